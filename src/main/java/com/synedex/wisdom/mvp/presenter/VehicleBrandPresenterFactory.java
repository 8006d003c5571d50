/*
 * Serves as the Dagger Factory for VehicleBrandPresenter. On each get() the six stored providers
 * go to createPresenter, which constructs the presenter with the VehicleBrandContract model and
 * view. It then injects the error handler, application, image loader and app manager through
 * VehicleBrandPresenterInjector. These four are set only after the constructor finishes, so the
 * constructor cannot use them.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleBrandContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleBrandPresenterFactory implements Factory<VehicleBrandPresenter> {
    /**
     * Consumed only by createPresenter, one get() per provider for each presenter built.
     */
    private final Provider<VehicleBrandContract.Model> modelProvider;
    private final Provider<VehicleBrandContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stored unchecked; a null provider throws a NullPointerException only when get() calls it.
     */
    public VehicleBrandPresenterFactory(Provider<VehicleBrandContract.Model> modelProvider, Provider<VehicleBrandContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Order of provider calls: model, view, error handler, application, image loader, app manager.
     * If one throws, the exception propagates and no presenter comes back.
     */
    public static VehicleBrandPresenter createPresenter(Provider<VehicleBrandContract.Model> modelProvider, Provider<VehicleBrandContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        VehicleBrandPresenter presenter = new VehicleBrandPresenter(modelProvider.get(), viewProvider.get());
        VehicleBrandPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        VehicleBrandPresenterInjector.injectApplication(presenter, applicationProvider.get());
        VehicleBrandPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        VehicleBrandPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Static equivalent of the constructor with the same parameters.
     */
    public static VehicleBrandPresenterFactory create(Provider<VehicleBrandContract.Model> modelProvider, Provider<VehicleBrandContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new VehicleBrandPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Every call constructs a separate presenter instead of returning a cached one.
     */
    @Override
    public VehicleBrandPresenter get() {
        VehicleBrandPresenter presenter = createPresenter(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
        return presenter;
    }
}
