// Stand-in for MVPArms' GlobalHttpHandler: the app's hook on every HTTP request before it is sent and
// on every response before it is parsed (called by RequestInterceptor).
package com.jess.arms.http;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    /**
     * @param httpResult the response body as text (null when the body is not text), still readable
     *                   from the response afterwards
     * @return the response to hand on
     */
    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    /** @return the request to send instead of {@code request} */
    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
