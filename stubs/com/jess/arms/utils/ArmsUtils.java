// Stand-in for MVPArms' ArmsUtils: toasts, snackbars, starting activities from the top activity,
// reaching the AppComponent from any Context, and small view helpers.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * snackbarText and startActivity both rely on AppManager.getAppManager(). When it is null,
 * snackbarText shows nothing and startActivity throws.
 */
public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** Shows a short Toast (posted to the main thread when called from another thread). */
    public static void makeText(Context context, String string) {
        final Context appContext = context;
        runOnMainThread(() -> Toast.makeText(appContext, string, Toast.LENGTH_SHORT).show());
    }

    /**
     * Shows a short Snackbar on the content view of the top activity; a Toast on the application
     * when no activity is shown.
     */
    public static void snackbarText(String text) {
        runOnMainThread(() -> {
            AppManager appManager = AppManager.getAppManager();
            Activity top = appManager == null ? null : appManager.getTopActivity();
            if (top != null) {
                View content = top.findViewById(android.R.id.content);
                if (content != null) {
                    try {
                        Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show();
                        return;
                    } catch (RuntimeException e) {
                        // not an AppCompat theme: fall back to a Toast below
                    }
                }
                Toast.makeText(top, text, Toast.LENGTH_SHORT).show();
            } else if (appManager != null) {
                Toast.makeText(appManager.getApplication(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Starts the activity from the top activity (or from the application, in a new task). */
    public static void startActivity(Intent intent) {
        AppManager appManager = Preconditions.checkNotNull(AppManager.getAppManager(),
                "AppManager has not been created: the application must extend BaseApplication");
        Activity top = appManager.getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appManager.getApplication().startActivity(intent);
        }
    }

    /** Starts the activity of this class from the top activity. */
    public static void startActivity(Class activityClass) {
        AppManager appManager = Preconditions.checkNotNull(AppManager.getAppManager(),
                "AppManager has not been created: the application must extend BaseApplication");
        Activity top = appManager.getTopActivity();
        Context context = top != null ? top : appManager.getApplication();
        startActivity(new Intent(context, activityClass));
    }

    /** The AppComponent of the application, which must implement {@link App}. */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "context cannot be null");
        Context app = context.getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException(app + " must implement " + App.class.getName());
        }
        return ((App) app).getAppComponent();
    }

    /** Sets the layout manager, a fixed size and the default item animator. */
    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /** dp to px, rounded. */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds the result: 1.3 dp at density 2 gives 2.6 + 0.5 = 3.1,
        // which becomes 3.
        return (int) (dpValue * scale + 0.5f);
    }

    private static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
