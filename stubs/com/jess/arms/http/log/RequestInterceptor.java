// Stand-in for MVPArms' RequestInterceptor: the OkHttp interceptor that lets the GlobalHttpHandler
// rewrite each request and see each response body, and logs requests/responses by Level.
package com.jess.arms.http.log;

import android.util.Log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestInterceptor implements Interceptor {
    private static final String LOG_TAG = "RequestInterceptor";

    public enum Level {
        /** Logs nothing. */
        NONE,
        /** Logs requests only. */
        REQUEST,
        /** Logs responses only. */
        RESPONSE,
        /** Logs requests and responses. */
        ALL
    }

    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public RequestInterceptor(GlobalHttpHandler handler, Level printLevel) {
        this.mHandler = handler;
        this.printLevel = printLevel == null ? Level.NONE : printLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        boolean logRequest = printLevel == Level.ALL || printLevel == Level.REQUEST;
        boolean logResponse = printLevel == Level.ALL || printLevel == Level.RESPONSE;
        if (logRequest) {
            // Logging is plain Log.d lines; MVPArms prints through its FormatPrinter, which lays
            // out JSON and XML bodies.
            Log.d(LOG_TAG, "--> " + request.method() + " " + request.url() + "\n" + request.headers());
        }

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            if (logResponse) {
                Log.d(LOG_TAG, "<-- HTTP FAILED: " + request.url() + " " + e);
            }
            throw e;
        }
        long tookMs = (System.nanoTime() - start) / 1000000L;

        String bodyString = null;
        ResponseBody body = response.body();
        if (body != null && isParseable(body.contentType())) {
            // peekBody buffers a copy: the response's own body stays readable for the converter
            bodyString = response.peekBody(Long.MAX_VALUE).string();
        }
        if (logResponse) {
            Log.d(LOG_TAG, "<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)\n"
                    + response.headers() + (bodyString == null ? "" : bodyString));
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, response);
        }
        return response;
    }

    /** Text-like bodies (json, xml, html, plain text, forms) or bodies without a content type. */
    private static boolean isParseable(MediaType mediaType) {
        // Here a body with no content type counts as text and reaches the handler as a string.
        // MVPArms' isParseable returns false for it, so there the handler gets null.
        if (mediaType == null) {
            return true;
        }
        String type = mediaType.type().toLowerCase();
        String subtype = mediaType.subtype().toLowerCase();
        return type.equals("text") || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("plain") || subtype.contains("x-www-form-urlencoded");
    }
}
