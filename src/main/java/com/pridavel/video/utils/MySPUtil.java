package com.pridavel.video.utils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * App settings kept on the device: the youth-mode password, the picture target of the profile
 * editor (1 avatar, 2 cover) and the home search history (newest first, at most 10).
 */
public class MySPUtil {
    private static final String SP_NAME = "MySPUtil";
    private static final String YOUNG_PASSWORD = "young_password";
    private static final String SELECT_TYPE = "select_type";
    private static final String HOME_SEARCH_HISTORY = "home_search_history";
    private static final int HISTORY_SIZE = 10;

    public static String getYongPssword() {
        return SPUtils.getInstance(SP_NAME).getString(YOUNG_PASSWORD, "");
    }

    public static void setYongPssword(String password) {
        SPUtils.getInstance(SP_NAME).put(YOUNG_PASSWORD, password);
    }

    public static void saveSelectType(int type) {
        SPUtils.getInstance(SP_NAME).put(SELECT_TYPE, type);
    }

    public static int getSelectType() {
        return SPUtils.getInstance(SP_NAME).getInt(SELECT_TYPE, 1);
    }

    public static List<String> gettHomeSearchHistory() {
        List<String> list = new Gson().fromJson(SPUtils.getInstance(SP_NAME).getString(HOME_SEARCH_HISTORY, "[]"),
                new TypeToken<List<String>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Puts the keyword first; an earlier copy of it is dropped. */
    public static void setHomeSearchHistory(String keyword) {
        List<String> list = gettHomeSearchHistory();
        list.remove(keyword);
        list.add(0, keyword);
        while (list.size() > HISTORY_SIZE) {
            list.remove(list.size() - 1);
        }
        SPUtils.getInstance(SP_NAME).put(HOME_SEARCH_HISTORY, new Gson().toJson(list));
    }

    public static void cleanHomeSearchHistory() {
        SPUtils.getInstance(SP_NAME).remove(HOME_SEARCH_HISTORY);
    }
}
