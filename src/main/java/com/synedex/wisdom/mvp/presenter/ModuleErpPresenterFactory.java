/*
 * Implements Dagger's Factory for ModuleErpPresenter, whose model and view come from
 * FunctionBacklogContract. The six providers passed in at creation are kept as they are. Each
 * get() resolves the model and view for the constructor, then hands the other four resolved values
 * to ModuleErpPresenterInjector so that each is written onto the new presenter. The static creator
 * and the static provide method allow use without going through the constructor or an instance.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.FunctionBacklogContract;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModuleErpPresenterFactory implements Factory<ModuleErpPresenter> {
  /**
   * Holding providers rather than values defers resolution to each get() call.
   */
  private final Provider<FunctionBacklogContract.Model> modelProvider;

  private final Provider<FunctionBacklogContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ModuleErpPresenterFactory(
      Provider<FunctionBacklogContract.Model> modelProvider,
      Provider<FunctionBacklogContract.View> rootViewProvider,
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
   * A new presenter is built on every call; this class keeps no instance between calls.
   */
  @Override
  public ModuleErpPresenter get() {
    return provideModuleErpPresenter(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ModuleErpPresenter provideModuleErpPresenter(
      Provider<FunctionBacklogContract.Model> modelProvider,
      Provider<FunctionBacklogContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // The constructor receives only the model and view. The error handler, application, image
    // loader and app manager are not yet available to it, because they are assigned after it
    // returns.
    ModuleErpPresenter instance =
        new ModuleErpPresenter(
            modelProvider.get(),
            rootViewProvider.get());
    // Field injection follows construction so that the presenter is complete before it is
    // returned. The four injected values are independent, so their order here does not matter.
    ModuleErpPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ModuleErpPresenterInjector.injectApplication(instance, applicationProvider.get());
    ModuleErpPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ModuleErpPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creator matching the constructor, taking the same six providers in the same order.
   */
  public static ModuleErpPresenterFactory create(
      Provider<FunctionBacklogContract.Model> modelProvider,
      Provider<FunctionBacklogContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ModuleErpPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
