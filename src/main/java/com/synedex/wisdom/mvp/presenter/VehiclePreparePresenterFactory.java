/*
 * Builds a VehiclePreparePresenter for Dagger. The model and view from PrepareApplyContract go
 * into the constructor. The error handler, Application, ImageLoader and AppManager are then
 * written into its fields through VehiclePreparePresenterInjector. The factory stores the six
 * providers and delegates to the static newInstance, which callers may also use directly. Every
 * get() returns a newly constructed presenter.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.PrepareApplyContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehiclePreparePresenterFactory implements Factory<VehiclePreparePresenter> {
  /**
   * Kept as a provider so the model is obtained only at build time.
   */
  private final Provider<PrepareApplyContract.Model> modelProvider;

  private final Provider<PrepareApplyContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the providers and resolves none of them.
   */
  public VehiclePreparePresenterFactory(
      Provider<PrepareApplyContract.Model> modelProvider,
      Provider<PrepareApplyContract.View> viewProvider,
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
   * Routes each call through newInstance, so no two calls share a presenter and every provider is
   * queried again.
   */
  @Override
  public VehiclePreparePresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static wrapper over the constructor.
   */
  public static VehiclePreparePresenterFactory create(
      Provider<PrepareApplyContract.Model> modelProvider,
      Provider<PrepareApplyContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VehiclePreparePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static VehiclePreparePresenter newInstance(
      Provider<PrepareApplyContract.Model> modelProvider,
      Provider<PrepareApplyContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are the only constructor inputs; the other four dependencies are assigned
    // after the constructor returns on this path.
    VehiclePreparePresenter instance = new VehiclePreparePresenter(modelProvider.get(), viewProvider.get());
    // Fields are injected as error handler, Application, ImageLoader, AppManager, storing whatever
    // each provider returns without a null check.
    VehiclePreparePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VehiclePreparePresenterInjector.injectApplication(instance, applicationProvider.get());
    VehiclePreparePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehiclePreparePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
