package com.pridavel.video;

/**
 * Ids of the data binding variables used in this application's layouts.
 */
public class BR {
  /**
   * Id 0 notifies all binding variables at once; the other ids name single variables.
   */
  public static final int _all = 0;

  public static final int clickListener = 10;

  public static final int getUserInfo = 9;

  public static final int itemTitle = 3;

  public static final int listener = 5;

  public static final int mobileNumber = 4;

  public static final int personalInfo = 1;

  public static final int roomDetail = 2;

  public static final int roomHome = 7;

  public static final int type = 8;

  public static final int viewModel = 6;
}
