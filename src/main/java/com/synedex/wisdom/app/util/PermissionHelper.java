/*
 * Requests runtime permissions through RxPermissions and sorts the outcome into exactly one of
 * three callbacks. It also keeps a weak reference to the activity of the latest request, so
 * openPermissionSettings can later open this app's details page in system settings.
 * handleDeniedForever is simply that call.
 */
package com.synedex.wisdom.app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请: 全部授予时 onGranted; 有被拒绝的时 onDenied,
 * 其中有 "不再询问" 的时 onDeniedForever
 */
public class PermissionHelper {

    /**
     * Not volatile. getInstance is synchronized, so the instance is created only once.
     */
    private static PermissionHelper instance;

    /**
     * 最近一次申请权限的页面, 用来打开应用的权限设置
     */
    private WeakReference<Activity> activityRef;

    private PermissionHelper() {
    }

    public static synchronized PermissionHelper getInstance() {
        if (instance == null) {
            instance = new PermissionHelper();
        }
        return instance;
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied(List<String> deniedPermission);

        void onDeniedForever(List<String> deniedPermission);
    }

    public void requestPermissions(FragmentActivity activity, PermissionCallback callback, String... permissions) {
        // Held weakly so the singleton does not keep a finished activity alive. Each new request
        // replaces the previous reference.
        activityRef = new WeakReference<>(activity);
        RxPermissions rxPermissions = new RxPermissions(activity);
        // request emits one combined result, true only if every permission is granted. The
        // subscription is not kept, so it cannot be disposed from here.
        rxPermissions.request(permissions).subscribe(granted -> {
            if (granted) {
                callback.onGranted();
                return;
            }
            List<String> denied = new ArrayList<>();
            List<String> deniedForever = new ArrayList<>();
            // Checks each permission again. A denied one also counts as forever denied when the
            // system would not show a rationale, which is how a "don't ask again" denial shows up.
            for (String permission : permissions) {
                if (!rxPermissions.isGranted(permission)) {
                    denied.add(permission);
                    if (!rxPermissions.shouldShowRequestPermissionRationale(permission)) {
                        deniedForever.add(permission);
                    }
                }
            }
            // Only one callback fires. When some permissions are forever denied, onDeniedForever
            // receives just those, and the merely denied ones are not passed on.
            if (deniedForever.isEmpty()) {
                callback.onDenied(denied);
            } else {
                callback.onDeniedForever(deniedForever);
            }
        });
    }

    /**
     * 打开本应用的系统设置页, 让用户手动打开权限
     */
    public void openPermissionSettings() {
        Activity activity = activityRef == null ? null : activityRef.get();
        // Nothing opens if no request has been made yet or the activity has been
        // garbage-collected.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * 权限被永久拒绝: 引导用户去设置页打开
     */
    public void handleDeniedForever() {
        openPermissionSettings();
    }
}
