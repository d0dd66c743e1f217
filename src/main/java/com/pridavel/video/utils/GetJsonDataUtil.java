package com.pridavel.video.utils;

import android.content.Context;

/**
 * Reads a text file of the app's assets (as JsonFileReader does).
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        return JsonFileReader.getJson(context, fileName);
    }
}
