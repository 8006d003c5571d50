/*
 * Analytics abstraction with two overloads: event id alone, or id plus a name.
 */
package com.synedex.wisdom.app.util.analytics;

import android.content.Context;

public interface EventTracker {
    void trackEvent(Context context, String eventId);

    void trackEvent(Context context, String eventId, String eventName);
}
