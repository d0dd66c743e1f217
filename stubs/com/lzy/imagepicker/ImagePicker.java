package com.lzy.imagepicker;

/** Stand-in for the lzy ImagePicker fork: the shared picking settings (camera button, how many images). */
public class ImagePicker {

    private static final ImagePicker INSTANCE = new ImagePicker();

    private boolean showCamera = true;
    private int selectLimit = 9;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return selectLimit;
    }
}
