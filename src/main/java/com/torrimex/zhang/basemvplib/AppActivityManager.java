/*
 * Keeps a process-wide list of weak references to activities so callers can look them up, remove
 * them or finish them by instance or by exact class, without the list keeping them alive. One
 * lazily created instance creates the shared list in its constructor. References whose activity
 * has been collected stay in the list and are skipped by every lookup.
 */
package com.torrimex.zhang.basemvplib;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * App页面管理器
 */
public class AppActivityManager {

    /**
     * Static but only created in the private constructor, so it exists only after getInstance()
     * has run once.
     */
    private static List<WeakReference<Activity>> activities;

    private static volatile AppActivityManager instance;

    private AppActivityManager() {
        activities = new ArrayList<>();
    }

    /**
     * Double-checked locking; the volatile field lets a second thread see a fully built instance.
     */
    public static AppActivityManager getInstance() {
        if (instance == null) {
            synchronized (AppActivityManager.class) {
                if (instance == null) {
                    instance = new AppActivityManager();
                }
            }
        }
        return instance;
    }

    public List<WeakReference<Activity>> getActivities() {
        return activities;
    }

    public void add(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    /**
     * Removes only the first match; removing inside the for-each is safe only because the loop
     * breaks right after.
     */
    public void remove(Activity activity) {
        for (WeakReference<Activity> ref : activities) {
            if (ref.get() != null) {
                if (ref.get() == activity) {
                    activities.remove(ref);
                    break;
                }
            }
        }
    }

    public void remove(@NonNull Class<?> cls) {
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while(iterator.hasNext()) {
            WeakReference<Activity> ref = iterator.next();
            if (ref != null && ref.get() != null && ref.get().getClass() == cls) {
                iterator.remove();
            }
        }
    }

    public void finishActivity(@NonNull BaseActivity... activitys) {
        for (BaseActivity activity : activitys) {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Matches by exact runtime class, so subclasses are not finished. Matches are gathered first,
     * then finished in a separate pass; no reference is removed from the list here.
     */
    public void finishActivity(@NonNull Class<?>... cls) {
        ArrayList<WeakReference<Activity>> toRemove = new ArrayList<>();
        for (WeakReference<Activity> ref : activities) {
            for (Class<?> c : cls) {
                if (ref.get() != null && ref.get().getClass() == c) {
                    toRemove.add(ref);
                    break;
                }
            }
        }

        for (WeakReference<Activity> ref : toRemove) {
            if (ref.get() != null) {
                ref.get().finish();
            }
        }
    }

    /**
     * Exact class match as well; the result is boxed but is never null.
     */
    public Boolean isExist(@NonNull Class<?> cls) {
        Boolean isExist = false;
        for (WeakReference<Activity> ref : activities) {
            if (ref != null && ref.get() != null && ref.get().getClass() == cls) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }
}
