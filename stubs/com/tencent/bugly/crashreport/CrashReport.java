// Stand-in for Tencent Bugly's CrashReport (a crash reporting service): nothing is installed and
// nothing is sent anywhere.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private CrashReport() {
    }

    /**
     * Does nothing, unlike Bugly, which installs crash reporting.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        // no crash reporting service in this build
    }
}
