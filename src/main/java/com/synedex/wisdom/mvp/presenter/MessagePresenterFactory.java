/*
 * Builds MessagePresenter objects for Dagger. It stores one Provider per dependency, and on each
 * get() it creates a new presenter from the MessageContract model and view. It then sets four more
 * fields through MessagePresenterInjector, in order: error handler, application, image loader, app
 * manager. Building the factory fetches nothing, because providers are asked only in get() or
 * newInstance.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.MessageContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no presenter, so each get() yields a fresh instance.
 */
public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  private final Provider<MessageContract.Model> modelProvider;

  private final Provider<MessageContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the six providers as given; create() calls this constructor.
   */
  public MessagePresenterFactory(Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View> viewProvider,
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
   * Shared by get() and callable directly. If any provider's get() throws, the call fails and no
   * presenter is returned.
   */
  public static MessagePresenter newInstance(Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    MessagePresenter instance = new MessagePresenter(modelProvider.get(), viewProvider.get());
    // The presenter constructor has finished by now, so it cannot see these four values.
    MessagePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MessagePresenterInjector.setApplication(instance, applicationProvider.get());
    MessagePresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    MessagePresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MessagePresenterFactory create(
      Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Hands the stored providers to newInstance, so each provider is asked once per call.
   */
  @Override
  public MessagePresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
