// Stand-in for FingerprintIdentify's BaseFingerprint: here only the home of the two listener
// interfaces (FingerprintIdentify does the work on the platform FingerprintManager).
package com.wei.android.lib.fingerprintidentify.base;

/**
 * Empty here, whereas the library's BaseFingerprint holds the shared identify logic that its
 * vendor backends extend.
 */
public abstract class BaseFingerprint {

    public interface FingerprintIdentifyListener {
        /** The finger matched. */
        void onSucceed();

        /** The finger did not match; this many tries are left. */
        void onNotMatch(int availableTimes);

        /** Identification ended without a match (no tries left, an error, or the sensor locked). */
        void onFailed(boolean isDeviceLocked);

        /** The sensor was locked (too many attempts) before this identification started. */
        void onStartFailedByDeviceLocked();
    }

    public interface FingerprintIdentifyExceptionListener {
        void onCatchException(Throwable exception);
    }
}
