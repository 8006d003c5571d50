/*
 * Builds VehicleSeriesPresenter objects for Dagger from six providers held in final fields. The
 * presenter constructor receives the VehicleSeriesContract Model and View.
 * VehicleSeriesPresenterMembersInjector then fills errorHandler, application, imageLoader and
 * appManager. get(), newInstance and createPresenter each run this same two-step sequence, taking
 * the providers from either fields or arguments.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleSeriesContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleSeriesPresenterFactory
    implements Factory<VehicleSeriesPresenter> {
  /**
   * Supplies the VehicleSeriesContract.Model, passed as the presenter's first constructor
   * argument.
   */
  private final Provider<VehicleSeriesContract.Model> viewProvider;

  /**
   * Supplies the VehicleSeriesContract.View, which is the second constructor argument.
   */
  private final Provider<VehicleSeriesContract.View> modelProvider;

  /**
   * The constructor does not use this provider or the three below it. They are each called once
   * per presenter, after construction, to fill fields.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public VehicleSeriesPresenterFactory(
      Provider<VehicleSeriesContract.Model> viewProvider,
      Provider<VehicleSeriesContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Stores the providers without checks; a null provider causes a NullPointerException only when
    // a presenter is built.
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VehicleSeriesPresenter get() {
    // Construction precedes injection because the injector writes into an existing instance. Code
    // in the presenter constructor therefore runs before the four injected fields are set.
    VehicleSeriesPresenter instance = new VehicleSeriesPresenter(viewProvider.get(), modelProvider.get());
    // Should any provider throw from here, get() propagates the failure and returns no presenter.
    VehicleSeriesPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VehicleSeriesPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VehicleSeriesPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleSeriesPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VehicleSeriesPresenter newInstance(
      Provider<VehicleSeriesContract.Model> viewProvider,
      Provider<VehicleSeriesContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Repeats get() using the given providers rather than fields, so it needs no factory instance.
    VehicleSeriesPresenter instance = new VehicleSeriesPresenter(viewProvider.get(), modelProvider.get());
    VehicleSeriesPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VehicleSeriesPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VehicleSeriesPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleSeriesPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VehicleSeriesPresenterFactory create(
      Provider<VehicleSeriesContract.Model> viewProvider,
      Provider<VehicleSeriesContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Wraps the providers without calling them; no presenter is built until get() or
    // createPresenter() runs.
    return new VehicleSeriesPresenterFactory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public VehicleSeriesPresenter createPresenter() {
    // Delegates to newInstance with the stored providers, so the wiring matches get().
    return newInstance(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
