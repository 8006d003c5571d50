package com.synedex.wisdom.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.squareup.leakcanary.LeakCanary;

public class LeakCanaryModule implements com.jess.arms.base.delegate.AppLifecycles {
    @Override
    public void onCreate(@NonNull Application application) {
        // Inside LeakCanary's heap-analysis process the method returns early. Any app setup added
        // here must come after this check.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context context) {

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
