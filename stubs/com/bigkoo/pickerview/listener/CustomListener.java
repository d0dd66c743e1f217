package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for Android-PickerView: hands over the inflated custom layout so the app can wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
