package com.pridavel.video.utils;

import com.pridavel.video.R;

/**
 * Small lookups shared by the lists and dialogs.
 */
public class CommonUtil {

    /** The gender icon: 2 female, anything else male. */
    public static int getGenderRes(int gender) {
        return gender == 2 ? R.drawable.icon_female : R.drawable.icon_male;
    }
}
