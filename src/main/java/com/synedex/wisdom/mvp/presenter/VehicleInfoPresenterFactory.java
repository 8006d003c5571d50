/*
 * Builds a VehicleInfoPresenter for Dagger. It passes the VehicleInfoContract model and view to
 * the constructor, then fills the error handler, Application, ImageLoader and AppManager fields
 * through VehicleInfoPresenterInjector. The instance only holds the six providers; get() forwards
 * them to the static newInstance, which can also be called directly with raw providers. No
 * presenter is kept, so each get() builds a new one.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleInfoContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleInfoPresenterFactory implements Factory<VehicleInfoPresenter> {
  /**
   * Held as a provider and resolved only when a presenter is built, so each build may see a
   * different model.
   */
  private final Provider<VehicleInfoContract.Model> modelProvider;

  private final Provider<VehicleInfoContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public VehicleInfoPresenterFactory(
      Provider<VehicleInfoContract.Model> modelProvider,
      Provider<VehicleInfoContract.View> viewProvider,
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
   * Each call goes through newInstance and returns a new presenter, re-querying every provider.
   */
  @Override
  public VehicleInfoPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Convenience factory method equivalent to calling the constructor.
   */
  public static VehicleInfoPresenterFactory create(
      Provider<VehicleInfoContract.Model> modelProvider,
      Provider<VehicleInfoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VehicleInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static VehicleInfoPresenter newInstance(
      Provider<VehicleInfoContract.Model> modelProvider,
      Provider<VehicleInfoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only model and view reach the constructor; the four fields below are set afterwards, so they
    // are not available from this path inside the constructor.
    VehicleInfoPresenter instance = new VehicleInfoPresenter(modelProvider.get(), viewProvider.get());
    // Dependencies are injected in a fixed order and stored exactly as the providers return them;
    // no null check is made.
    VehicleInfoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VehicleInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
    VehicleInfoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleInfoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
