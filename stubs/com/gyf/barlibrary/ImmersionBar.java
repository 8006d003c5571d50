// Stand-in for ImmersionBar: colours the status and navigation bars of an activity's window, sets
// the status bar's dark font, fitsSystemWindows on the content view, the keyboard resize mode and
// hides the bars. One instance per activity, collected by with() and forgotten by destroy().
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {
    /** Weak keys: an activity that never calls destroy() is still collected. */
    private static final Map<Activity, ImmersionBar> sBars = new WeakHashMap<>();

    private final WeakReference<Activity> mActivity;
    private boolean mFitsSystemWindows;
    private int mStatusBarColorRes;
    private boolean mStatusBarDarkFont;
    private int mNavigationBarColorRes;
    private boolean mKeyboardEnable;
    private boolean mFullScreen;
    private boolean mTransparentStatusBar;
    private BarHide mBarHide = BarHide.FLAG_SHOW_BAR;

    private ImmersionBar(Activity activity) {
        this.mActivity = new WeakReference<>(activity);
    }

    /** The bar of this activity (the same instance until destroy()). */
    public static ImmersionBar with(Activity activity) {
        synchronized (sBars) {
            ImmersionBar bar = sBars.get(activity);
            if (bar == null) {
                bar = new ImmersionBar(activity);
                sBars.put(activity, bar);
            }
            return bar;
        }
    }

    /** Whether the content view's first child leaves room for the system bars. */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.mFitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar statusBarColor(@ColorRes int statusBarColor) {
        this.mStatusBarColorRes = statusBarColor;
        this.mTransparentStatusBar = false;
        return this;
    }

    /** Dark status bar icons (API 23+). */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        this.mStatusBarDarkFont = isDarkFont;
        return this;
    }

    public ImmersionBar navigationBarColor(@ColorRes int navigationBarColor) {
        this.mNavigationBarColorRes = navigationBarColor;
        return this;
    }

    /** Resize the window for the soft keyboard. */
    public ImmersionBar keyboardEnable(boolean enable) {
        this.mKeyboardEnable = enable;
        return this;
    }

    /** Lay the content out under both system bars, with a transparent navigation bar. */
    public ImmersionBar fullScreen(boolean isFullScreen) {
        this.mFullScreen = isFullScreen;
        return this;
    }

    /** A transparent status bar with the content laid out under it. */
    public ImmersionBar transparentStatusBar() {
        this.mTransparentStatusBar = true;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.mBarHide = barHide == null ? BarHide.FLAG_SHOW_BAR : barHide;
        return this;
    }

    /** Applies the settings to the activity's window. */
    public void init() {
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Below API 21 this stub sets no bar colours at all, unlike ImmersionBar, which on API 19
        // makes the bars translucent and paints the colour in a view it adds itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (mTransparentStatusBar) {
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (mStatusBarColorRes != 0) {
                window.setStatusBarColor(ContextCompat.getColor(activity, mStatusBarColorRes));
            }
            if (mFullScreen) {
                window.setNavigationBarColor(Color.TRANSPARENT);
            } else if (mNavigationBarColorRes != 0) {
                window.setNavigationBarColor(ContextCompat.getColor(activity, mNavigationBarColorRes));
            }
        }
        if (mTransparentStatusBar || mFullScreen) {
            uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (mFullScreen) {
            uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        // Below API 23 the dark font is simply dropped here, unlike ImmersionBar, which also sets
        // it through MIUI and Flyme window flags on those systems.
        if (mStatusBarDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (mBarHide == BarHide.FLAG_HIDE_BAR) {
            uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                uiFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }
        }
        window.getDecorView().setSystemUiVisibility(uiFlags);
        if (mKeyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // init() is often called before setContentView: then the content view gets its child later
        if (!applyFitsSystemWindows()) {
            new Handler(Looper.getMainLooper()).post(this::applyFitsSystemWindows);
        }
    }

    /** Forgets this activity's bar (call in onDestroy). */
    public void destroy() {
        Activity activity = mActivity.get();
        if (activity != null) {
            synchronized (sBars) {
                sBars.remove(activity);
            }
        }
    }

    /** Sets fitsSystemWindows on the content view's first child; false when there is none yet. */
    private boolean applyFitsSystemWindows() {
        Activity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        View content = activity.findViewById(android.R.id.content);
        if (!(content instanceof ViewGroup) || ((ViewGroup) content).getChildCount() == 0) {
            return false;
        }
        View child = ((ViewGroup) content).getChildAt(0);
        child.setFitsSystemWindows(mFitsSystemWindows);
        if (mFitsSystemWindows && child instanceof ViewGroup) {
            ((ViewGroup) child).setClipToPadding(true);
        }
        ViewCompat.requestApplyInsets(child);
        return true;
    }
}
