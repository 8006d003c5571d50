/*
 * Creates PersonInfoPresenter objects for Dagger, using a PersonInfoContract.Model and View.
 * Providers captured at construction are resolved afresh on each request. The presenter is built
 * from the model and view, and then PersonInfoPresenterInjector sets its error handler,
 * application, image loader and app manager before it is handed back. The static helpers let
 * callers build either the factory or a presenter directly from the providers.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.PersonInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonInfoPresenterFactory implements Factory<PersonInfoPresenter> {
  /**
   * The stored providers are resolved lazily, and resolved again on every get() call.
   */
  private final Provider<PersonInfoContract.Model> modelProvider;

  private final Provider<PersonInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PersonInfoPresenterFactory(
      Provider<PersonInfoContract.Model> modelProvider,
      Provider<PersonInfoContract.View> rootViewProvider,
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
   * Every call delegates to the static builder and yields a fresh presenter object.
   */
  @Override
  public PersonInfoPresenter get() {
    return providePersonInfoPresenter(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PersonInfoPresenter providePersonInfoPresenter(
      Provider<PersonInfoContract.Model> modelProvider,
      Provider<PersonInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Only the model and view go through the constructor, so code in the constructor sees the four
    // injected fields still unset.
    PersonInfoPresenter instance =
        new PersonInfoPresenter(
            modelProvider.get(),
            rootViewProvider.get());
    // Each injected value is resolved right here, so a provider that returns a new object per call
    // gives each presenter its own copy.
    PersonInfoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PersonInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
    PersonInfoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PersonInfoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor, taking the same six providers in the same order.
   */
  public static PersonInfoPresenterFactory create(
      Provider<PersonInfoContract.Model> modelProvider,
      Provider<PersonInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PersonInfoPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
