// Stand-in for PRDownloader's OnStartOrResumeListener: the download starts (on the main thread).
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
