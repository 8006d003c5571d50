/*
 * Dagger factory that builds VehicleRansomAuthPresenter against the RansomAuthContract model and
 * view. get passes the six stored providers to the static newInstance. newInstance constructs the
 * presenter from the model and view, then fills four framework fields through
 * VehicleRansomAuthPresenterInjector. create only wraps the constructor, and both static methods
 * work without calling get.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.RansomAuthContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a VehicleRansomAuthPresenter from six providers. It keeps the providers, not their values,
 * so every get() asks each provider again.
 */
public final class VehicleRansomAuthPresenterFactory implements Factory<VehicleRansomAuthPresenter> {
  /**
   * The model and view types come from RansomAuthContract, so the providers must supply
   * implementations of that contract's interfaces.
   */
  private final Provider<RansomAuthContract.Model> modelProvider;

  private final Provider<RansomAuthContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The constructor stores the providers without calling them, so nothing is created until get. A
   * null provider is not rejected here and throws NullPointerException only when newInstance calls
   * it.
   */
  public VehicleRansomAuthPresenterFactory(
      Provider<RansomAuthContract.Model> modelProvider,
      Provider<RansomAuthContract.View> viewProvider,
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
  public VehicleRansomAuthPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Does nothing beyond calling the constructor with the same six providers in the same order.
   */
  public static VehicleRansomAuthPresenterFactory create(
      Provider<RansomAuthContract.Model> modelProvider,
      Provider<RansomAuthContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VehicleRansomAuthPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each provider is asked exactly once per presenter, in the order model, view, error handler,
   * application, image loader, app manager.
   */
  public static VehicleRansomAuthPresenter newInstance(
      Provider<RansomAuthContract.Model> modelProvider,
      Provider<RansomAuthContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model is resolved before the view because Java evaluates arguments left to right. If
    // either provider throws, no presenter exists yet and nothing is injected.
    VehicleRansomAuthPresenter instance = new VehicleRansomAuthPresenter(modelProvider.get(), viewProvider.get());
    // These four are assigned after construction, so the presenter's constructor sees them as null.
    VehicleRansomAuthPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VehicleRansomAuthPresenterInjector.injectApplication(instance, applicationProvider.get());
    VehicleRansomAuthPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleRansomAuthPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // All six dependencies are assigned on return. A provider that returned null leaves that field
    // null, since nothing here checks.
    return instance;
  }
}
