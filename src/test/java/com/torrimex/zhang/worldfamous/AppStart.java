/*
 * Starts the app as a launcher would by resolving the launcher activity through the package
 * manager rather than naming it, then lets one simulated second pass on the main looper. Whatever
 * activity that first screen then asked for is built from that very intent. The method prints
 * whether the first screen finished, the next screen's toolbar title and up to five rows of its
 * list; nothing is asserted, so it fails only on an exception.
 */
package com.torrimex.zhang.worldfamous;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app under Robolectric as a launcher would and prints the main screen. Not a test:
 * run it with -Dtest=AppStart (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // The class comes from the manifest's launcher entry, so this follows whichever activity
        // is declared there.
        Class<? extends Activity> splashClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(splashClass, launch).setup().get();
        // 1000 ms is where StartTest expects the splash to start the main screen (nothing at 900);
        // with less, next below would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Cast to AppCompatActivity so that the support action bar's title can be read.
        AppCompatActivity main = (AppCompatActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Splash finished: " + splash.isFinishing());
        System.out.println("Toolbar: " + main.getSupportActionBar().getTitle());
        ListView list = main.findViewById(R.id.essayNameListView);
        // Stops at the adapter's count or 5, whichever is smaller; positions include header rows,
        // whose items may be null and are skipped.
        for (int i = 0; i < list.getAdapter().getCount() && i < 5; i++) {
            Object row = list.getAdapter().getItem(i);
            if (row != null) {
                System.out.println("Row " + i + ": " + row);
            }
        }
    }
}
