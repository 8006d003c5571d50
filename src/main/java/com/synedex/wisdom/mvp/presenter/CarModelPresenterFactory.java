/*
 * Builds CarModelPresenter instances from six providers: model and view typed by CarModelContract,
 * plus four framework services. create or the constructor only stores the providers.
 * createPresenter, reached through get, hands them to newInstance, which resolves model and view
 * for the constructor and then sets the other four fields via CarModelPresenterInjector.
 */
package com.synedex.wisdom.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.CarModelContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarModelPresenterFactory implements Factory {
  private final Provider<CarModelContract.Model> model;

  private final Provider<CarModelContract.View> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CarModelPresenterFactory(
      Provider<CarModelContract.Model> model,
      Provider<CarModelContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each field keeps the provider itself, so a later createPresenter call asks it again rather
    // than reusing an earlier value.
    this.model = model;
    this.rootView = rootView;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static CarModelPresenter newInstance(
      Provider<CarModelContract.Model> model,
      Provider<CarModelContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only model and view reach the constructor; error handler, application, image loader and app
    // manager are assigned only after the constructor returns.
    CarModelPresenter instance = new CarModelPresenter(model.get(), rootView.get());
    CarModelPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CarModelPresenterInjector.injectApplication(instance, applicationProvider.get());
    CarModelPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // A presenter is returned only after all four injections succeed. An exception from any
    // provider's get propagates out, and no partly built presenter is handed back.
    CarModelPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CarModelPresenterFactory create(
      Provider<CarModelContract.Model> model,
      Provider<CarModelContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CarModelPresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public CarModelPresenter createPresenter() {
    return newInstance(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Satisfies the raw Factory interface, so the result is typed Object even though it is always a
   * fresh CarModelPresenter from createPresenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
}
