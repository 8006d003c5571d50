/*
 * Builds FeedbackPresenter objects for Dagger. It keeps one Provider per dependency, and on each
 * get() it creates a new presenter from the FeedbackContract model and view. It then sets four
 * more fields through FeedbackPresenterInjector, in order: error handler, application, image
 * loader, app manager. The constructor only keeps the providers, so dependencies are fetched
 * lazily.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.FeedbackContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Retains no presenter, so repeated get() calls produce separate objects.
 */
public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  private final Provider<FeedbackContract.Model> modelProvider;

  private final Provider<FeedbackContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers as given; create() calls this constructor.
   */
  public FeedbackPresenterFactory(Provider<FeedbackContract.Model> modelProvider,
      Provider<FeedbackContract.View> viewProvider,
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
   * Shared by get() and callable directly. A throwing provider aborts the call before any
   * presenter is returned.
   */
  public static FeedbackPresenter newInstance(Provider<FeedbackContract.Model> modelProvider,
      Provider<FeedbackContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    FeedbackPresenter instance = new FeedbackPresenter(modelProvider.get(), viewProvider.get());
    // By this point the presenter constructor has returned, so it never saw these four values.
    FeedbackPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    FeedbackPresenterInjector.setApplication(instance, applicationProvider.get());
    FeedbackPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    FeedbackPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FeedbackPresenterFactory create(
      Provider<FeedbackContract.Model> modelProvider,
      Provider<FeedbackContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedbackPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Forwards the stored providers to newInstance; each provider is asked once per call.
   */
  @Override
  public FeedbackPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
