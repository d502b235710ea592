/*
 * Drives the settings screen (MoreActivity) under Robolectric and checks that each choice lands in
 * the "MyPrefsFile" preferences, the ReadBookControl singleton and Const's static fields. setUp
 * resets Const through AppState, builds a fresh screen and idles the main looper, so the spinners'
 * first callbacks have already run before a test acts. Each choice goes through choose, which
 * selects without animation and idles again so that the listener fires. restarted then tells
 * whether the screen finished itself and queued a new MoreActivity. The tests expect that after
 * font size, theme colour and Chinese conversion changes, but not after padding or page choices.
 * Other tests follow the started intents to the about screen, the share and mail choosers and a
 * web link.
 */
package com.torrimex.zhang.ishareyouenjoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.widget.Spinner;
import android.widget.TextView;

import com.torrimex.zhang.reader.help.ReadBookControl;
import com.torrimex.zhang.worldfamous.AppState;
import com.torrimex.zhang.worldfamous.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MoreActivity more;

    @Before
    public void setUp() {
        // Const is put back first so that lists and indexes left by an earlier test in this JVM
        // don't reach the new screen.
        AppState.reset();
        more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // Runs the selection callbacks that the spinners' first layout posts, so that after setUp
        // only the test's own choices remain; the first test checks that those opening callbacks
        // restart nothing.
        AppState.idle();
    }

    /**
     * Reads back what the screen stored; 0 is the default for a missing key, and every expected
     * value is non-zero, so an unstored key fails the checks.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
    }

    /** As a pick in the drop-down does; Robolectric's setSelection(int) reports no view. */
    private void choose(int spinnerId, int position) {
        ((Spinner) more.findViewById(spinnerId)).setSelection(position, false);
        // The spinner reports the new selection only in its next layout pass, which this idling
        // runs; without it the listener would not have fired yet.
        AppState.idle();
    }

    /**
     * True only when the screen finished itself and its queued start is another MoreActivity; peek
     * leaves the intent queued, so AppState.startNext can still take it afterwards, as the Chinese
     * conversion test does.
     */
    private boolean restarted() {
        Intent next = shadowOf(more).peekNextStartedActivity();
        return more.isFinishing() && next != null && next.getComponent().getClassName().equals(MoreActivity.class.getName());
    }

    @Test
    public void fontSizeIsStoredAndRestartsTheScreen() {
        // The spinners' first callbacks on opening restart nothing.
        assertFalse(more.isFinishing());
        assertNull(shadowOf(more).peekNextStartedActivity());

        // Position 4 is expected to give 20, the same value in the preferences, the reader's text
        // size and Const.currentFontSize.
        choose(R.id.fontSizeSpinner, 4);
        assertEquals(20, prefs().getInt("fontSize", 0));
        assertEquals(20, ReadBookControl.getInstance().getTextSize());
        assertEquals(20, Const.currentFontSize);
        assertTrue(restarted());
    }

    @Test
    public void boldAndItalicKeepEachOthersBit() {
        // Bold and italic come from separate spinners but share one stored int of Typeface style
        // bits: bold then italic gives BOLD_ITALIC (1 | 2 = 3), and clearing bold afterwards must
        // leave ITALIC (2) rather than 0.
        choose(R.id.fontTypeBoldSpinner, 1);
        choose(R.id.fontTypeItalicSpinner, 1);
        assertEquals(Typeface.BOLD_ITALIC, prefs().getInt("fontTypeStyle", 0));
        choose(R.id.fontTypeBoldSpinner, 0);
        assertEquals(Typeface.ITALIC, prefs().getInt("fontTypeStyle", 0));
        assertFalse(ReadBookControl.getInstance().getTextBold());
        assertTrue(ReadBookControl.getInstance().getTextItalic());
    }

    @Test
    public void paddingParagraphAndPageChoicesReachTheReaderSettings() {
        ReadBookControl control = ReadBookControl.getInstance();
        // Expected mapping: padding position 3 gives 60 left and right with 45 on top, paragraph
        // position 4 gives 5, and orientation position 1 gives screen direction 2.
        choose(R.id.leftRightPaddingSpinner, 3);
        choose(R.id.paragraphSizeSpinner, 4);
        // The page mode spinner is positioned by the mode constant itself, so its position and
        // Const.PAGE_MODE_SCROLL must agree.
        choose(R.id.pageModeSpinner, Const.PAGE_MODE_SCROLL);
        choose(R.id.screenOrientationSpinner, 1);
        assertEquals(60, control.getPaddingLeft());
        assertEquals(60, control.getPaddingRight());
        assertEquals(45, control.getPaddingTop());
        assertEquals(5, control.getParagraphSize());
        assertEquals(Const.PAGE_MODE_SCROLL, control.getPageMode());
        assertEquals(2, control.getScreenDirection());
        // None of these four choices restarts the screen.
        assertFalse(more.isFinishing());

        // A new screen shows the stored choices.
        MoreActivity again = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // A second MoreActivity in the same test reads the stored positions back into its
        // spinners.
        assertEquals(3, ((Spinner) again.findViewById(R.id.leftRightPaddingSpinner)).getSelectedItemPosition());
        assertEquals(4, ((Spinner) again.findViewById(R.id.paragraphSizeSpinner)).getSelectedItemPosition());
    }

    @Test
    public void themeColorFromThePickerIsStored() {
        more.findViewById(R.id.themeColorButton).performClick();
        AppState.idle();
        // Called directly, as the picker would call back; only the colour argument matters here,
        // and it must reach the preferences and Const unchanged.
        more.onColorSelected(0, 0xff123456);
        assertEquals(0xff123456, prefs().getInt("themeColor", 0));
        assertEquals(0xff123456, Const.currentThemeColor);
        assertTrue(restarted());
    }

    @Test
    public void aboutButtonOpensAbout() {
        more.findViewById(R.id.aboutButton).performClick();
        // Fails unless the click queued an AboutActivity, then builds it from that intent.
        AboutActivity about = AppState.startNext(more, AboutActivity.class);
        assertEquals("版权所有　欢迎反馈意见", ((TextView) about.findViewById(R.id.aboutCopyrightTextView)).getText().toString());
    }

    @Test
    public void taiwanTraditionalTurnsSettingsAndAboutTraditional() {
        // Index 0 of the conversion spinner gives simplified text; index 1 is stored, restarts the
        // screen, and afterwards both the restarted settings screen and the about screen it opens
        // show traditional text.
        assertEquals(" 设置 ", more.getSupportActionBar().getTitle().toString());
        choose(R.id.chineseConversionSpinner, 1);
        assertEquals(1, prefs().getInt("chineseConversionTypeIndex", 0));
        assertTrue(restarted());

        // Takes the intent that restarted only peeked at, so the new screen is built as Android
        // would start it.
        MoreActivity restarted = AppState.startNext(more, MoreActivity.class);
        assertEquals(" 設定 ", restarted.getSupportActionBar().getTitle().toString());
        restarted.findViewById(R.id.aboutButton).performClick();
        AboutActivity about = AppState.startNext(restarted, AboutActivity.class);
        assertEquals("版權所有　歡迎反饋意見", ((TextView) about.findViewById(R.id.aboutCopyrightTextView)).getText().toString());
        assertEquals(" 關於 ", about.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void recommendFeedbackAppButtonsAndBack() {
        more.findViewById(R.id.recommendAppButton).performClick();
        // getNextStartedActivity removes the intent from the queue, so each following check sees
        // the next start.
        Intent chooser = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // Feedback also goes through a chooser, so the mail intent is read from its EXTRA_INTENT
        // before the first recipient is checked.
        shadowOf(more).clickMenuItem(R.id.action_feedback);
        Intent mail = shadowOf(more).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        more.findViewById(R.id.bibleImageButton).performClick();
        Intent link = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().endsWith("cnenbible"));

        // Back is sent straight to onKeyDown; it must finish the screen and set left_right_in as
        // the entering animation.
        more.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(more.isFinishing());
        assertEquals(R.anim.left_right_in, shadowOf(more).getPendingTransitionEnterAnimationResourceId());
    }
}
