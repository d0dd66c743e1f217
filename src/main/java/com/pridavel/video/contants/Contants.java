/*
 * Holds shared keys and one static slot for the selected CateVideoBean. Because the slot is
 * static, it is shared across the process: the getter returns the last value set, or null before
 * any set.
 */
package com.pridavel.video.contants;

import com.pridavel.video.ui.room.bean.CateVideoBean;

public class Contants {

    public static final String MESSAGE_EVENT_BRIEF_INFO = "message_event_brief_info";
    public static final int BRIEF_CONTENT = 200002;
    public static final String AdvertsingSharedPreferencesName = "advertsingsharedpreferencesname";
    private static CateVideoBean cateVideoBeanSelected;

    public static CateVideoBean getCateVideoBeanSelected() {
        return cateVideoBeanSelected;
    }

    public static void setCateVideoBeanSelected(CateVideoBean cateVideoBeanSelected) {
        Contants.cateVideoBeanSelected = cateVideoBeanSelected;
    }

}
