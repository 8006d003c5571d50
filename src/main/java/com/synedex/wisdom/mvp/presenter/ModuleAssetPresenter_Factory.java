package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.ModuleAssetContract;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory that builds a new ModuleAssetPresenter on every get(); nothing is cached, so each call
 * yields a separate presenter with its own injected fields.
 */
public final class ModuleAssetPresenter_Factory implements a.a.b_2 {
    private final javax.a.a_2<ModuleAssetContract.Model> firstModelProvider;

    private final javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.a.a_2<Application> applicationProvider;

    private final javax.a.a_2<ImageLoader> imageLoaderProvider;

    private final javax.a.a_2<com.jess.arms.c.d> appManagerProvider;

    private final javax.a.a_2<ModuleAssetContract.View2> secondModelProvider;

    /**
     * The argument order is model, view, then the four injected members, which differs from the
     * field declaration order; create() and callers must pass them in this order.
     */
    public ModuleAssetPresenter_Factory(javax.a.a_2<ModuleAssetContract.Model> firstModelProvider, javax.a.a_2<ModuleAssetContract.View2> secondModelProvider, javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<ImageLoader> imageLoaderProvider, javax.a.a_2<com.jess.arms.c.d> appManagerProvider) {
        this.firstModelProvider = firstModelProvider;
        this.secondModelProvider = secondModelProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public ModuleAssetPresenter get() {
        return provideNewInstance(firstModelProvider, secondModelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * b() returns the same fresh instance that get() would, so both entry points behave
     * identically.
     */
    @Override
    public Object b() {
        return get();
    }

    public static ModuleAssetPresenter_Factory create(javax.a.a_2<ModuleAssetContract.Model> firstModelProvider, javax.a.a_2<ModuleAssetContract.View2> secondModelProvider, javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<ImageLoader> imageLoaderProvider, javax.a.a_2<com.jess.arms.c.d> appManagerProvider) {
        return new ModuleAssetPresenter_Factory(firstModelProvider, secondModelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static so a presenter can be assembled from providers without first creating a factory
     * instance.
     */
    public static ModuleAssetPresenter provideNewInstance(javax.a.a_2<ModuleAssetContract.Model> firstModelProvider, javax.a.a_2<ModuleAssetContract.View2> secondModelProvider, javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<ImageLoader> imageLoaderProvider, javax.a.a_2<com.jess.arms.c.d> appManagerProvider) {
        // Only the model and view go through the constructor; the other four are assigned after
        // construction, so the constructor must not rely on them.
        ModuleAssetPresenter instance = new ModuleAssetPresenter(firstModelProvider.b(), secondModelProvider.b());
        ModuleAssetPresenterSetters.setRxErrorHandler(instance, rxErrorHandlerProvider.b());
        ModuleAssetPresenterSetters.setApplication(instance, applicationProvider.b());
        ModuleAssetPresenterSetters.setImageLoader(instance, imageLoaderProvider.b());
        ModuleAssetPresenterSetters.setAppManager(instance, appManagerProvider.b());
        return instance;
    }
}
