/*
 * Builds ModuleAssetPresenter instances for Dagger from six providers. The constructor or create
 * stores the providers. get, and b which only forwards to it, call provideNewInstance. That method
 * passes the Model and View to the presenter's constructor and then fills the other four fields
 * through ModuleAssetPresenterSetters. Each get call creates a new presenter and asks every
 * provider once.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.ModuleAssetContract;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModuleAssetPresenter_Factory implements dagger.internal.Factory {
    private final javax.inject.Provider<ModuleAssetContract.Model> firstModelProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * secondModelProvider supplies the ModuleAssetContract.View, which is the presenter's second
     * constructor argument.
     */
    private final javax.inject.Provider<ModuleAssetContract.View> secondModelProvider;

    /**
     * Parameters come in the order Model, View, error handler, application, image loader, app
     * manager, which differs from the field order; create and provideNewInstance take the same
     * order.
     */
    public ModuleAssetPresenter_Factory(javax.inject.Provider<ModuleAssetContract.Model> firstModelProvider, javax.inject.Provider<ModuleAssetContract.View> secondModelProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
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
     * Returns the same new presenter that get builds, typed as Object.
     */
    public Object b() {
        return get();
    }

    public static ModuleAssetPresenter_Factory create(javax.inject.Provider<ModuleAssetContract.Model> firstModelProvider, javax.inject.Provider<ModuleAssetContract.View> secondModelProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ModuleAssetPresenter_Factory(firstModelProvider, secondModelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ModuleAssetPresenter provideNewInstance(javax.inject.Provider<ModuleAssetContract.Model> firstModelProvider, javax.inject.Provider<ModuleAssetContract.View> secondModelProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // The constructor needs the Model and View, so they are resolved first; the setters below
        // then run on the built instance in a fixed order.
        ModuleAssetPresenter instance = new ModuleAssetPresenter(firstModelProvider.get(), secondModelProvider.get());
        ModuleAssetPresenterSetters.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
        ModuleAssetPresenterSetters.setApplication(instance, applicationProvider.get());
        ModuleAssetPresenterSetters.setImageLoader(instance, imageLoaderProvider.get());
        ModuleAssetPresenterSetters.setAppManager(instance, appManagerProvider.get());
        // All four setter-filled fields are set before the presenter reaches the caller.
        return instance;
    }
}
