/*
 * Supplies ModuleBiPresenter objects through Dagger's Factory interface, wiring in a
 * ModuleBiContract.Model and ModuleBiContract.View. The providers are kept from construction. Each
 * request first builds the presenter with the model and view, then assigns the error handler,
 * application, image loader and app manager through ModuleBiPresenterInjector. The static helper
 * does this wiring without needing a factory instance.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.ModuleBiContract;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModuleBiPresenterFactory implements Factory<ModuleBiPresenter> {
  /**
   * These fields stay as providers so that every get() can obtain current values instead of ones
   * captured at creation.
   */
  private final Provider<ModuleBiContract.Model> modelProvider;

  private final Provider<ModuleBiContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ModuleBiPresenterFactory(
      Provider<ModuleBiContract.Model> modelProvider,
      Provider<ModuleBiContract.View> rootViewProvider,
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
   * Each call produces a separate presenter; repeated calls do not share an instance.
   */
  @Override
  public ModuleBiPresenter get() {
    return provideModuleBiPresenter(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ModuleBiPresenter provideModuleBiPresenter(
      Provider<ModuleBiContract.Model> modelProvider,
      Provider<ModuleBiContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Construction needs only the model and view. The remaining dependencies are still null inside
    // the constructor and are filled in by the lines that follow.
    ModuleBiPresenter instance =
        new ModuleBiPresenter(
            modelProvider.get(),
            rootViewProvider.get());
    // ModuleBiPresenterInjector assigns these values straight to the presenter's fields, so the
    // order of the four calls does not affect the result.
    ModuleBiPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ModuleBiPresenterInjector.injectApplication(instance, applicationProvider.get());
    ModuleBiPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ModuleBiPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Convenience creator that is equivalent to calling the constructor with the same six providers.
   */
  public static ModuleBiPresenterFactory create(
      Provider<ModuleBiContract.Model> modelProvider,
      Provider<ModuleBiContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ModuleBiPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
