// Stand-in for RxPermissions: asks for runtime permissions and emits whether they were all granted.
// Permissions already granted answer at once; the others are asked from the activity through a
// headless support fragment (RxPermissionsFragment) that receives the result.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * request runs its checks on the main thread, resubscribing there when called from another thread.
 * If every permission is already granted it emits true, otherwise it finds or adds the
 * RxPermissionsFragment under TAG. The fragment is committed immediately, or later if the manager
 * is busy.
 */
public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final FragmentActivity mActivity;
    private final Fragment mFragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.mActivity = activity;
        this.mFragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.mActivity = null;
        this.mFragment = fragment;
    }

    /**
     * Emits true once when every permission is granted (asking the user for those that are not),
     * false otherwise.
     */
    public Observable<Boolean> request(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one permission");
        }
        return Observable.defer(() -> {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                return request(permissions).subscribeOn(AndroidSchedulers.mainThread());
            }
            if (allGranted(permissions)) {
                return Observable.just(true);
            }
            return getPermissionsFragment().request(permissions);
        });
    }

    /** Whether this permission is granted (always true before Android 6). */
    public boolean isGranted(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether the activity should explain why it asks for this permission; after a denial, false
     * means the user chose "don't ask again".
     */
    public boolean shouldShowRequestPermissionRationale(String permission) {
        // This stub returns a plain boolean for one permission. The library's method takes an
        // Activity and several permissions and returns an Observable<Boolean>.
        Activity activity = mActivity != null ? mActivity : mFragment.getActivity();
        return activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    private Context context() {
        if (mActivity != null) {
            return mActivity;
        }
        // With the fragment constructor, a detached fragment makes isGranted throw.
        Context context = mFragment.getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + mFragment + " is not attached to an activity");
        }
        return context;
    }

    private RxPermissionsFragment getPermissionsFragment() {
        FragmentManager fm = mActivity != null ? mActivity.getSupportFragmentManager() : mFragment.getChildFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            try {
                fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            } catch (IllegalStateException busy) {
                // the FragmentManager is running a transaction: the fragment asks once it is created
                fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            }
        }
        return fragment;
    }
}
