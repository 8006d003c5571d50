/*
 * Creates VehicleReturnFeePresenter objects for Dagger from six stored providers. The
 * EmptyContract Model and View are passed to the constructor.
 * VehicleReturnFeePresenterMembersInjector then assigns the errorHandler, application, imageLoader
 * and appManager fields. get(), the static newInstance and createPresenter all perform this same
 * construction-then-injection sequence.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.EmptyContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleReturnFeePresenterFactory
    implements Factory<VehicleReturnFeePresenter> {
  /**
   * Supplies the EmptyContract.Model, used as the first constructor argument.
   */
  private final Provider<EmptyContract.Model> viewProvider;

  /**
   * Supplies the EmptyContract.View, which is passed as the second constructor argument.
   */
  private final Provider<EmptyContract.View> modelProvider;

  /**
   * This and the following three providers serve field injection only. Each is queried once per
   * presenter, after the constructor has returned.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public VehicleReturnFeePresenterFactory(
      Provider<EmptyContract.Model> viewProvider,
      Provider<EmptyContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Providers are kept as given with no null check; a missing one surfaces as a
    // NullPointerException when a presenter is requested.
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VehicleReturnFeePresenter get() {
    // The instance has to exist before the injector can assign its fields. Consequently the four
    // injected values are not yet set while the constructor runs.
    VehicleReturnFeePresenter instance = new VehicleReturnFeePresenter(viewProvider.get(), modelProvider.get());
    // A provider exception from here on escapes get(), and the partly injected instance is
    // discarded.
    VehicleReturnFeePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VehicleReturnFeePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VehicleReturnFeePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleReturnFeePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VehicleReturnFeePresenter newInstance(
      Provider<EmptyContract.Model> viewProvider,
      Provider<EmptyContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Follows the same order as get() with the providers passed as parameters, which removes the
    // need for a factory object.
    VehicleReturnFeePresenter instance = new VehicleReturnFeePresenter(viewProvider.get(), modelProvider.get());
    VehicleReturnFeePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VehicleReturnFeePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VehicleReturnFeePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleReturnFeePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VehicleReturnFeePresenterFactory create(
      Provider<EmptyContract.Model> viewProvider,
      Provider<EmptyContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Constructs the factory around the providers without invoking any; building is deferred to
    // get() or createPresenter().
    return new VehicleReturnFeePresenterFactory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public VehicleReturnFeePresenter createPresenter() {
    // Passes the stored providers to newInstance, giving the same result as get().
    return newInstance(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
