/*
 * Returns the private files folder path through AppUtils, so AppUtils.init must have run first.
 */
package com.torrimex.zhang.reader.help;

import com.torrimex.zhang.reader.utils.AppUtils;

public class FileHelp {
    /**
     * The app's private files folder, set up by AppUtils.init.
     */
    public static String getFilesPath() {
        return AppUtils.getAppContext().getFilesDir().getPath();
    }
}
