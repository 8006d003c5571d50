/*
 * Creates VehicleReturnApplyPresenter objects for Dagger using six providers captured at
 * construction. Each build calls the presenter constructor with the StubContract Model and View.
 * VehicleReturnApplyPresenterMembersInjector then fills in the RxErrorHandler, Application,
 * ImageLoader and AppManager fields. The instance method get(), the static newInstance and
 * createPresenter share this exact sequence.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.StubContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleReturnApplyPresenterFactory
    implements Factory<VehicleReturnApplyPresenter> {
  /**
   * Supplies the StubContract.Model, passed as the first argument of the presenter constructor.
   */
  private final Provider<StubContract.Model> viewProvider;

  /**
   * Supplies the StubContract.View, which is the second constructor argument.
   */
  private final Provider<StubContract.View> modelProvider;

  /**
   * Like the three providers after it, this one is used only for field injection after
   * construction, and is queried once per presenter built.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public VehicleReturnApplyPresenterFactory(
      Provider<StubContract.Model> viewProvider,
      Provider<StubContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Assignments only, with no validation; a null provider surfaces as a NullPointerException on
    // the first get() or createPresenter().
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VehicleReturnApplyPresenter get() {
    // Building first and injecting afterwards is required because the injector writes into an
    // existing object. The presenter constructor therefore cannot rely on the four injected
    // fields.
    VehicleReturnApplyPresenter instance = new VehicleReturnApplyPresenter(viewProvider.get(), modelProvider.get());
    // A provider failure during injection abandons the instance and propagates out of get().
    VehicleReturnApplyPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VehicleReturnApplyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VehicleReturnApplyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleReturnApplyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VehicleReturnApplyPresenter newInstance(
      Provider<StubContract.Model> viewProvider,
      Provider<StubContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Same construction-then-injection order as get(), but driven by the parameters, so it works
    // without a factory instance.
    VehicleReturnApplyPresenter instance = new VehicleReturnApplyPresenter(viewProvider.get(), modelProvider.get());
    VehicleReturnApplyPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VehicleReturnApplyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VehicleReturnApplyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleReturnApplyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VehicleReturnApplyPresenterFactory create(
      Provider<StubContract.Model> viewProvider,
      Provider<StubContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Creates the factory around the given providers without invoking them; presenter creation is
    // deferred to get() or createPresenter().
    return new VehicleReturnApplyPresenterFactory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public VehicleReturnApplyPresenter createPresenter() {
    // Reuses newInstance with the stored providers, so this and get() produce identically wired
    // presenters.
    return newInstance(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
