/*
 * Builds VehicleAfterSaleDetailPresenter instances from an AfterSaleDetailContract model and view
 * plus an error handler, application, image loader and app manager. The constructor and create
 * only store the providers. get delegates to provideVehicleAfterSaleDetailPresenter, which
 * constructs the presenter from the model and view, then hands each remaining value to an inject
 * method on VehicleAfterSaleDetailPresenterInjector.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.AfterSaleDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提供VehicleAfterSaleDetailPresenter的工厂类。
 */

public final class VehicleAfterSaleDetailPresenterFactory implements Factory<VehicleAfterSaleDetailPresenter> {
  /**
   * Providers are read on every get rather than at construction. No null check is made, so a null
   * provider throws a NullPointerException only when get runs.
   */
  private final Provider<AfterSaleDetailContract.Model> modelProvider;

  private final Provider<AfterSaleDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VehicleAfterSaleDetailPresenterFactory(Provider<AfterSaleDetailContract.Model> modelProvider,
      Provider<AfterSaleDetailContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,

      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VehicleAfterSaleDetailPresenter get() {
    // Each call constructs a new presenter. Whether the collaborators are shared across calls
    // depends on the providers' bindings, not on this class.
    return provideVehicleAfterSaleDetailPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Same result as the constructor. Since every Provider type argument differs, passing the
   * arguments in the wrong order is a compile error.
   */
  public static VehicleAfterSaleDetailPresenterFactory create(
      Provider<AfterSaleDetailContract.Model> modelProvider,
      Provider<AfterSaleDetailContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,

      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VehicleAfterSaleDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static VehicleAfterSaleDetailPresenter provideVehicleAfterSaleDetailPresenter(
      Provider<AfterSaleDetailContract.Model> modelProvider,
      Provider<AfterSaleDetailContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,

      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and view are the only constructor arguments, so the constructor runs before any of
    // the four inject calls below.
    VehicleAfterSaleDetailPresenter instance = new VehicleAfterSaleDetailPresenter(modelProvider.get(), viewProvider.get());
    // The injector methods here use an inject prefix instead of set. They are called in the same
    // order as the providers are declared: error handler, application, image loader, then app
    // manager.
    VehicleAfterSaleDetailPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    VehicleAfterSaleDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    VehicleAfterSaleDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleAfterSaleDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
