// Stand-in for MVPArms' ClientModule: builds the OkHttpClient, Retrofit, RxCache and RxErrorHandler,
// letting the app configure each builder.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.utils.Preconditions;

import io.rx_cache2.internal.RxCache;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ClientModule {
    private ClientModule() {
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        /**
         * Configures the builder; returns the RxCache to use, or null to let the framework build it
         * from this builder.
         */
        RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder);
    }

    public static OkHttpClient provideClient(Application application, OkhttpConfiguration configuration,
                                             RequestInterceptor interceptor) {
        // RequestInterceptor is added as an application interceptor, so it runs once per call and
        // sees neither redirects nor retries; MVPArms adds it with addNetworkInterceptor.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(interceptor);
        if (configuration != null) {
            configuration.configOkhttp(application, builder);
        }
        return builder.build();
    }

    public static Retrofit provideRetrofit(Application application, RetrofitConfiguration configuration,
                                           OkHttpClient client, String baseUrl, Gson gson) {
        Preconditions.checkNotNull(baseUrl,
                "baseurl is required: call GlobalConfigModule.Builder.baseurl(...) in ConfigModule.applyOptions");
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (configuration != null) {
            configuration.configRetrofit(application, builder);
        }
        return builder.build();
    }

    public static RxCache provideRxCache(Application application, RxCacheConfiguration configuration, File cacheDirectory) {
        RxCache.Builder builder = new RxCache.Builder();
        RxCache rxCache = configuration == null ? null : configuration.configRxCache(application, builder);
        if (rxCache != null) {
            return rxCache;
        }
        return builder.persistence(cacheDirectory).build();
    }

    public static RxErrorHandler provideRxErrorHandler(Application application, ResponseErrorListener listener) {
        return RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(listener)
                .build();
    }
}
