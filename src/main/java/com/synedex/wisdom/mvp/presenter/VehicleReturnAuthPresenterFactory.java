/*
 * Builds VehicleReturnAuthPresenter objects for Dagger from six providers held in final fields.
 * Each presenter receives the ReturnAuthContract Model and View through its constructor.
 * VehicleReturnAuthPresenterMembersInjector then sets the errorHandler, application, imageLoader
 * and appManager fields. get(), newInstance and createPresenter carry out this same two-stage
 * sequence, drawing the providers from either fields or parameters.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.ReturnAuthContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleReturnAuthPresenterFactory
    implements Factory<VehicleReturnAuthPresenter> {
  /**
   * Supplies the ReturnAuthContract.Model, given to the presenter constructor as its first
   * argument.
   */
  private final Provider<ReturnAuthContract.Model> viewProvider;

  /**
   * Supplies the ReturnAuthContract.View, which is the second constructor argument.
   */
  private final Provider<ReturnAuthContract.View> modelProvider;

  /**
   * Used together with the next three providers for injection after construction; each is called
   * once for every presenter produced.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public VehicleReturnAuthPresenterFactory(
      Provider<ReturnAuthContract.Model> viewProvider,
      Provider<ReturnAuthContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Only stores the providers. A null one is not rejected here and causes a NullPointerException
    // later, when a presenter is built.
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VehicleReturnAuthPresenter get() {
    // Field injection needs an existing object, so construction comes first. The constructor body
    // thus runs before the four injected fields are assigned.
    VehicleReturnAuthPresenter instance = new VehicleReturnAuthPresenter(viewProvider.get(), modelProvider.get());
    // If any provider throws while injecting, get() propagates the exception and the instance is
    // not returned.
    VehicleReturnAuthPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VehicleReturnAuthPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VehicleReturnAuthPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleReturnAuthPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VehicleReturnAuthPresenter newInstance(
      Provider<ReturnAuthContract.Model> viewProvider,
      Provider<ReturnAuthContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Performs the steps of get() using the supplied providers instead of fields, so no factory
    // instance is needed.
    VehicleReturnAuthPresenter instance = new VehicleReturnAuthPresenter(viewProvider.get(), modelProvider.get());
    VehicleReturnAuthPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VehicleReturnAuthPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VehicleReturnAuthPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleReturnAuthPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VehicleReturnAuthPresenterFactory create(
      Provider<ReturnAuthContract.Model> viewProvider,
      Provider<ReturnAuthContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Wraps the providers in a factory without calling them; no presenter exists until get() or
    // createPresenter() is invoked.
    return new VehicleReturnAuthPresenterFactory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public VehicleReturnAuthPresenter createPresenter() {
    // Calls newInstance with this factory's providers, so the outcome matches get().
    return newInstance(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
