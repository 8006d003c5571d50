/*
 * Dagger-style factory for VehicleRecycleAttachPresenter, whose model and view are typed by
 * RecycleApplyContract. The six providers are kept as given, and each get() call goes through
 * newInstance. newInstance constructs the presenter with the model and view, then sets the error
 * handler, application, image loader and app manager through
 * VehicleRecycleAttachPresenterMembersInjector. No presenter is kept after it is returned.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.RecycleApplyContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a VehicleRecycleAttachPresenter from six providers. Each get() call constructs a new presenter and asks
 * every provider again; nothing is cached here.
 */
public final class VehicleRecycleAttachPresenterFactory implements Factory<VehicleRecycleAttachPresenter> {
  /**
   * The model type comes from RecycleApplyContract, not from a contract named after this
   * presenter; the view provider uses the same contract.
   */
  private final Provider<RecycleApplyContract.Model> modelProvider;

  private final Provider<RecycleApplyContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Saves the references only; no provider is called and none is checked for null, so a missing
   * binding surfaces on the first get().
   */
  public VehicleRecycleAttachPresenterFactory(
      Provider<RecycleApplyContract.Model> modelProvider,
      Provider<RecycleApplyContract.View> viewProvider,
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
  public VehicleRecycleAttachPresenter get() {
    // Delegates to the static newInstance, which can also be called directly with any set of
    // providers.
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The constructor takes the model and the view; the four fields are set after it returns, so
   * the constructor body cannot see them.
   */
  public static VehicleRecycleAttachPresenter newInstance(
      Provider<RecycleApplyContract.Model> modelProvider,
      Provider<RecycleApplyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Arguments are evaluated left to right, so the model is fetched before the view.
    VehicleRecycleAttachPresenter instance = new VehicleRecycleAttachPresenter(modelProvider.get(), viewProvider.get());
    // Each injected value is fetched just before its assignment; a provider that throws stops the
    // sequence, and the partly built instance is discarded.
    VehicleRecycleAttachPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VehicleRecycleAttachPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VehicleRecycleAttachPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleRecycleAttachPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor; the returned factory has no state besides the six
   * providers.
   */
  public static VehicleRecycleAttachPresenterFactory create(
      Provider<RecycleApplyContract.Model> modelProvider,
      Provider<RecycleApplyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new VehicleRecycleAttachPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
