// Stand-in for MVPArms' PermissionUtil: asks for runtime permissions through RxPermissions and
// reports the outcome to a RequestPermission callback.
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Permissions that are already granted are filtered out first; when none remain, success is
 * reported at once without a request. After a denial, any permission with no rationale to show
 * sends only those permissions to onRequestPermissionFailureWithAskNeverAgain. Otherwise every
 * permission still denied goes to onRequestPermissionFailure.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        /** Every permission was granted. */
        void onRequestPermissionSuccess();

        /** Some permissions were denied; asking again may show the dialog again. */
        void onRequestPermissionFailure(List<String> permissions);

        /** Some permissions were denied with "don't ask again"; only the settings can grant them. */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /** Asks for the external storage write permission. */
    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions,
                                       RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void requestPermission(final RequestPermission callback, final RxPermissions rxPermissions,
                                          RxErrorHandler errorHandler, String... permissions) {
        final List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            callback.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.request(needRequest.toArray(new String[0]))
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            callback.onRequestPermissionSuccess();
                            return;
                        }
                        List<String> denied = new ArrayList<>();
                        List<String> neverAskAgain = new ArrayList<>();
                        for (String permission : needRequest) {
                            if (rxPermissions.isGranted(permission)) {
                                continue;
                            }
                            denied.add(permission);
                            if (!rxPermissions.shouldShowRequestPermissionRationale(permission)) {
                                neverAskAgain.add(permission);
                            }
                        }
                        if (!neverAskAgain.isEmpty()) {
                            callback.onRequestPermissionFailureWithAskNeverAgain(neverAskAgain);
                        } else {
                            callback.onRequestPermissionFailure(denied);
                        }
                    }
                });
    }
}
