/*
 * Builds LoginPresenter objects for Dagger. It holds one Provider per dependency, and on each
 * get() it constructs a new presenter from the LoginContract model and view. It then fills four
 * more fields through LoginPresenterInjector, in order: error handler, application, image loader,
 * app manager. The constructor only stores the providers, so nothing is fetched until get() or
 * newInstance.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.LoginContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no presenter, so each get() call returns a separate instance.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers without calling them; create() reaches this constructor statically.
   */
  public LoginPresenterFactory(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> viewProvider,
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
   * Called by get() and usable directly. An exception from any provider ends the call before a
   * presenter is returned.
   */
  public static LoginPresenter newInstance(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
    // These run after the presenter constructor has returned, so that constructor cannot use these
    // four fields.
    LoginPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterInjector.setApplication(instance, applicationProvider.get());
    LoginPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    LoginPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static LoginPresenterFactory create(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Passes the stored providers to newInstance, which asks each of them once per call.
   */
  @Override
  public LoginPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
