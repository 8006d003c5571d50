/*
 * Produces SettingPresenter objects through Dagger's Factory, using QueryContract's Model and
 * View. The providers are stored when the factory is created. Each request constructs the
 * presenter from the model and view and then passes the error handler, application, image loader
 * and app manager to SettingPresenterInjector's setter methods before returning it. A static
 * method performs this same wiring for callers that hold the providers.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.QueryContract;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  /**
   * Stored as providers so that values are obtained only when a presenter is requested.
   */
  private final Provider<QueryContract.Model> modelProvider;

  private final Provider<QueryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SettingPresenterFactory(
      Provider<QueryContract.Model> modelProvider,
      Provider<QueryContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A new SettingPresenter comes back on each call; none is cached.
   */
  @Override
  public SettingPresenter get() {
    return provideSettingPresenter(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SettingPresenter provideSettingPresenter(
      Provider<QueryContract.Model> modelProvider,
      Provider<QueryContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // The constructor gets the model and view alone. The four remaining dependencies are applied
    // afterwards and are unset while the constructor runs.
    SettingPresenter instance =
        new SettingPresenter(
            modelProvider.get(),
            rootViewProvider.get());
    // The four setters run before the return, so the caller always receives a presenter with all
    // of them applied.
    SettingPresenterInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenterInjector.setApplication(instance, applicationProvider.get());
    SettingPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    SettingPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creator equivalent to the constructor, with the same six providers.
   */
  public static SettingPresenterFactory create(
      Provider<QueryContract.Model> modelProvider,
      Provider<QueryContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SettingPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
