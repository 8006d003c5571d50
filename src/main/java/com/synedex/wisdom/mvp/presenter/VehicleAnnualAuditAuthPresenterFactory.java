/*
 * Acts as the Dagger Factory for VehicleAnnualAuditAuthPresenter. It keeps six providers, and
 * get() passes them to the static createPresenter. That method builds the presenter from the
 * AnnualAuditAuthContract model and view, then injects the error handler, application, image
 * loader and app manager through VehicleAnnualAuditAuthPresenterInjector. The constructor
 * therefore runs before any of those four fields is set.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.AnnualAuditAuthContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleAnnualAuditAuthPresenterFactory implements Factory<VehicleAnnualAuditAuthPresenter> {
    /**
     * Read only by createPresenter, once per provider for each presenter built.
     */
    private final Provider<AnnualAuditAuthContract.Model> modelProvider;
    private final Provider<AnnualAuditAuthContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The providers are kept without validation, so a null one only fails, with a
     * NullPointerException, when get() uses it.
     */
    public VehicleAnnualAuditAuthPresenterFactory(Provider<AnnualAuditAuthContract.Model> modelProvider, Provider<AnnualAuditAuthContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each provider's get() is called exactly once, in this order: model, view, error handler,
     * application, image loader, app manager. A throwing provider aborts the build and its
     * exception reaches the caller.
     */
    public static VehicleAnnualAuditAuthPresenter createPresenter(Provider<AnnualAuditAuthContract.Model> modelProvider, Provider<AnnualAuditAuthContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        VehicleAnnualAuditAuthPresenter presenter = new VehicleAnnualAuditAuthPresenter(modelProvider.get(), viewProvider.get());
        VehicleAnnualAuditAuthPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        VehicleAnnualAuditAuthPresenterInjector.injectApplication(presenter, applicationProvider.get());
        VehicleAnnualAuditAuthPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        VehicleAnnualAuditAuthPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Equivalent to the constructor; the argument order matches it.
     */
    public static VehicleAnnualAuditAuthPresenterFactory create(Provider<AnnualAuditAuthContract.Model> modelProvider, Provider<AnnualAuditAuthContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new VehicleAnnualAuditAuthPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a newly constructed presenter on every call rather than a cached one.
     */
    @Override
    public VehicleAnnualAuditAuthPresenter get() {
        VehicleAnnualAuditAuthPresenter presenter = createPresenter(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
        return presenter;
    }
}
