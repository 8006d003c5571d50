/*
 * Produces VehicleAttachPresenter objects as a Dagger Factory. The six providers kept here go to
 * createPresenter on every get(): it builds the presenter from the BizAnnexContract model and
 * view, then sets the error handler, application, image loader and app manager via
 * VehicleAttachPresenterInjector. That step runs after the constructor, so the constructor sees
 * none of the four.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.BizAnnexContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleAttachPresenterFactory implements Factory<VehicleAttachPresenter> {
    /**
     * Each provider is queried once per presenter, only inside createPresenter.
     */
    private final Provider<BizAnnexContract.Model> modelProvider;
    private final Provider<BizAnnexContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * No null check is made; a null provider fails with a NullPointerException at the first get().
     */
    public VehicleAttachPresenterFactory(Provider<BizAnnexContract.Model> modelProvider, Provider<BizAnnexContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Values are pulled in the order model, view, error handler, application, image loader, app
     * manager. Any provider exception escapes to the caller, and the partly set presenter is not
     * returned.
     */
    public static VehicleAttachPresenter createPresenter(Provider<BizAnnexContract.Model> modelProvider, Provider<BizAnnexContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        VehicleAttachPresenter presenter = new VehicleAttachPresenter(modelProvider.get(), viewProvider.get());
        VehicleAttachPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        VehicleAttachPresenterInjector.injectApplication(presenter, applicationProvider.get());
        VehicleAttachPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        VehicleAttachPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Static form of the constructor, same parameter order.
     */
    public static VehicleAttachPresenterFactory create(Provider<BizAnnexContract.Model> modelProvider, Provider<BizAnnexContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new VehicleAttachPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds a new presenter each time; nothing is cached between calls.
     */
    @Override
    public VehicleAttachPresenter get() {
        VehicleAttachPresenter presenter = createPresenter(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
        return presenter;
    }
}
