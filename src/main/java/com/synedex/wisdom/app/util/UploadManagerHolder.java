/*
 * Lazily builds the shared Qiniu UploadManager and rebuilds it whenever the upload host taken from
 * AppConfig changes between calls. A configuration switch therefore takes effect on the next
 * getUploadManager call. The host comes from the H5 host setting only under configuration type 4.
 * Every other type, and an empty host, uses the SDK default.
 */
package com.synedex.wisdom.app.util;

import android.text.TextUtils;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.synedex.wisdom.app.AppConfig;

import java.net.URI;

/**
 * Holds the one Qiniu {@link UploadManager} of the app. With the self-defined host configuration
 * (config type 4) the uploads go to that host (the same one GlobalHttpHandler sends every request
 * to) as a fixed upload zone; otherwise the SDK uses its own zones.
 */
public class UploadManagerHolder {
    private static final int TYPE_SELF_DEFINE = 4;

    private static UploadManager uploadManager;
    /** The host the held manager was built for; null for the SDK's own zones. */
    private static String uploadHost;

    private UploadManagerHolder() {
    }

    public static synchronized UploadManager getUploadManager() {
        AppConfig config = AppConfig.getInstance();
        String host = config.getConfigType() == TYPE_SELF_DEFINE ? config.getH5Host() : null;
        // An empty host is treated like none, so only null or a real host reaches the comparison
        // below.
        if (TextUtils.isEmpty(host)) {
            host = null;
        }
        // TextUtils.equals treats two nulls as equal, so the default manager is built once and
        // kept until a type-4 host appears.
        if (uploadManager == null || !TextUtils.equals(host, uploadHost)) {
            uploadManager = host == null ? new UploadManager() : new UploadManager(selfDefineConfiguration(host));
            uploadHost = host;
        }
        return uploadManager;
    }

    /** "http://127.0.0.1:8080" gives the zone host "127.0.0.1:8080" without https. */
    private static Configuration selfDefineConfiguration(String host) {
        boolean https = host.startsWith("https://");
        String authority = host;
        try {
            URI uri = URI.create(host.contains("://") ? host : "http://" + host);
            if (uri.getAuthority() != null) {
                authority = uri.getAuthority();
            }
        } catch (IllegalArgumentException e) {
            // When the text is not a valid URI, only a leading scheme is stripped, so any path
            // stays in the zone host.
            authority = host.replaceFirst("^[a-zA-Z]+://", "");
        }
        return new Configuration.Builder()
                .zone(new FixedZone(new String[]{authority}))
                .useHttps(https)
                .build();
    }
}
