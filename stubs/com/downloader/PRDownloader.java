// Stand-in for PRDownloader: downloads a URL into dirPath/fileName with OkHttp on a background
// thread, reporting start, progress and the end on the main thread.
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequestBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class PRDownloader {
    private static volatile OkHttpClient sClient;

    private PRDownloader() {
    }

    /** Sets the timeouts of later downloads. */
    public static void initialize(Context context, PRDownloaderConfig config) {
        // The context is not used here, unlike PRDownloader, which keeps it to open its download
        // database when the database is enabled.
        sClient = newClient(config);
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /** The client downloads go through (default timeouts when initialize was not called). */
    public static OkHttpClient client() {
        OkHttpClient client = sClient;
        if (client == null) {
            synchronized (PRDownloader.class) {
                if (sClient == null) {
                    sClient = newClient(PRDownloaderConfig.newBuilder().build());
                }
                client = sClient;
            }
        }
        return client;
    }

    private static OkHttpClient newClient(PRDownloaderConfig config) {
        return new OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getReadTimeout(), TimeUnit.MILLISECONDS)
                .build();
    }
}
