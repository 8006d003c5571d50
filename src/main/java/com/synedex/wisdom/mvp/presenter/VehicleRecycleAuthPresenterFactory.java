/*
 * Dagger-style factory for VehicleRecycleAuthPresenter, whose model and view types belong to
 * RecycleAuthContract. It stores six providers and, on each get(), hands them to newInstance.
 * There the presenter is constructed from the model and view, then
 * VehicleRecycleAuthPresenterMembersInjector sets its error handler, application, image loader and
 * app manager in that order. The factory keeps nothing between calls besides the providers
 * themselves.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.RecycleAuthContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a VehicleRecycleAuthPresenter from six providers. Each get() call constructs a new presenter and asks
 * every provider again; nothing is cached here.
 */
public final class VehicleRecycleAuthPresenterFactory implements Factory<VehicleRecycleAuthPresenter> {
  private final Provider<RecycleAuthContract.Model> modelProvider;

  private final Provider<RecycleAuthContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The framework's AppManager from com.jess.arms.integration, distinct from the
   * com.synedex.wisdom.AppManager used by the activities.
   */
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only stores the references; no provider is called or null-checked until get().
   */
  public VehicleRecycleAuthPresenterFactory(
      Provider<RecycleAuthContract.Model> modelProvider,
      Provider<RecycleAuthContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VehicleRecycleAuthPresenter get() {
    // Each call returns a separate presenter; whether its dependencies are shared depends on what
    // the providers return.
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The constructor takes the model and the view; the four fields are set after it returns, so
   * the constructor body cannot see them.
   */
  public static VehicleRecycleAuthPresenter newInstance(
      Provider<RecycleAuthContract.Model> modelProvider,
      Provider<RecycleAuthContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // The model provider runs before the view provider because arguments are evaluated left to
    // right; a throw here means no injection happens.
    VehicleRecycleAuthPresenter instance = new VehicleRecycleAuthPresenter(modelProvider.get(), viewProvider.get());
    // A failing provider in this sequence leaves the later fields unset, but the instance is then
    // never returned.
    VehicleRecycleAuthPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VehicleRecycleAuthPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VehicleRecycleAuthPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleRecycleAuthPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor with the same six arguments.
   */
  public static VehicleRecycleAuthPresenterFactory create(
      Provider<RecycleAuthContract.Model> modelProvider,
      Provider<RecycleAuthContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new VehicleRecycleAuthPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
