package com.callezo.framework.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities (each BaseActivity adds itself when created and leaves when destroyed).
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    void add(Activity activity) {
        activities.add(activity);
    }

    void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity.
     */
    public void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * Finishes every open activity but the main one.
     */
    public void onlyMainActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!"MainActivity".equals(activity.getClass().getSimpleName())) {
                activity.finish();
            }
        }
    }
}
