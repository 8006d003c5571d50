// Stand-in for FingerprintIdentify: fingerprint checks and identification on the platform's
// FingerprintManager (Android 6+): hardware, enrolled fingers, and authenticate() with a limited
// number of tries.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

@SuppressWarnings("deprecation")
public class FingerprintIdentify {
    private final BaseFingerprint.FingerprintIdentifyExceptionListener mExceptionListener;
    private FingerprintManager mFingerprintManager;
    private CancellationSignal mCancellationSignal;

    public FingerprintIdentify(Context context) {
        this(context, null);
    }

    public FingerprintIdentify(Context context, BaseFingerprint.FingerprintIdentifyExceptionListener exceptionListener) {
        this.mExceptionListener = exceptionListener;
        // Only the platform FingerprintManager is used, so below Android 6 every check is false.
        // The library also tries vendor fingerprint SDKs, such as Samsung's and Meizu's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                mFingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            } catch (Throwable e) {
                onCatchException(e);
            }
        }
    }

    /** Hardware present and at least one finger enrolled. */
    public boolean isFingerprintEnable() {
        return isHardwareEnable() && isRegisteredFingerprint();
    }

    public boolean isHardwareEnable() {
        if (mFingerprintManager == null) {
            return false;
        }
        try {
            return mFingerprintManager.isHardwareDetected();
        } catch (Throwable e) {
            onCatchException(e);
            return false;
        }
    }

    public boolean isRegisteredFingerprint() {
        if (mFingerprintManager == null) {
            return false;
        }
        try {
            return mFingerprintManager.hasEnrolledFingerprints();
        } catch (Throwable e) {
            onCatchException(e);
            return false;
        }
    }

    /**
     * Starts identifying; the listener hears of each try, and identification ends after
     * maxAvailableTimes fingers that do not match.
     */
    public void startIdentify(int maxAvailableTimes, final BaseFingerprint.FingerprintIdentifyListener listener) {
        if (!isFingerprintEnable()) {
            listener.onFailed(false);
            return;
        }
        cancelIdentify();
        final CancellationSignal signal = new CancellationSignal();
        mCancellationSignal = signal;
        final Session session = new Session(maxAvailableTimes);
        try {
            mFingerprintManager.authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    if (!signal.isCanceled() && session.finish()) {
                        listener.onSucceed();
                    }
                }

                @Override
                public void onAuthenticationFailed() {
                    if (signal.isCanceled() || session.finished) {
                        return;
                    }
                    session.attempted = true;
                    session.availableTimes--;
                    if (session.availableTimes > 0) {
                        listener.onNotMatch(session.availableTimes);
                    } else if (session.finish()) {
                        signal.cancel();
                        listener.onFailed(false);
                    }
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    if (signal.isCanceled() || !session.finish()) {
                        return;
                    }
                    boolean locked = errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                            || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT;
                    if (locked && !session.attempted) {
                        listener.onStartFailedByDeviceLocked();
                    } else {
                        listener.onFailed(locked);
                    }
                }
            }, null);
        } catch (Throwable e) {
            onCatchException(e);
            if (session.finish()) {
                listener.onFailed(false);
            }
        }
    }

    /** Stops a running identification (its listener hears nothing more). */
    public void cancelIdentify() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    private void onCatchException(Throwable e) {
        if (mExceptionListener != null) {
            mExceptionListener.onCatchException(e);
        }
    }

    /** The state of one identification. */
    private static final class Session {
        int availableTimes;
        boolean attempted;
        boolean finished;

        Session(int availableTimes) {
            this.availableTimes = availableTimes;
        }

        /** Marks the session finished; false when it already was. */
        boolean finish() {
            if (finished) {
                return false;
            }
            finished = true;
            return true;
        }
    }
}
