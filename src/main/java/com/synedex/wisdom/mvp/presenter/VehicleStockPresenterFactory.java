/*
 * Creates VehicleStockPresenter objects from six stored providers, with the model and view typed
 * by VehicleStockContract. Each createPresenter or get call goes through newInstance. newInstance
 * constructs the presenter with model and view, then sets error handler, application, image loader
 * and app manager through VehicleStockPresenterInjector.
 */
package com.synedex.wisdom.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleStockContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleStockPresenterFactory implements Factory {
  private final Provider<VehicleStockContract.Model> model;

  private final Provider<VehicleStockContract.View> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VehicleStockPresenterFactory(
      Provider<VehicleStockContract.Model> model,
      Provider<VehicleStockContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // No provider is called here; resolution is deferred until each presenter is built.
    this.model = model;
    this.rootView = rootView;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static VehicleStockPresenter newInstance(
      Provider<VehicleStockContract.Model> model,
      Provider<VehicleStockContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // model.get() runs before rootView.get(), as Java evaluates arguments left to right; both run
    // before any injector call.
    VehicleStockPresenter instance = new VehicleStockPresenter(model.get(), rootView.get());
    // The injector stores this handler in the presenter's errorHandler field, not in
    // rxErrorHandler as for several other presenters here.
    VehicleStockPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VehicleStockPresenterInjector.injectApplication(instance, applicationProvider.get());
    VehicleStockPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleStockPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it stores the providers as given without resolving or
   * checking them.
   */
  public static VehicleStockPresenterFactory create(
      Provider<VehicleStockContract.Model> model,
      Provider<VehicleStockContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VehicleStockPresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public VehicleStockPresenter createPresenter() {
    return newInstance(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns Object because Factory is used without a type argument; createPresenter gives the same
   * result typed as VehicleStockPresenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
}
