/*
 * Holds the book cache folder as a static, which is null until it is set.
 */
package com.torrimex.zhang.reader.constant;

public class AppConstant {
    /**
     * Folder of the book cache, ending with a separator. ReaderApplication.setDownloadPath sets it.
     */
    public static String BOOK_CACHE_PATH;
}
