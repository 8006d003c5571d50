/*
 * Builds a VehicleInstockAuthPresenter for Dagger. The InstockAuthContract model and view are
 * passed to its constructor. The error handler, Application, ImageLoader and AppManager are then
 * set on its m-prefixed fields through VehicleInstockAuthPresenterInjector. The factory keeps the
 * six providers and delegates to the static newInstance, which also serves callers that hold only
 * providers. Presenters are not cached; every get() constructs a fresh one.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.InstockAuthContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleInstockAuthPresenterFactory implements Factory<VehicleInstockAuthPresenter> {
  /**
   * Kept as a provider so no model is created until a presenter is actually requested.
   */
  private final Provider<InstockAuthContract.Model> modelProvider;

  private final Provider<InstockAuthContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers; no dependency is resolved at construction time.
   */
  public VehicleInstockAuthPresenterFactory(
      Provider<InstockAuthContract.Model> modelProvider,
      Provider<InstockAuthContract.View> viewProvider,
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
   * Forwards to newInstance each time, giving a distinct presenter per call and querying all six
   * providers again.
   */
  @Override
  public VehicleInstockAuthPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static factory that simply calls the constructor with the same providers.
   */
  public static VehicleInstockAuthPresenterFactory create(
      Provider<InstockAuthContract.Model> modelProvider,
      Provider<InstockAuthContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VehicleInstockAuthPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static VehicleInstockAuthPresenter newInstance(
      Provider<InstockAuthContract.Model> modelProvider,
      Provider<InstockAuthContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor receives only model and view; error handler, Application, ImageLoader and
    // AppManager are assigned after it returns on this path.
    VehicleInstockAuthPresenter instance = new VehicleInstockAuthPresenter(modelProvider.get(), viewProvider.get());
    // Fixed injection order follows: error handler, Application, ImageLoader, AppManager, each
    // stored exactly as the provider returns it, without a null check.
    VehicleInstockAuthPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VehicleInstockAuthPresenterInjector.injectApplication(instance, applicationProvider.get());
    VehicleInstockAuthPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleInstockAuthPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
