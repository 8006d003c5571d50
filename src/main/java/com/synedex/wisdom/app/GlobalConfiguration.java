/*
 * Supplies the global setup for the arms framework. applyOptions sets the base URL, image loader,
 * HTTP handler, error listener, and the Gson, OkHttp, Retrofit and RxCache hooks, each hook
 * forwarding to a static helper. The inject methods add LeakCanaryModule, ActivityLifecycleTracker
 * and RetainFragmentCallbacks, so every app, activity and fragment lifecycle passes through them.
 */
package com.synedex.wisdom.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;

import io.rx_cache2.internal.RxCache;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 全局配置信息
 */

public final class GlobalConfiguration implements com.jess.arms.integration.ConfigModule {
    /**
     * The base URL is only a starting point. GlobalHttpHandler rewrites the scheme, host and port
     * of each request from AppConfig, so runtime host changes go through AppConfig.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // HTTP 日志打印等级
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);

        /**
         * 配置域名
         */
        builder.baseurl("https://app.example")

                .imageLoaderStrategy(new com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy())
                .globalHttpHandler(new GlobalHttpHandler(context))                      // 处理所有的HTTP请求与响应
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, gsonBuilder) -> {
                    configureGson(context1, gsonBuilder);
                })
                .okhttpConfiguration((context1, builder1) -> {
                    configureOkHttp(context1, builder1);
                })
                .retrofitConfiguration((context1, builder1) -> {
                    configureRetrofit(context1, builder1);
                })
                .rxCacheConfiguration((context1, builder1) -> {
                    return configureRxCache(context1, builder1);
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<com.jess.arms.base.delegate.AppLifecycles> modules) {
        // Runs inside the application's lifecycle calls.
        modules.add(new LeakCanaryModule());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // One tracker instance serves all activities, which lets its started-activity counter span
        // the whole app.
        lifecycles.add(new ActivityLifecycleTracker());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // 让 Fragment 在重建时保留实例
        lifecycles.add(new RetainFragmentCallbacks());
    }


    /**
     * 配置 RxCache
     */
    private static RxCache configureRxCache(Context context, RxCache.Builder builder) {
        // Serves expired cached data when the loader fails instead of failing the call.
        builder.useExpiredDataIfLoaderNotAvailable(true);
        return null;
    }

    private static void configureGson(Context context, com.google.gson.GsonBuilder builder) {
        // Null fields are written as JSON null rather than dropped. Maps with non-string keys are
        // written as arrays of key-value pairs.
        builder.serializeNulls().enableComplexMapKeySerialization();
    }

    private static void configureOkHttp(Context context, OkHttpClient.Builder builder) {
        // 这里可以自己自定义配置 Okhttp 的参数
        builder.writeTimeout(10, TimeUnit.SECONDS);
        // Both managers hook into this builder, so they must be applied here, before the client is
        // built.
        me.jessyan.progressmanager.ProgressManager.getInstance().with(builder);
        RetrofitUrlManager.getInstance().with(builder);
    }

    /**
     * Leaves the Retrofit builder as the framework sets it up.
     */
    private static void configureRetrofit(Context context, Retrofit.Builder builder) {
    }
}
