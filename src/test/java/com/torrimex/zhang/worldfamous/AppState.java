/*
 * Gathers the steps the Robolectric tests share. reset clears Const's lists and puts its indexes
 * back, and tests call it in setUp before building any activity. They then alternate actions with
 * idle, which advances the main looper, and startNext, which turns the last queued start into a
 * built activity. shownText reads the reader's current page.
 */
package com.torrimex.zhang.worldfamous;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.torrimex.zhang.ishareyouenjoy.Const;
import com.torrimex.zhang.reader.view.activity.ReadBookActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Test helper. Robolectric gives each test a new application but keeps static fields, so each
 * test starts by putting Const back as a new process finds it.
 */
public class AppState {
    public static void reset() {
        // The flag goes back together with the lists cleared below, as a new process would have
        // them.
        Const.initializedAssets = false;
        Const.bookEssayFileNameArrayList.clear();
        Const.bookEssayTitleNameArrayList.clear();
        Const.bookEssayChapterNameArrayList.clear();
        Const.bookEssayChapterCountArrayList.clear();
        Const.bookEssayChapterIndexArrayList.clear();
        Const.bookReadingEssayIndexArrayList.clear();
        Const.allBookEssayTitleArrayList.clear();
        Const.allBookEssayFileNameArrayList.clear();
        Const.allBookEssayParagraphArrayList.clear();
        Const.currentReadingBookIndex = 0;
        Const.currentEssayIndex = 0;
        Const.currentSearchTextLocationOffset = -1;
    }

    /** Runs what is due on the main thread, layout passes included. */
    public static void idle() {
        // Advances the simulated clock by 100 ms; tasks delayed longer stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Starts the activity that the given one asked for, as Android would. */
    public static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        // Takes the intent off the queue, so each queued start can be followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        // A missing intent or one for another class fails the test and names both, instead of
        // building the wrong screen.
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        // Built with the intent so that its extras reach the activity; setup takes it through to
        // resumed.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The text of the page that the reader shows. */
    public static String shownText(ReadBookActivity reader) {
        return ((TextView) reader.findViewById(R.id.readBookTextView)).getText().toString();
    }
}
