// Stand-in for PRDownloader's DownloadRequest: one download; start() fetches the URL with OkHttp on a
// background thread, writes dirPath/fileName and calls the listeners on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {
    private static final AtomicInteger sNextId = new AtomicInteger(1);
    private static final long PROGRESS_INTERVAL_MS = 100;
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "PRDownloader");
        thread.setDaemon(true);
        return thread;
    });

    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnProgressListener onProgressListener;

    DownloadRequest(DownloadRequestBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        this.onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        return this;
    }

    /** Starts the download; returns its id. */
    public int start(final OnDownloadListener onDownloadListener) {
        // Ids here come from a counter starting at 1, so the same URL and file get a new id on
        // every start, unlike PRDownloader, which derives the id from the URL, directory and file
        // name.
        final int downloadId = sNextId.getAndIncrement();
        final Handler main = new Handler(Looper.getMainLooper());
        if (onStartOrResumeListener != null) {
            final OnStartOrResumeListener listener = onStartOrResumeListener;
            main.post(listener::onStartOrResume);
        }
        sExecutor.execute(() -> {
            Error error = download(main);
            main.post(() -> {
                if (onDownloadListener == null) {
                    return;
                }
                if (error == null) {
                    onDownloadListener.onDownloadComplete();
                } else {
                    onDownloadListener.onError(error);
                }
            });
        });
        return downloadId;
    }

    /** Downloads into the file; null on success. */
    private Error download(Handler main) {
        Request request = new Request.Builder().url(url).get().build();
        try (Response response = PRDownloader.client().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return new Error(response.code() + " " + response.message());
            }
            File dir = new File(dirPath);
            if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
                throw new IOException("Cannot create directory " + dir);
            }
            File file = new File(dir, fileName);
            long total = body.contentLength();
            long current = 0;
            long lastReport = 0;
            byte[] buffer = new byte[8192];
            // Bytes go straight into the final file, so a failed download leaves a partial file
            // under fileName, unlike PRDownloader, which writes a temporary file and renames it
            // when the download completes.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        reportProgress(main, current, total);
                    }
                }
            }
            reportProgress(main, current, total);
            return null;
        } catch (IOException | RuntimeException e) {
            return new Error(e);
        }
    }

    private void reportProgress(Handler main, long current, long total) {
        final OnProgressListener listener = onProgressListener;
        if (listener != null) {
            final Progress progress = new Progress(current, total);
            main.post(() -> listener.onProgress(progress));
        }
    }
}
