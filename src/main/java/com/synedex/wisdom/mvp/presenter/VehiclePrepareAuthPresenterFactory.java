/*
 * Builds a VehiclePrepareAuthPresenter for Dagger. The PrepareAuthContract model and view are
 * passed to its constructor. Its error handler, Application, ImageLoader and AppManager fields are
 * then set through VehiclePrepareAuthPresenterInjector. The factory keeps the six providers, and
 * get() passes them to the static newInstance, which holds the construction logic. No presenter is
 * retained, so each get() creates a fresh one.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.PrepareAuthContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehiclePrepareAuthPresenterFactory implements Factory<VehiclePrepareAuthPresenter> {
  /**
   * Held unresolved; the model provider is asked for a value only inside newInstance.
   */
  private final Provider<PrepareAuthContract.Model> modelProvider;

  private final Provider<PrepareAuthContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Merely records the providers; constructing the factory resolves nothing.
   */
  public VehiclePrepareAuthPresenterFactory(
      Provider<PrepareAuthContract.Model> modelProvider,
      Provider<PrepareAuthContract.View> viewProvider,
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
   * Always goes through newInstance, so repeated calls yield separate presenters and query every
   * provider again.
   */
  @Override
  public VehiclePrepareAuthPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static method equivalent to the constructor.
   */
  public static VehiclePrepareAuthPresenterFactory create(
      Provider<PrepareAuthContract.Model> modelProvider,
      Provider<PrepareAuthContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VehiclePrepareAuthPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static VehiclePrepareAuthPresenter newInstance(
      Provider<PrepareAuthContract.Model> modelProvider,
      Provider<PrepareAuthContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor takes just model and view; the four framework fields are assigned afterwards, so
    // on this path they are unset during construction.
    VehiclePrepareAuthPresenter instance = new VehiclePrepareAuthPresenter(modelProvider.get(), viewProvider.get());
    // Injection order is error handler, Application, ImageLoader, AppManager; each provider value
    // is stored unchanged, with no null check.
    VehiclePrepareAuthPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VehiclePrepareAuthPresenterInjector.injectApplication(instance, applicationProvider.get());
    VehiclePrepareAuthPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehiclePrepareAuthPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
