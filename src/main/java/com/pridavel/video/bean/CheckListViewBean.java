/*
 * Holds one public checked flag, set at construction and writable directly afterwards.
 */
package com.pridavel.video.bean;

/**
 * 选中状态
 */
public class CheckListViewBean {

    public boolean checked;

    public CheckListViewBean(boolean checked) {
        this.checked = checked;
    }



}
