package com.contrarywind.interfaces;

/** Stand-in for Android-PickerView's wheel data: the text a picker shows for an item. */
public interface IPickerViewData {
    String getPickerViewText();
}
