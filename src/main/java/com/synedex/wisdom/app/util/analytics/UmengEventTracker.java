/*
 * EventTracker backed by the Umeng MobclickAgent SDK. It is exposed as a lazily created singleton
 * and passes both overloads straight through to MobclickAgent.onEvent.
 */
package com.synedex.wisdom.app.util.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UmengEventTracker implements EventTracker {

    private static UmengEventTracker instance;

    private UmengEventTracker() {

    }

    /**
     * The null check is repeated inside the lock so that two threads racing past the first check
     * still create only one instance.
     */
    public static UmengEventTracker getInstance() {
        if (instance == null) {
            synchronized (UmengEventTracker.class) {
                if (instance == null) {
                    instance = new UmengEventTracker();
                }
            }
        }
        return instance;
    }

    @Override
    public void trackEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    @Override
    public void trackEvent(Context context, String eventId, String eventName) {
        MobclickAgent.onEvent(context, eventId, eventName);
    }
}
