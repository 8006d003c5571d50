/*
 * Builds EditVehicleInfoPresenter objects for Dagger. It stores a Provider for each dependency,
 * and on each get() it makes a fresh presenter from the EditVehicleInfoContract model and view. It
 * then assigns four further fields via EditVehicleInfoPresenterInjector, in order: error handler,
 * application, image loader, app manager. Construction of this factory fetches nothing, because
 * the providers are only asked in get() or newInstance.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.EditVehicleInfoContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no presenter, so each get() returns a new instance rather than a shared one.
 */
public final class EditVehicleInfoPresenterFactory implements Factory<EditVehicleInfoPresenter> {
  private final Provider<EditVehicleInfoContract.Model> modelProvider;

  private final Provider<EditVehicleInfoContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the six providers without invoking them; create() offers the same construction
   * statically.
   */
  public EditVehicleInfoPresenterFactory(Provider<EditVehicleInfoContract.Model> modelProvider,
      Provider<EditVehicleInfoContract.View> viewProvider,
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
   * Called by get() and usable directly. If any provider's get() throws, the exception propagates
   * and no presenter is handed back.
   */
  public static EditVehicleInfoPresenter newInstance(
      Provider<EditVehicleInfoContract.Model> modelProvider,
      Provider<EditVehicleInfoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    EditVehicleInfoPresenter instance = new EditVehicleInfoPresenter(modelProvider.get(), viewProvider.get());
    // These setters run only after the presenter constructor has completed, so the constructor
    // cannot rely on these four fields.
    EditVehicleInfoPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    EditVehicleInfoPresenterInjector.setApplication(instance, applicationProvider.get());
    EditVehicleInfoPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    EditVehicleInfoPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static EditVehicleInfoPresenterFactory create(
      Provider<EditVehicleInfoContract.Model> modelProvider,
      Provider<EditVehicleInfoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditVehicleInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Hands the stored providers to newInstance, so every provider is asked once per call.
   */
  @Override
  public EditVehicleInfoPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
