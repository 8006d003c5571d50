// Stand-in for MVPArms' AppManager: the stack of live activities, kept up to date by the framework's
// activity lifecycle callbacks, and the activity currently in front.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Activities are appended on create and removed on destroy, so the end of the list holds the
 * newest. getTopActivity prefers the resumed activity, then searches back from the end, and every
 * accessor locks this instance.
 */
public final class AppManager {
    private static volatile AppManager sAppManager;

    private final Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;

    public AppManager(Application application) {
        this.mApplication = application;
        // Whichever AppManager was built last becomes the static instance.
        sAppManager = this;
    }

    /** The AppManager of the running application (null before the AppComponent is built). */
    public static AppManager getAppManager() {
        return sAppManager;
    }

    public Application getApplication() {
        return mApplication;
    }

    /** Called when an activity is created. */
    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    /** Called when an activity is destroyed. */
    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    /** Called when an activity is resumed (the activity) or paused (null). */
    public synchronized void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    public synchronized Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * The activity in front: the resumed one, else the last created one that is not finishing;
     * null when there is none.
     */
    public synchronized Activity getTopActivity() {
        if (mCurrentActivity != null && !mCurrentActivity.isFinishing()) {
            return mCurrentActivity;
        }
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            Activity activity = mActivityList.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }
}
