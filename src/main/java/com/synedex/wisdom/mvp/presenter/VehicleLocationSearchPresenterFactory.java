/*
 * Builds a VehicleLocationSearchPresenter for Dagger. The model and view come from
 * VehicleLocationContract and go into the constructor. The error handler, Application, ImageLoader
 * and AppManager are then written into its m-prefixed fields through
 * VehicleLocationSearchPresenterInjector. The factory holds only the six providers and delegates
 * to the static newInstance, which is also usable directly with providers. Each get() returns a
 * newly built presenter rather than a stored one.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleLocationContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleLocationSearchPresenterFactory implements Factory<VehicleLocationSearchPresenter> {
  /**
   * Left as a provider; the model is fetched only when a presenter is built, once per build.
   */
  private final Provider<VehicleLocationContract.Model> modelProvider;

  private final Provider<VehicleLocationContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores each provider unchanged; no dependency is looked up here.
   */
  public VehicleLocationSearchPresenterFactory(
      Provider<VehicleLocationContract.Model> modelProvider,
      Provider<VehicleLocationContract.View> viewProvider,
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
   * Delegates to newInstance on each call, so every call constructs another presenter and
   * re-resolves all six providers.
   */
  @Override
  public VehicleLocationSearchPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static shortcut that wraps the constructor.
   */
  public static VehicleLocationSearchPresenterFactory create(
      Provider<VehicleLocationContract.Model> modelProvider,
      Provider<VehicleLocationContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VehicleLocationSearchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static VehicleLocationSearchPresenter newInstance(
      Provider<VehicleLocationContract.Model> modelProvider,
      Provider<VehicleLocationContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only model and view go to the constructor; the remaining four dependencies are assigned
    // after construction completes, so on this path they are unset while the constructor runs.
    VehicleLocationSearchPresenter instance = new VehicleLocationSearchPresenter(modelProvider.get(), viewProvider.get());
    // Field injection runs in a fixed order: error handler, Application, ImageLoader, AppManager.
    // Values are stored exactly as provided, with no null check here.
    VehicleLocationSearchPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VehicleLocationSearchPresenterInjector.injectApplication(instance, applicationProvider.get());
    VehicleLocationSearchPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleLocationSearchPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
