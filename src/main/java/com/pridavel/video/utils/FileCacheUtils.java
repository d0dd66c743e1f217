/*
 * Measures and empties the app's internal and external cache folders, and takes file names from
 * paths. Sizes are summed recursively over every file below each folder and shown in KB, MB or GB
 * with one decimal. Clearing removes everything inside the folders but keeps the folders
 * themselves.
 */
package com.pridavel.video.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache folders (internal and external): their size, emptying them, and file names.
 */
public class FileCacheUtils {

    /** The size of both cache folders, e.g. "0KB", "12.5KB", "3.2MB". */
    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can return null when external storage is unavailable; folderSize
        // then counts it as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /** The file name of a path: what follows its last '/'. */
    public static String getPicNameFromPath(String path) {
        // With no '/', lastIndexOf gives -1, so the whole path is returned.
        return path == null ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are removed first so each folder is already empty when its own delete runs.
            deleteContents(child);
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        // Anything under 1024 bytes reads as 0KB; 12800 bytes gives 12.5KB, and 3,355,443 bytes
        // gives 3.2MB.
        double kb = bytes / 1024d;
        if (kb < 1) {
            return "0KB";
        }
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024);
    }
}
