/*
 * Builds VehicleAfterSaleSearchPresenter instances as a Dagger Factory. It holds six providers,
 * and each get() hands them to the static createPresenter. That method constructs a fresh
 * presenter from the model and view, then fills in the other four dependencies through
 * VehicleAfterSaleSearchPresenterInjector. Those setters run only after the constructor returns,
 * so the presenter's constructor cannot rely on the error handler, application, image loader or
 * app manager.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleAfterSaleSearchContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleAfterSaleSearchPresenterFactory implements Factory<VehicleAfterSaleSearchPresenter> {
    /**
     * The providers are read only inside createPresenter, once each per get() call, and whatever
     * they return is passed on unchanged.
     */
    private final Provider<VehicleAfterSaleSearchContract.Model> modelProvider;
    private final Provider<VehicleAfterSaleSearchContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are stored without checks, so a null one fails with a NullPointerException only
     * when get() calls it.
     */
    public VehicleAfterSaleSearchPresenterFactory(Provider<VehicleAfterSaleSearchContract.Model> modelProvider, Provider<VehicleAfterSaleSearchContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Providers are resolved in a fixed order: model, then view (constructor arguments evaluate
     * left to right), then error handler, application, image loader and app manager. If any get()
     * throws, the exception propagates and no presenter is returned.
     */
    public static VehicleAfterSaleSearchPresenter createPresenter(Provider<VehicleAfterSaleSearchContract.Model> modelProvider, Provider<VehicleAfterSaleSearchContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        VehicleAfterSaleSearchPresenter presenter = new VehicleAfterSaleSearchPresenter(modelProvider.get(), viewProvider.get());
        VehicleAfterSaleSearchPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        VehicleAfterSaleSearchPresenterInjector.injectApplication(presenter, applicationProvider.get());
        VehicleAfterSaleSearchPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        VehicleAfterSaleSearchPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Static shortcut for the constructor, taking the providers in the same order.
     */
    public static VehicleAfterSaleSearchPresenterFactory create(Provider<VehicleAfterSaleSearchContract.Model> modelProvider, Provider<VehicleAfterSaleSearchContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new VehicleAfterSaleSearchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Every call makes a new presenter, so two calls yield two distinct presenters even if the
     * providers hand back shared objects.
     */
    @Override
    public VehicleAfterSaleSearchPresenter get() {
        VehicleAfterSaleSearchPresenter presenter = createPresenter(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
        return presenter;
    }
}
