/*
 * One shared instance tracks activities from creation to destruction. Activities are added in
 * onActivityCreated and removed in onActivityDestroyed, so the list holds those created and not
 * yet destroyed, in creation order. Only creation and destruction matter here; the other callbacks
 * do nothing.
 */
package com.braralin.supplychain3.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (registered as the application's lifecycle callbacks) so that one class,
 * or all of them, can be finished from anywhere.
 */
public class FinishActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final FinishActivityManager sManager = new FinishActivityManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static FinishActivityManager getManager() {
        return sManager;
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy so that removals from the list during the loop cannot break iteration.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // The class must match exactly, so subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        // The list is emptied at once. The later onActivityDestroyed removals then find nothing
        // and change nothing.
        mActivities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
