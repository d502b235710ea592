/*
 * Covers the app's start. The splash opens the main screen after a delay of up to one second, or
 * at once when skip is tapped. The crash handler writes a crash to a file and passes it on to the
 * default handler that was installed before it. The application's night mode follows a stored
 * isNight flag. Each test begins from AppState.reset; the crash test replaces the JVM's default
 * uncaught handler and restores it in finally so that later tests keep the usual one.
 */
package com.torrimex.zhang.worldfamous;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import com.torrimex.zhang.ishareyouenjoy.Const;
import com.torrimex.zhang.reader.help.CrashHandler;
import com.torrimex.zhang.reader.view.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        AppState.reset();
    }

    @Test
    public void splashOpensMainScreenAfterItsDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After 900 ms nothing has started; 100 ms more, 1000 in all, must start the main screen,
        // so the delay lies above 900 and at most 1000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        MainActivity main = AppState.startNext(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        // Book 0 is the starting book after reset, and its title is expected on the toolbar.
        assertEquals("飘", main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void tapOnSkipOpensMainScreenAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No looper idling follows: the skip click must start the main screen within the click
        // itself.
        splash.findViewById(R.id.tvSkip).performClick();
        AppState.startNext(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void crashHandlerWritesTheCrashAndHandsItOn() throws Exception {
        // Saved so that finally can put it back; otherwise the recording handler below would
        // outlive this test.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        final Throwable[] handedOn = new Throwable[1];
        // Records what reaches the handler installed before init, which init is expected to keep
        // and pass crashes on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn[0] = e);
        try {
            Context app = RuntimeEnvironment.getApplication();
            CrashHandler.getInstance().init(app);
            // A second init, as a new Application makes, keeps the previous handler.
            CrashHandler.getInstance().init(app);
            RuntimeException crash = new RuntimeException("reader crashed");
            // Called directly rather than thrown, so the crash is handled on this thread and the
            // test keeps running.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

            // The crash must already be in CRASH_FILE_NAME under the app's files directory when
            // uncaughtException returns.
            String written = new String(Files.readAllBytes(new File(app.getFilesDir(), CrashHandler.CRASH_FILE_NAME).toPath()),
                    StandardCharsets.UTF_8);
            assertTrue(written.contains("reader crashed"));
            // The very same Throwable, not a wrapper, must reach the handler that was installed
            // before init.
            assertSame(crash, handedOn[0]);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void nightModeComesFromIsNight() {
        ReaderApplication app = (ReaderApplication) RuntimeEnvironment.getApplication();
        // With no flag stored after reset, the day theme is the starting value.
        assertEquals(Const.DAY_THEME_TYPE, Const.currentThemeType);
        // isNight is read from the file named by the package name plus "_preference"; commit
        // writes it synchronously, before initNightMode reads it.
        app.getSharedPreferences(app.getPackageName() + "_preference", Context.MODE_PRIVATE)
                .edit().putBoolean("isNight", true).commit();
        app.initNightMode();
        assertEquals(Const.NIGHT_THEME_TYPE, Const.currentThemeType);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
