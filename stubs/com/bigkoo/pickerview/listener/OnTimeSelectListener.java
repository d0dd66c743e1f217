package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Stand-in for Android-PickerView: the date chosen on the time picker. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
