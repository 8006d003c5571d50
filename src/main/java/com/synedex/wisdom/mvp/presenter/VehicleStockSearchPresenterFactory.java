/*
 * Turns six providers into new VehicleStockSearchPresenter objects. create or the constructor
 * stores the providers, and get or createPresenter forwards them to newInstance. There the
 * presenter is constructed with the model and view. Error handler, application, image loader and
 * app manager are then written in that order through VehicleStockSearchPresenterInjector, which
 * stores the handler in errorHandler.
 */
package com.synedex.wisdom.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleStockListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds VehicleStockSearchPresenter from six providers. Its model and view are typed by
 * VehicleStockListContract, and the presenter constructor must accept that contract's Model and
 * View.
 */
public final class VehicleStockSearchPresenterFactory implements Factory {
  /**
   * Each provider field is read on every build, so a provider returning new objects gives each
   * presenter its own instance.
   */
  private final Provider<VehicleStockListContract.Model> model;

  private final Provider<VehicleStockListContract.View> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VehicleStockSearchPresenterFactory(
      Provider<VehicleStockListContract.Model> model,
      Provider<VehicleStockListContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each of the six get calls happens once per invocation; none of the resolved values is cached
   * here.
   */
  public static VehicleStockSearchPresenter newInstance(
      Provider<VehicleStockListContract.Model> model,
      Provider<VehicleStockListContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The four injected fields are not yet assigned while this constructor runs, so the
    // constructor cannot use them.
    VehicleStockSearchPresenter instance = new VehicleStockSearchPresenter(model.get(), rootView.get());
    VehicleStockSearchPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VehicleStockSearchPresenterInjector.injectApplication(instance, applicationProvider.get());
    VehicleStockSearchPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // If any provider throws, the exception leaves this method and no presenter is returned.
    VehicleStockSearchPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VehicleStockSearchPresenterFactory create(
      Provider<VehicleStockListContract.Model> model,
      Provider<VehicleStockListContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VehicleStockSearchPresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public VehicleStockSearchPresenter createPresenter() {
    return newInstance(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Object is the return type because Factory is implemented raw; the value is always a new
   * VehicleStockSearchPresenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
}
