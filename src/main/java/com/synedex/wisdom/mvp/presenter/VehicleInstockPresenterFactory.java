/*
 * Builds a VehicleInstockPresenter for Dagger. The InstockApplyContract model and view are passed
 * to the constructor. The error handler, Application, ImageLoader and AppManager are then set
 * through VehicleInstockPresenterInjector. Only the six providers are kept. get() hands them to
 * the static newInstance, which can also be called on its own. Nothing is reused, so each get()
 * builds a new presenter.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.InstockApplyContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleInstockPresenterFactory implements Factory<VehicleInstockPresenter> {
  /**
   * Stored as a provider; the model is obtained only when newInstance runs.
   */
  private final Provider<InstockApplyContract.Model> modelProvider;

  private final Provider<InstockApplyContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers and resolves none of them.
   */
  public VehicleInstockPresenterFactory(
      Provider<InstockApplyContract.Model> modelProvider,
      Provider<InstockApplyContract.View> viewProvider,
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
   * Calls newInstance on every request, so presenters are never shared and all providers are
   * queried again.
   */
  @Override
  public VehicleInstockPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static VehicleInstockPresenterFactory create(
      Provider<InstockApplyContract.Model> modelProvider,
      Provider<InstockApplyContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VehicleInstockPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static VehicleInstockPresenter newInstance(
      Provider<InstockApplyContract.Model> modelProvider,
      Provider<InstockApplyContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are constructor arguments; the other four dependencies arrive later through
    // field writes, so this path leaves them unset during construction.
    VehicleInstockPresenter instance = new VehicleInstockPresenter(modelProvider.get(), viewProvider.get());
    // Injected in the order error handler, Application, ImageLoader, AppManager; provider results
    // are stored unchecked, including null.
    VehicleInstockPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VehicleInstockPresenterInjector.injectApplication(instance, applicationProvider.get());
    VehicleInstockPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleInstockPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
