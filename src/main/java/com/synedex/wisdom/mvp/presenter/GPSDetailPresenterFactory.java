/*
 * Builds GPSDetailPresenter objects for Dagger, using the VehicleGpsRelationContract model and
 * view. It stores one Provider per dependency, and on each get() it constructs a new presenter. It
 * then assigns four more fields via GPSDetailPresenterInjector, in this order: error handler,
 * application, image loader, app manager. No provider is called when the factory itself is built,
 * only when get() or newInstance runs.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleGpsRelationContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Caches no presenter, so each get() gives a new instance.
 */
public final class GPSDetailPresenterFactory implements Factory<GPSDetailPresenter> {
  private final Provider<VehicleGpsRelationContract.Model> modelProvider;

  private final Provider<VehicleGpsRelationContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers untouched; create() is the static form of this constructor.
   */
  public GPSDetailPresenterFactory(Provider<VehicleGpsRelationContract.Model> modelProvider,
      Provider<VehicleGpsRelationContract.View> viewProvider,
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
   * Used by get() and callable on its own. If any provider's get() throws, that exception escapes
   * and no presenter is returned.
   */
  public static GPSDetailPresenter newInstance(
      Provider<VehicleGpsRelationContract.Model> modelProvider,
      Provider<VehicleGpsRelationContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    GPSDetailPresenter instance = new GPSDetailPresenter(modelProvider.get(), viewProvider.get());
    // The presenter constructor has already completed, so it runs without access to these four
    // injected values.
    GPSDetailPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    GPSDetailPresenterInjector.setApplication(instance, applicationProvider.get());
    GPSDetailPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    GPSDetailPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static GPSDetailPresenterFactory create(
      Provider<VehicleGpsRelationContract.Model> modelProvider,
      Provider<VehicleGpsRelationContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GPSDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Delegates to newInstance with the stored providers, asking each one once per call.
   */
  @Override
  public GPSDetailPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
