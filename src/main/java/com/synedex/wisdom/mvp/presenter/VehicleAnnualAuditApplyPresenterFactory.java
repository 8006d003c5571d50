/*
 * Supplies VehicleAnnualAuditApplyPresenter objects to Dagger. The six stored providers feed
 * createPresenter on each get(): the VehicleAnnualAuditContract model and view go into the
 * constructor, and the error handler, application, image loader and app manager are then set
 * through VehicleAnnualAuditApplyPresenterInjector. Since those four are set after construction,
 * nothing in the presenter's constructor can use them.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleAnnualAuditContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleAnnualAuditApplyPresenterFactory implements Factory<VehicleAnnualAuditApplyPresenter> {
    /**
     * Held only to be passed to createPresenter; each provider is asked for a value once per get()
     * call.
     */
    private final Provider<VehicleAnnualAuditContract.Model> modelProvider;
    private final Provider<VehicleAnnualAuditContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * No provider is checked here; a null provider surfaces as a NullPointerException on the first
     * get() that reaches it.
     */
    public VehicleAnnualAuditApplyPresenterFactory(Provider<VehicleAnnualAuditContract.Model> modelProvider, Provider<VehicleAnnualAuditContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The order of the provider calls is fixed: model, view, error handler, application, image
     * loader, app manager. An exception from any provider stops the build and reaches the caller,
     * and the half-built presenter is dropped.
     */
    public static VehicleAnnualAuditApplyPresenter createPresenter(Provider<VehicleAnnualAuditContract.Model> modelProvider, Provider<VehicleAnnualAuditContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        VehicleAnnualAuditApplyPresenter presenter = new VehicleAnnualAuditApplyPresenter(modelProvider.get(), viewProvider.get());
        VehicleAnnualAuditApplyPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        VehicleAnnualAuditApplyPresenterInjector.injectApplication(presenter, applicationProvider.get());
        VehicleAnnualAuditApplyPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        VehicleAnnualAuditApplyPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Same as calling the constructor, with the providers in the same order.
     */
    public static VehicleAnnualAuditApplyPresenterFactory create(Provider<VehicleAnnualAuditContract.Model> modelProvider, Provider<VehicleAnnualAuditContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new VehicleAnnualAuditApplyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * No caching happens here: each call constructs and returns a brand new presenter.
     */
    @Override
    public VehicleAnnualAuditApplyPresenter get() {
        VehicleAnnualAuditApplyPresenter presenter = createPresenter(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
        return presenter;
    }
}
