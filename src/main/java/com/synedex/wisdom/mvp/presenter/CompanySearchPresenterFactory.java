/*
 * Produces CompanySearchPresenter instances. The six providers given to create are kept, and every
 * get, via createPresenter and newInstance, builds a new presenter. Construction takes the
 * CompanySearchContract model and view; the four framework services follow as field writes through
 * CompanySearchPresenterInjector, in a fixed order.
 */
package com.synedex.wisdom.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.CompanySearchContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanySearchPresenterFactory implements Factory {
  /**
   * Provider fields are final and set once in the constructor; the factory holds no other state.
   */
  private final Provider<CompanySearchContract.Model> model;

  private final Provider<CompanySearchContract.View> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CompanySearchPresenterFactory(
      Provider<CompanySearchContract.Model> model,
      Provider<CompanySearchContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static, so code holding the providers can build a presenter without a factory instance; each
   * call resolves all six providers once.
   */
  public static CompanySearchPresenter newInstance(
      Provider<CompanySearchContract.Model> model,
      Provider<CompanySearchContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Fields set by the four injector calls below are not yet assigned while this constructor
    // runs.
    CompanySearchPresenter instance = new CompanySearchPresenter(model.get(), rootView.get());
    CompanySearchPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CompanySearchPresenterInjector.injectApplication(instance, applicationProvider.get());
    CompanySearchPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The app manager is written last; the presenter is returned only after all four writes.
    CompanySearchPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor. The providers are not checked, so a null provider fails
   * with NullPointerException only when a presenter is built.
   */
  public static CompanySearchPresenterFactory create(
      Provider<CompanySearchContract.Model> model,
      Provider<CompanySearchContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CompanySearchPresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public CompanySearchPresenter createPresenter() {
    return newInstance(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
