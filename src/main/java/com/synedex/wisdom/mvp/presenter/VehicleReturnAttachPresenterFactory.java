/*
 * Supplies Dagger with VehicleReturnAttachPresenter instances built from six stored providers. The
 * ReturnApplyContract Model and View go into the constructor.
 * VehicleReturnAttachPresenterMembersInjector then sets the errorHandler, application, imageLoader
 * and appManager fields. get(), the static newInstance and createPresenter all run this one
 * sequence, so they differ only in where the providers come from.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.ReturnApplyContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleReturnAttachPresenterFactory
    implements Factory<VehicleReturnAttachPresenter> {
  /**
   * Supplies the ReturnApplyContract.Model, which the presenter constructor receives first.
   */
  private final Provider<ReturnApplyContract.Model> viewProvider;

  /**
   * Supplies the ReturnApplyContract.View, which is passed as the second constructor argument.
   */
  private final Provider<ReturnApplyContract.View> modelProvider;

  /**
   * This provider and the three after it are used only after construction. Each is asked once per
   * presenter for the value written into the matching field.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public VehicleReturnAttachPresenterFactory(
      Provider<ReturnApplyContract.Model> viewProvider,
      Provider<ReturnApplyContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Fields are set without validation; a null provider is detected only when it is dereferenced
    // while building a presenter, as a NullPointerException.
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VehicleReturnAttachPresenter get() {
    // The constructor must run before injection since the injector assigns fields of an existing
    // object. As a result, none of the four injected values is available inside the constructor.
    VehicleReturnAttachPresenter instance = new VehicleReturnAttachPresenter(viewProvider.get(), modelProvider.get());
    // An exception from any provider beyond this point escapes get() and the constructed instance
    // is discarded.
    VehicleReturnAttachPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VehicleReturnAttachPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VehicleReturnAttachPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleReturnAttachPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VehicleReturnAttachPresenter newInstance(
      Provider<ReturnApplyContract.Model> viewProvider,
      Provider<ReturnApplyContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Identical steps to get(), taking the providers as arguments, so a presenter can be assembled
    // without creating a factory.
    VehicleReturnAttachPresenter instance = new VehicleReturnAttachPresenter(viewProvider.get(), modelProvider.get());
    VehicleReturnAttachPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VehicleReturnAttachPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VehicleReturnAttachPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleReturnAttachPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VehicleReturnAttachPresenterFactory create(
      Provider<ReturnApplyContract.Model> viewProvider,
      Provider<ReturnApplyContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Returns a factory holding the providers without calling them; building happens later through
    // get() or createPresenter().
    return new VehicleReturnAttachPresenterFactory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public VehicleReturnAttachPresenter createPresenter() {
    // Forwards the stored providers to newInstance, producing the same wiring as get().
    return newInstance(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
