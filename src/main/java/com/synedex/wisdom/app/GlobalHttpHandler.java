/*
 * Sits in every OkHttp call. Before sending, onHttpRequestBefore swaps the scheme, host and port
 * for those from AppConfig.getH5Host and adds the token, platform, app version and channel
 * headers. After the response, a 401 from any endpoint except logout posts a forced logout to the
 * main thread, unless the login screen is already on top.
 */
package com.synedex.wisdom.app;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.synedex.wisdom.AppManager;
import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.mvp.ui.activity.LoginActivity;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandler implements com.jess.arms.http.GlobalHttpHandler {
    /**
     * Used only to reach the main looper.
     */
    private Context context;

    public GlobalHttpHandler(Context context) {// 这里可以提供一个全局的 Context 以照顾一些特殊情况
        this.context = context;
    }

    /**
     * 这里可以先客户端一步拿到每一次 Http 请求的结果
     *
     * @param httpResult 服务器返回的结果 (还未被解析)
     * @param chain      Interceptor.Chain
     * @param response   Http 响应
     * @return Http 响应; 遇到 401 (登出接口除外) 时在主线程触发强制登出
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        if (response != null){
            //unauthorized 401 未授权
            if (response.code() == 401 && !response.request().url().toString().endsWith("/api/wisdom/login/logout")) {
                // The response arrives on an OkHttp thread, so the logout is posted to the main
                // thread, where activities can be touched.
                Handler handler = new Handler(this.context.getMainLooper());
                handler.post(() -> logoutIfNotLoginScreen());

            }
        }

        // The response is passed on unchanged.
        return response;
    }

    private static void logoutIfNotLoginScreen() {
        // The top activity is read when the posted task runs, not when the 401 arrived. Several
        // 401s can each post a task.
        Activity topActivity = MyApplication.getInstance().getTopActivity();
        boolean isOnLoginScreen = topActivity instanceof LoginActivity;
        if (!isOnLoginScreen) {
            AppManager.getInstance().postForceLogout();
        }
    }

    /**
     * 这里可以在请求服务器之前可以拿到 {@link okhttp3.Request},
     * 统一替换域名并添加 token 等 header
     *
     * @param chain    Interceptor.Chain
     * @param request  原始请求
     * @return 新的请求
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // The path and query of the original request are kept; only the scheme, host and port
        // change.
        HttpUrl newbaseUrl = rewriteBaseUrl(request.url());

        // header() replaces any same-named header already set by the API interface.
        return chain.request()
                .newBuilder()
                .url(newbaseUrl)
                .header("token",PreferenceStore.getInstance().getString("token"))
                .header("platform","Android")
                .header("appVersion",AppManager.getInstance().getVersionCode() + "")
                .header("channel", "6")
                .build();
    }

    private HttpUrl rewriteBaseUrl(HttpUrl url) {
        String h5Host = AppConfig.getInstance().getH5Host();
        // "scheme://host:port" -> [scheme, host, port]
        String[] h5HostSplit = h5Host.replace("//", "").split("/", 2)[0].split(":");

        HttpUrl.Builder builder = url.newBuilder();
        // With no colon there is a single part, and the URL is left as it was.
        if (h5HostSplit.length >= 2) {
            builder.scheme(h5HostSplit[0]);
            builder.host(h5HostSplit[1]);
            if (h5HostSplit.length == 3) {
                // A non-numeric port makes Integer.valueOf throw NumberFormatException.
                builder.port(Integer.valueOf(h5HostSplit[2]));
            } else {
                // Without an explicit port, a scheme containing "https" gets 443 and any other
                // scheme gets 80.
                builder.port(h5HostSplit[0].contains("https") ? 443 : 80);
            }
        }
        return builder.build();
    }
}
