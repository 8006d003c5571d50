/*
 * Builds a VehicleDetailPresenter for Dagger. The model and view from VehicleDataContract go into
 * the constructor. The error handler, Application, ImageLoader and AppManager are then written
 * into the presenter's fields through VehicleDetailPresenterInjector. The factory only keeps the
 * six providers, and get() hands them to the static newInstance, which does all the work. Nothing
 * is cached, so each get() yields a fresh presenter.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleDataContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleDetailPresenterFactory implements Factory<VehicleDetailPresenter> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get() or newInstance runs.
   */
  private final Provider<VehicleDataContract.Model> modelProvider;

  private final Provider<VehicleDataContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers, so building the factory triggers no lookups.
   */
  public VehicleDetailPresenterFactory(
      Provider<VehicleDataContract.Model> modelProvider,
      Provider<VehicleDataContract.View> viewProvider,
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
   * Delegates to newInstance on every call, so two calls give two separate presenters and query
   * all six providers again.
   */
  @Override
  public VehicleDetailPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static wrapper around the constructor, for callers that prefer not to use new.
   */
  public static VehicleDetailPresenterFactory create(
      Provider<VehicleDataContract.Model> modelProvider,
      Provider<VehicleDataContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VehicleDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static VehicleDetailPresenter newInstance(
      Provider<VehicleDataContract.Model> modelProvider,
      Provider<VehicleDataContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are the only constructor arguments; the other four dependencies are assigned
    // on this path only after the constructor returns.
    VehicleDetailPresenter instance = new VehicleDetailPresenter(modelProvider.get(), viewProvider.get());
    // Injection order is error handler, Application, ImageLoader, AppManager; each provider result
    // is stored as given, with no null check here.
    VehicleDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VehicleDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    VehicleDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
