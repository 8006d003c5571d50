// Stand-in for MVPArms' BaseApplication: hands its lifecycle to an AppDelegate, which reads the
// app's ConfigModules from the manifest, runs their AppLifecycles and builds the AppComponent.
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

public class BaseApplication extends Application implements App {
    private AppDelegate mAppDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (mAppDelegate == null) {
            mAppDelegate = new AppDelegate(base);
        }
        mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // When attachBaseContext has not run, this stub builds the delegate itself, unlike
        // MVPArms, which then skips the delegate's onCreate.
        if (mAppDelegate == null) {
            // attachBaseContext was not called through this class (should not happen)
            mAppDelegate = new AppDelegate(this);
            mAppDelegate.attachBaseContext(this);
        }
        mAppDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null) {
            mAppDelegate.onTerminate(this);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        Preconditions.checkNotNull(mAppDelegate, "AppDelegate is null: attachBaseContext has not run yet");
        return mAppDelegate.getAppComponent();
    }
}
