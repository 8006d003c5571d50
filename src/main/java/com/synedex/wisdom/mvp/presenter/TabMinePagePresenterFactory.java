/*
 * Builds TabMinePagePresenter instances from a TabMinePageContract model and view plus four
 * framework providers. The constructor and create just hold the providers. get delegates to
 * provideTabMinePagePresenter, which reads the model and view into the presenter constructor, then
 * pushes the error handler, application, image loader and app manager through
 * TabMinePagePresenterInjector into fields.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.TabMinePageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提供TabMinePagePresenter的工厂类。
 */

public final class TabMinePagePresenterFactory implements Factory<TabMinePagePresenter> {
  /**
   * Providers are read on every get, not at construction. None is null-checked, so a null provider
   * throws a NullPointerException only when a presenter is requested.
   */
  private final Provider<TabMinePageContract.Model> modelProvider;

  private final Provider<TabMinePageContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TabMinePagePresenterFactory(Provider<TabMinePageContract.Model> modelProvider,
      Provider<TabMinePageContract.View> viewProvider,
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
  public TabMinePagePresenter get() {
    // Each call yields a new presenter. Whether its collaborators are shared is up to the
    // providers' bindings.
    return provideTabMinePagePresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Same as the constructor. Distinct Provider type arguments mean swapped arguments fail to
   * compile.
   */
  public static TabMinePagePresenterFactory create(
      Provider<TabMinePageContract.Model> modelProvider,
      Provider<TabMinePageContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,

      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TabMinePagePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TabMinePagePresenter provideTabMinePagePresenter(
      Provider<TabMinePageContract.Model> modelProvider,
      Provider<TabMinePageContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,

      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only the model and view go through the constructor. The four injected fields are assigned
    // afterwards, so they have not been set by this code while the constructor runs.
    TabMinePagePresenter instance = new TabMinePagePresenter(modelProvider.get(), viewProvider.get());
    TabMinePagePresenterInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    TabMinePagePresenterInjector.setApplication(instance, applicationProvider.get());
    TabMinePagePresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    TabMinePagePresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
