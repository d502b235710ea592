/*
 * Process-wide wrapper around one named SharedPreferences file, opened in init and reached through
 * getInstance. getInstance returns null before init, and a second init replaces the instance with
 * one over the file named in the new call.
 */
package com.torrimex.zhang.reader.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static SharedPreferencesUtil instance;
    private final SharedPreferences prefs;

    private SharedPreferencesUtil(Context context, String prefsName, int mode) {
        // The name and mode are fixed for this instance; every get and put goes to this one file.
        prefs = context.getSharedPreferences(prefsName, mode);
    }

    /**
     * Must run before getInstance; ReaderApplication calls it in onCreate.
     */
    public static void init(Context context, String prefsName, int mode) {
        instance = new SharedPreferencesUtil(context, prefsName, mode);
    }

    public static SharedPreferencesUtil getInstance() {
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // getInt right after sees the new page.
        prefs.edit().putInt(key, value).apply();
    }
}
