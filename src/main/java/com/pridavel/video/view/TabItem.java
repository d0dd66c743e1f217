/*
 * Plain public-field holder for one tab entry: its kind, text, drawable resource id, tag, and
 * position and size values.
 */
package com.pridavel.video.view;

public class TabItem{

    public int id;

    public Type type;

    public String text; // 文本

    public int tag;

    public int left;

    public int top;

    public int right;

    public int bottom;

    public int width;

    public int height;

    public int drawable; // 图片资源

    public enum Type{
        BUTTON, CHECKBOX, RADIOBUTTON
    }
}
