package com.pridavel.video.utils;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures for a screen: selectPic opens the picker with ImagePicker's settings (camera,
 * how many), and handResult, fed every activity result, hands the chosen ones to the callback.
 */
public class ImagePickerUtil {
    private int requestCode = -1;
    private OnImageCallback callback;

    public interface OnImageCallback {
        void callBack(List<ImageItem> images);
    }

    public void selectPic(Activity activity, int requestCode, OnImageCallback callback) {
        this.requestCode = requestCode;
        this.callback = callback;
        ImagePicker picker = ImagePicker.getInstance();
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(picker.getSelectLimit() > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(picker.getSelectLimit())
                .isCamera(picker.isShowCamera())
                .forResult(requestCode);
    }

    /** Only an OK result of the pending request reaches the callback. */
    public void handResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK || callback == null) {
            return;
        }
        List<ImageItem> images = new ArrayList<>();
        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
            ImageItem item = new ImageItem();
            item.path = media.getPath();
            images.add(item);
        }
        callback.callBack(images);
    }
}
