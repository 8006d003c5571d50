/*
 * Builds SupplierSearchPresenter instances from six providers, using the same SupplierListContract
 * model and view types as the supplier list factory. The constructor and create only keep the
 * providers. get delegates to provideSupplierSearchPresenter, which fetches the model and view for
 * the presenter constructor, then passes the remaining four values to
 * SupplierSearchPresenterInjector to be set as fields.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.SupplierListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提供SupplierSearchPresenter的工厂类。
 */

public final class SupplierSearchPresenterFactory implements Factory<SupplierSearchPresenter> {
  /**
   * Stored without null checks. Because values are read on each get rather than at construction, a
   * null provider surfaces as a NullPointerException only when get runs.
   */
  private final Provider<SupplierListContract.Model> modelProvider;

  private final Provider<SupplierListContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SupplierSearchPresenterFactory(Provider<SupplierListContract.Model> modelProvider,
      Provider<SupplierListContract.View> viewProvider,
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
  public SupplierSearchPresenter get() {
    // Every call creates a fresh presenter. Whether the model, view or other collaborators are
    // shared across calls is decided by the providers' bindings, not here.
    return provideSupplierSearchPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Equivalent to the constructor. Each Provider parameter carries a different type, so mixing up
   * the argument order is a compile error.
   */
  public static SupplierSearchPresenterFactory create(
      Provider<SupplierListContract.Model> modelProvider,
      Provider<SupplierListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,

      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SupplierSearchPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SupplierSearchPresenter provideSupplierSearchPresenter(
      Provider<SupplierListContract.Model> modelProvider,
      Provider<SupplierListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,

      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Field injection follows construction, so the error handler, application, image loader and
    // app manager have not been set by this code while the constructor body runs.
    SupplierSearchPresenter instance = new SupplierSearchPresenter(modelProvider.get(), viewProvider.get());
    SupplierSearchPresenterInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SupplierSearchPresenterInjector.setApplication(instance, applicationProvider.get());
    SupplierSearchPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    SupplierSearchPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
