/*
 * Produces TabHomePagePresenter instances from a TabHomePageContract model and view plus an error
 * handler, application, image loader and app manager. The providers are stored at construction or
 * via create and are only read when get runs. get calls provideTabHomePagePresenter, which
 * constructs the presenter from the model and view, then sets the other four values through
 * TabHomePagePresenterInjector.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.TabHomePageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提供TabHomePagePresenter的工厂类。
 */

public final class TabHomePagePresenterFactory implements Factory<TabHomePagePresenter> {
  /**
   * Kept as providers so each get pulls current values. There is no null check, so a missing
   * provider fails inside get rather than here.
   */
  private final Provider<TabHomePageContract.Model> modelProvider;

  private final Provider<TabHomePageContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TabHomePagePresenterFactory(Provider<TabHomePageContract.Model> modelProvider,
      Provider<TabHomePageContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,

      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TabHomePagePresenter get() {
    // A new presenter is built on every call. Sharing of collaborators between presenters depends
    // only on how the providers were bound.
    return provideTabHomePagePresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Equivalent to the constructor. Because each parameter's Provider type differs, an
   * argument-order mistake does not compile.
   */
  public static TabHomePagePresenterFactory create(
      Provider<TabHomePageContract.Model> modelProvider,
      Provider<TabHomePageContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,

      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TabHomePagePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TabHomePagePresenter provideTabHomePagePresenter(
      Provider<TabHomePageContract.Model> modelProvider,
      Provider<TabHomePageContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,

      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction comes first, and the four injector calls follow. The constructor therefore runs
    // before this code has set the error handler, application, image loader or app manager.
    TabHomePagePresenter instance = new TabHomePagePresenter(modelProvider.get(), viewProvider.get());
    TabHomePagePresenterInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    TabHomePagePresenterInjector.setApplication(instance, applicationProvider.get());
    TabHomePagePresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    TabHomePagePresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
