/*
 * Builds SupplierListPresenter instances from six providers. The constructor and create only store
 * the providers, and no value is fetched until get runs. get delegates to the static
 * provideSupplierListPresenter. That method passes the model and view into the presenter
 * constructor, then hands the error handler, application, image loader and app manager to
 * SupplierListPresenterInjector, which writes them into the presenter's fields.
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
 * 提供SupplierListPresenter的工厂类。
 */

public final class SupplierListPresenterFactory implements Factory<SupplierListPresenter> {
  /**
   * The providers themselves are kept rather than their values, so each get reads them again.
   * Nothing checks for null, so a null provider only fails with a NullPointerException once get
   * runs.
   */
  private final Provider<SupplierListContract.Model> modelProvider;

  private final Provider<SupplierListContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SupplierListPresenterFactory(Provider<SupplierListContract.Model> modelProvider,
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
  public SupplierListPresenter get() {
    // Each call constructs a new presenter with new. Whether the model, view and other
    // collaborators are shared across calls depends on how the providers were bound, not on this
    // class.
    return provideSupplierListPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Equivalent to calling the constructor. Every parameter has a different Provider type argument,
   * so passing them in the wrong order does not compile.
   */
  public static SupplierListPresenterFactory create(
      Provider<SupplierListContract.Model> modelProvider,
      Provider<SupplierListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,

      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SupplierListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SupplierListPresenter provideSupplierListPresenter(
      Provider<SupplierListContract.Model> modelProvider,
      Provider<SupplierListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,

      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only the model and view reach the constructor. The four injected fields have not yet been
    // set by this code while the constructor runs, and can be relied on only after this method
    // returns.
    SupplierListPresenter instance = new SupplierListPresenter(modelProvider.get(), viewProvider.get());
    SupplierListPresenterInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SupplierListPresenterInjector.setApplication(instance, applicationProvider.get());
    SupplierListPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    SupplierListPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
