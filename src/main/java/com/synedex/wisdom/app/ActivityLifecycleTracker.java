/*
 * Logs every activity lifecycle step, reports pause and resume to MobclickAgent, sets up a shared
 * toolbar layout once per activity, and tracks when the whole app leaves and returns to the
 * foreground. onActivityStarted and onActivityStopped share a counter of started activities. When
 * the counter falls to zero, the time is saved. The next start then runs checkFingerprintOnResume,
 * which may open FingerprintValidationActivity.
 */
package com.synedex.wisdom.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.mvp.ui.activity.FingerprintValidationActivity;
import com.umeng.analytics.MobclickAgent;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Number of activities that are started but not yet stopped. When one activity opens another,
     * the new one starts before the old one stops, so the count goes 1, 2, 1 and never reaches
     * zero.
     */
    private int activityCount;
    private boolean inBackground;
    /**
     * Time in milliseconds when the count last hit zero. It stays 0 until the app has first gone
     * to the background.
     */
    private long backgroundTimestamp;

    // 指纹识别
    private void checkFingerprintOnResume(Activity activity) {
        // Clearing the flag first means each return to the foreground is checked only once.
        inBackground = false;

        // 在后台超过 10 分钟后回到前台时要求指纹验证
        long delay = 1000 * 60 * 10;
        // Worked example: the app goes to the background at time t and comes back at t + 11 min.
        // The interval is 660000 ms, which is more than the 600000 ms delay, so a prompt follows
        // if the other conditions hold.
        long interval = System.currentTimeMillis() - backgroundTimestamp;
        // The zero check skips the very first launch. The fingerprint setting counts as on when it
        // was never stored, and an empty token means no one is logged in.
        if (backgroundTimestamp != 0 && interval > delay
                && PreferenceStore.getInstance().getBoolean("is_finger_print_on", true)
                && AppUtils.isFingerprintAvailable(activity.getApplicationContext())
                && !TextUtils.isEmpty(PreferenceStore.getInstance().getString("token"))) {
            activity.startActivity(new Intent(activity, FingerprintValidationActivity.class));
        }

    }

    private static void onBackButtonClicked(Activity activity, View v) {
        activity.onBackPressed();
    }

    private void onEnterBackground(Activity activity) {
        inBackground = true;
        backgroundTimestamp = System.currentTimeMillis();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        timber.log.Timber.i(activity+" - onActivityCreated");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        timber.log.Timber.i(activity+" - onActivityDestroyed");
        // Clears the marker so that a later start with this same Intent object sets the toolbar up
        // again.
        activity.getIntent().removeExtra("isInitToolbar");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        timber.log.Timber.i(activity+" - onActivityPaused");
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        timber.log.Timber.i(activity+" - onActivityResumed");
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        timber.log.Timber.i(activity+" - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        timber.log.Timber.i(activity+" - onActivityStarted");
        // The marker lives in the activity's own Intent, so the toolbar is wired only on the first
        // onStart and not on each restart.
        if (!activity.getIntent().getBooleanExtra("isInitToolbar", false)) {
            activity.getIntent().putExtra("isInitToolbar", true);
            if (activity.findViewById(R.id.toolbar) != null) {
                // AppCompat activities get the support Toolbar. Other activities need API 21 or
                // higher for the platform Toolbar; below that, no action bar is set.
                if (activity instanceof AppCompatActivity) {
                    ((AppCompatActivity) activity).setSupportActionBar((Toolbar) activity.findViewById(R.id.toolbar));
                    ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.setActionBar((android.widget.Toolbar) activity.findViewById(R.id.toolbar));
                    activity.getActionBar().setDisplayShowTitleEnabled(false);
                }
            }
            if (activity.findViewById(R.id.toolbar_title) != null) {
                ((TextView) activity.findViewById(R.id.toolbar_title)).setText(activity.getTitle());
            }
            if (activity.findViewById(R.id.toolbar_back) != null) {
                activity.findViewById(R.id.toolbar_back).setOnClickListener(v -> onBackButtonClicked(activity, v));
            }
        }

        activityCount++;
        if (inBackground) {
            checkFingerprintOnResume(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        timber.log.Timber.i(activity+" - onActivityStopped");
        // Reaching zero means no activity of the app is visible any more.
        activityCount--;
        if (activityCount == 0) {
            onEnterBackground(activity);
        }
    }
}
