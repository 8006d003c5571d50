// Stand-in for ProgressManager: reports upload/download progress to listeners registered by URL. The
// app registers no listener, so with() hands the builder back unchanged.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adds no interceptor, unlike ProgressManager, which adds one.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
