/*
 * Stores and reads one int per chapter through SharedPreferencesUtil, which must be initialised
 * first; a chapter with no saved value reads as page 0.
 */
package com.torrimex.zhang.reader.manager;

import com.torrimex.zhang.reader.utils.SharedPreferencesUtil;

/**
 * Reading progress: the page last shown of each chapter, keyed by the chapter's file name.
 */
public class SettingManager {
    private static final SettingManager instance = new SettingManager();

    public static SettingManager getInstance() {
        return instance;
    }

    public int getReadProgress(String chapterTitle) {
        return SharedPreferencesUtil.getInstance().getInt(getProgressKey(chapterTitle), 0);
    }

    public void saveReadProgress(String chapterTitle, int page) {
        SharedPreferencesUtil.getInstance().putInt(getProgressKey(chapterTitle), page);
    }

    /**
     * The key is the title plus "-page", so "ch01" is stored under "ch01-page".
     */
    private String getProgressKey(String chapterTitle) {
        return chapterTitle + "-page";
    }
}
