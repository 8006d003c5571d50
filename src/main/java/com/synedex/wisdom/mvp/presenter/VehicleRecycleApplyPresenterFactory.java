/*
 * Dagger-style factory for VehicleRecycleApplyPresenter, whose model and view are typed by
 * CustPackageByVehicleContract. create() or the constructor stores six providers, and get() hands
 * them to newInstance. newInstance builds the presenter from the model and view, then passes the
 * other four values to VehicleRecycleApplyPresenterMembersInjector. The factory holds no state
 * besides the providers, so one instance can serve any number of get() calls.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.CustPackageByVehicleContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a VehicleRecycleApplyPresenter from six providers. Each get() call constructs a new presenter and asks
 * every provider again; nothing is cached here.
 */
public final class VehicleRecycleApplyPresenterFactory implements Factory<VehicleRecycleApplyPresenter> {
  /**
   * Supplies the first constructor argument; it shares CustPackageByVehicleContract with the view
   * provider, so the model and view must come from the same contract.
   */
  private final Provider<CustPackageByVehicleContract.Model> modelProvider;

  private final Provider<CustPackageByVehicleContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is created until get(). A null provider
   * is not rejected here and only fails, with a NullPointerException, when newInstance calls it.
   */
  public VehicleRecycleApplyPresenterFactory(
      Provider<CustPackageByVehicleContract.Model> modelProvider,
      Provider<CustPackageByVehicleContract.View> viewProvider,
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
  public VehicleRecycleApplyPresenter get() {
    // Passes the providers rather than their values, so each presenter gets whatever the providers
    // return at that moment.
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The constructor takes the model and the view; the four fields are set after it returns, so
   * the constructor body cannot see them.
   */
  public static VehicleRecycleApplyPresenter newInstance(
      Provider<CustPackageByVehicleContract.Model> modelProvider,
      Provider<CustPackageByVehicleContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Java evaluates the arguments left to right, so the model provider is asked before the view
    // provider; if either throws, no later provider is called.
    VehicleRecycleApplyPresenter instance = new VehicleRecycleApplyPresenter(modelProvider.get(), viewProvider.get());
    // Injection order is error handler, application, image loader, then app manager; if one
    // provider throws, the partly filled instance is dropped and never returned.
    VehicleRecycleApplyPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VehicleRecycleApplyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VehicleRecycleApplyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleRecycleApplyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry that only wraps the constructor; two calls give two factories sharing the same
   * providers.
   */
  public static VehicleRecycleApplyPresenterFactory create(
      Provider<CustPackageByVehicleContract.Model> modelProvider,
      Provider<CustPackageByVehicleContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new VehicleRecycleApplyPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
