/*
 * Static holder of the application context for helpers that have none; getAppContext returns null
 * until init has run.
 */
package com.torrimex.zhang.reader.utils;

import android.content.Context;

public class AppUtils {
    private static Context appContext;

    /**
     * Keeps the application context, never an activity, so nothing is leaked.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
