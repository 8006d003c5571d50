/*
 * Creates VehicleAnnualAuditDetailPresenter instances for Dagger. Each get() feeds the six stored
 * providers to createPresenter. It constructs the presenter with the AnnualAuditDetailContract
 * model and view, then sets the error handler, application, image loader and app manager through
 * VehicleAnnualAuditDetailPresenterInjector. Because those four are filled in after the
 * constructor, code in the constructor cannot depend on them.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.AnnualAuditDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleAnnualAuditDetailPresenterFactory implements Factory<VehicleAnnualAuditDetailPresenter> {
    /**
     * Used solely by createPresenter, which asks each provider for one value per presenter.
     */
    private final Provider<AnnualAuditDetailContract.Model> modelProvider;
    private final Provider<AnnualAuditDetailContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are stored as given; a null provider causes a NullPointerException when get()
     * later calls it, not here.
     */
    public VehicleAnnualAuditDetailPresenterFactory(Provider<AnnualAuditDetailContract.Model> modelProvider, Provider<AnnualAuditDetailContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The sequence is model, view (evaluated left to right as constructor arguments), error
     * handler, application, image loader, app manager. Any exception from a provider propagates,
     * and no presenter is returned.
     */
    public static VehicleAnnualAuditDetailPresenter createPresenter(Provider<AnnualAuditDetailContract.Model> modelProvider, Provider<AnnualAuditDetailContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        VehicleAnnualAuditDetailPresenter presenter = new VehicleAnnualAuditDetailPresenter(modelProvider.get(), viewProvider.get());
        VehicleAnnualAuditDetailPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        VehicleAnnualAuditDetailPresenterInjector.injectApplication(presenter, applicationProvider.get());
        VehicleAnnualAuditDetailPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        VehicleAnnualAuditDetailPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Static alternative to the constructor with identical parameters.
     */
    public static VehicleAnnualAuditDetailPresenterFactory create(Provider<AnnualAuditDetailContract.Model> modelProvider, Provider<AnnualAuditDetailContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new VehicleAnnualAuditDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * A fresh presenter is built on each call, so repeated calls never share a presenter instance.
     */
    @Override
    public VehicleAnnualAuditDetailPresenter get() {
        VehicleAnnualAuditDetailPresenter presenter = createPresenter(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
        return presenter;
    }
}
