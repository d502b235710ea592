/*
 * Singleton that init installs as the process's default uncaught-exception handler. init must run
 * first, because uncaughtException uses the context it stores. FileWriter truncates, so each crash
 * overwrites the previous crash.log.
 */
package com.torrimex.zhang.reader.help;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes an uncaught exception's stack trace to crash.log in the app's files folder, then hands
 * the crash on to the handler that was the default before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String CRASH_FILE_NAME = "crash.log";
    private static final CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler previousHandler;
    private Context context;

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Application context, because this handler lives as long as the process and must not hold
        // an activity.
        this.context = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A second init must not make this handler its own previous one.
        if (current != this) {
            previousHandler = current;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // try-with-resources closes the writer before the previous handler runs, so the log is
        // flushed even if that handler ends the process.
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(context.getFilesDir(), CRASH_FILE_NAME)))) {
            writer.println(thread.getName());
            throwable.printStackTrace(writer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no previous handler, the crash goes no further than the log.
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
