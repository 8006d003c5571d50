/*
 * Dagger factory that builds VehicleRansomApplyPresenter against the CustVehiclePackageContract
 * model and view. get passes the six stored providers to the static newInstance. newInstance
 * constructs the presenter from the model and view, then fills four framework fields through
 * VehicleRansomApplyPresenterInjector. create only wraps the constructor, and both static methods
 * can be used without calling get.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.CustVehiclePackageContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a VehicleRansomApplyPresenter from six providers. It keeps the providers, not their values,
 * so every get() asks each provider again.
 */
public final class VehicleRansomApplyPresenterFactory implements Factory<VehicleRansomApplyPresenter> {
  /**
   * The model and view types come from CustVehiclePackageContract. Changing that contract changes
   * what the providers passed to this factory must supply.
   */
  private final Provider<CustVehiclePackageContract.Model> modelProvider;

  private final Provider<CustVehiclePackageContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The constructor stores the providers without calling them, so no dependency is created until
   * get runs. Null providers are not rejected here; they throw NullPointerException only when
   * newInstance dereferences them.
   */
  public VehicleRansomApplyPresenterFactory(
      Provider<CustVehiclePackageContract.Model> modelProvider,
      Provider<CustVehiclePackageContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new presenter every time; reuse of one presenter comes from the DoubleCheck that
   * wraps this factory.
   */
  @Override
  public VehicleRansomApplyPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Does nothing beyond calling the constructor with the same six providers in the same order.
   */
  public static VehicleRansomApplyPresenterFactory create(
      Provider<CustVehiclePackageContract.Model> modelProvider,
      Provider<CustVehiclePackageContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VehicleRansomApplyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each provider is asked exactly once per presenter, in the order model, view, error handler,
   * application, image loader, app manager.
   */
  public static VehicleRansomApplyPresenter newInstance(
      Provider<CustVehiclePackageContract.Model> modelProvider,
      Provider<CustVehiclePackageContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model is resolved before the view because Java evaluates arguments left to right. If
    // either provider throws, no presenter is created.
    VehicleRansomApplyPresenter instance = new VehicleRansomApplyPresenter(modelProvider.get(), viewProvider.get());
    // These four are assigned after construction, so the presenter's constructor sees them as null.
    VehicleRansomApplyPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VehicleRansomApplyPresenterInjector.injectApplication(instance, applicationProvider.get());
    VehicleRansomApplyPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleRansomApplyPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // The returned presenter has all six dependencies assigned. A provider that returned null
    // leaves that field null, since nothing here checks.
    return instance;
  }
}
