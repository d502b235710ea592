/*
 * Singleton over the CONFIG preferences. Each getter reads one key with a fixed default, and each
 * setter writes one key with apply. The object caches nothing, so a change shows on the next read.
 * ReadBookActivity reads these values in onCreate, applyReadingStyle and loadChapter.
 */
package com.torrimex.zhang.reader.help;

import android.content.SharedPreferences;

import com.torrimex.zhang.ishareyouenjoy.Const;
import com.torrimex.zhang.worldfamous.ReaderApplication;

/**
 * The reader's settings, kept in the app's CONFIG preferences and read from there on every call.
 * The defaults fit MoreActivity's spinners: paddings in steps of 15, paragraph size 1 to 6.
 */
public class ReadBookControl {
    private static final ReadBookControl instance = new ReadBookControl();

    public static ReadBookControl getInstance() {
        return instance;
    }

    /**
     * The preferences are looked up on every call rather than kept, so this instance can be built
     * before ReaderApplication has made them ready.
     */
    private SharedPreferences prefs() {
        return ReaderApplication.getConfigPreferences();
    }

    private void putInt(String key, int value) {
        // apply updates the in-memory value at once, so the next get sees it, and writes to disk
        // in the background.
        prefs().edit().putInt(key, value).apply();
    }

    private void putFloat(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public int getTextSize() {
        // Size in sp; ReadBookActivity passes it to setTextSize with COMPLEX_UNIT_SP.
        return prefs().getInt("textSize", 16);
    }

    public void setTextSize(int textSize) {
        putInt("textSize", textSize);
    }

    public boolean getTextBold() {
        return prefs().getBoolean("textBold", false);
    }

    public void setTextBold(boolean textBold) {
        putBoolean("textBold", textBold);
    }

    public boolean getTextItalic() {
        return prefs().getBoolean("textItalic", false);
    }

    public void setTextItalic(boolean textItalic) {
        putBoolean("textItalic", textItalic);
    }

    public int getPaddingLeft() {
        // Paddings are in dp; the reader multiplies them by display density, so 30 at density 2.0
        // becomes 60 px.
        return prefs().getInt("paddingLeft", 30);
    }

    public void setPaddingLeft(int paddingLeft) {
        putInt("paddingLeft", paddingLeft);
    }

    public int getPaddingRight() {
        return prefs().getInt("paddingRight", 30);
    }

    public void setPaddingRight(int paddingRight) {
        putInt("paddingRight", paddingRight);
    }

    public int getPaddingTop() {
        return prefs().getInt("paddingTop", 15);
    }

    public void setPaddingTop(int paddingTop) {
        putInt("paddingTop", paddingTop);
    }

    public int getPaddingBottom() {
        return prefs().getInt("paddingBottom", 15);
    }

    public void setPaddingBottom(int paddingBottom) {
        putInt("paddingBottom", paddingBottom);
    }

    public void setTipPaddingLeft(int tipPaddingLeft) {
        putInt("tipPaddingLeft", tipPaddingLeft);
    }

    public void setTipPaddingRight(int tipPaddingRight) {
        putInt("tipPaddingRight", tipPaddingRight);
    }

    public int getParagraphSize() {
        // ReadBookActivity turns this into extra pixels under each paragraph: size × text pixel
        // size / 4, so 2 with 32 px text gives 16 px.
        return prefs().getInt("paragraphSize", 2);
    }

    public void setParagraphSize(int paragraphSize) {
        putInt("paragraphSize", paragraphSize);
    }

    public float getLineMultiplier() {
        // Multiplier passed to TextView.setLineSpacing with no added spacing, so 1.0 keeps the
        // font's own line height.
        return prefs().getFloat("lineMultiplier", Const.DEFAULT_LINE_SPACE);
    }

    public void setLineMultiplier(float lineMultiplier) {
        putFloat("lineMultiplier", lineMultiplier);
    }

    public float getTextLetterSpacing() {
        // Letter spacing in ems, the unit TextView.setLetterSpacing takes.
        return prefs().getFloat("textLetterSpacing", Const.DEFAULT_WORD_SPACE);
    }

    public void setTextLetterSpacing(float textLetterSpacing) {
        putFloat("textLetterSpacing", textLetterSpacing);
    }

    /**
     * 0 keeps the text as it is, 2 is traditional; the reader converts by Const.currentConversionType.
     */
    public void setTextConvert(int textConvert) {
        putInt("textConvertInt", textConvert);
    }

    public int getPageMode() {
        // The reader compares this with Const.PAGE_MODE_SCROLL to decide whether to paginate, and
        // with PAGE_MODE_NONE to decide whether to animate.
        return prefs().getInt("pageMode", Const.PAGE_MODE_SLIDE);
    }

    public void setPageMode(int pageMode) {
        putInt("pageMode", pageMode);
    }

    /**
     * 1 portrait, 2 landscape, 3 sensor.
     */
    public int getScreenDirection() {
        // ReadBookActivity treats any stored value other than 2 or 3 as portrait.
        return prefs().getInt("screenDirection", 1);
    }

    public void setScreenDirection(int screenDirection) {
        putInt("screenDirection", screenDirection);
    }
}
