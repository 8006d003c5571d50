/*
 * Thin wrapper that sends event ids, with an optional name, to whichever EventTracker it was built
 * with, so callers never depend on a particular analytics backend.
 */
package com.synedex.wisdom.app.util.analytics;

import android.content.Context;

public class EventReporter {
    private EventTracker tracker;

    public EventReporter(EventTracker tracker) {
        this.tracker = tracker;
    }

    public void trackEvent(Context context, String eventId) {
        tracker.trackEvent(context, eventId);
    }

    public void trackEvent(Context context, String eventId, String eventName) {
        tracker.trackEvent(context, eventId, eventName);
    }
}
