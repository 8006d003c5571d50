/*
 * Produces VehicleReturnApplyNewPresenter instances for Dagger from six providers held in final
 * fields. A presenter is built in two steps. The CustPackageByOrderContract Model and View go to
 * its constructor, and then VehicleReturnApplyNewPresenterMembersInjector assigns the error
 * handler, Application, ImageLoader and AppManager fields. get(), newInstance and createPresenter
 * all end in that same sequence, differing only in whether the providers come from fields or
 * parameters.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.CustPackageByOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleReturnApplyNewPresenterFactory
    implements Factory<VehicleReturnApplyNewPresenter> {
  /**
   * Supplies the CustPackageByOrderContract.Model, handed to the presenter constructor as its
   * first argument.
   */
  private final Provider<CustPackageByOrderContract.Model> viewProvider;

  /**
   * Supplies the CustPackageByOrderContract.View, which goes in as the second constructor
   * argument.
   */
  private final Provider<CustPackageByOrderContract.View> modelProvider;

  /**
   * This and the next three providers feed field injection only. They are called once per
   * presenter, in the order error handler, application, image loader, app manager.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public VehicleReturnApplyNewPresenterFactory(
      Provider<CustPackageByOrderContract.Model> viewProvider,
      Provider<CustPackageByOrderContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Stores the providers unchecked; a null one only fails, with a NullPointerException, when a
    // presenter is requested.
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VehicleReturnApplyNewPresenter get() {
    // The object must exist before its fields can be assigned, so the constructor runs first. The
    // injected members are still unset while the constructor body executes.
    VehicleReturnApplyNewPresenter instance = new VehicleReturnApplyNewPresenter(viewProvider.get(), modelProvider.get());
    // Should any provider throw during injection, the instance is abandoned and the exception
    // propagates out of get().
    VehicleReturnApplyNewPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VehicleReturnApplyNewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VehicleReturnApplyNewPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleReturnApplyNewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VehicleReturnApplyNewPresenter newInstance(
      Provider<CustPackageByOrderContract.Model> viewProvider,
      Provider<CustPackageByOrderContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Mirrors get() step for step, reading the providers passed in rather than this class's
    // fields, so no factory instance is required.
    VehicleReturnApplyNewPresenter instance = new VehicleReturnApplyNewPresenter(viewProvider.get(), modelProvider.get());
    VehicleReturnApplyNewPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VehicleReturnApplyNewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VehicleReturnApplyNewPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleReturnApplyNewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VehicleReturnApplyNewPresenterFactory create(
      Provider<CustPackageByOrderContract.Model> viewProvider,
      Provider<CustPackageByOrderContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Only wraps the providers; no provider is called and no presenter is created until get() or
    // createPresenter().
    return new VehicleReturnApplyNewPresenterFactory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public VehicleReturnApplyNewPresenter createPresenter() {
    // Hands this factory's stored providers to newInstance, giving the same wiring as get().
    return newInstance(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
