// Stand-in for the Dagger-built AppComponent of MVPArms: builds Gson, OkHttp, Retrofit, RxCache, the
// RxErrorHandler, the ImageLoader and the AppManager from the app's GlobalConfigModule.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import io.rx_cache2.internal.RxCache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
    private final Application application;
    private final AppManager appManager;
    private final Gson gson;
    private final OkHttpClient okHttpClient;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;

    /**
     * Everything is built here in one pass, Retrofit and RxCache included, so a missing base URL
     * already fails in Application.onCreate. In MVPArms the RepositoryManager gets Retrofit and
     * RxCache through Dagger's Lazy and builds them at first use.
     */
    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.application = application;
        this.appManager = new AppManager(application);
        this.gson = AppModule.provideGson(application, config.provideGsonConfiguration());
        RequestInterceptor interceptor = new RequestInterceptor(config.provideGlobalHttpHandler(),
                config.providePrintHttpLogLevel());
        this.okHttpClient = ClientModule.provideClient(application, config.provideOkhttpConfiguration(), interceptor);
        Retrofit retrofit = ClientModule.provideRetrofit(application, config.provideRetrofitConfiguration(),
                okHttpClient, config.provideBaseUrl(), gson);
        RxCache rxCache = ClientModule.provideRxCache(application, config.provideRxCacheConfiguration(),
                config.provideCacheFile(application));
        this.repositoryManager = new RepositoryManager(retrofit, rxCache);
        this.rxErrorHandler = ClientModule.provideRxErrorHandler(application, config.provideResponseErrorListener());
        this.imageLoader = new ImageLoader(config.provideImageLoaderStrategy());
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClient;
    }

    @Override
    public Gson gson() {
        return gson;
    }
}
