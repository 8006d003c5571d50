/*
 * Builds VehicleRecycleFeePresenter objects for Dagger from six stored providers, in two stages.
 * First the constructor receives the ReservedContract Model and View. Then
 * VehicleRecycleFeePresenterMembersInjector writes the RxErrorHandler, Application, ImageLoader
 * and AppManager into the presenter's fields. get() and the static newInstance run the same steps,
 * and createPresenter passes the stored providers to newInstance, so all three paths wire the
 * presenter the same way.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.ReservedContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleRecycleFeePresenterFactory
    implements Factory<VehicleRecycleFeePresenter> {
  /**
   * Supplies the ReservedContract.Model, which becomes the first constructor argument of the
   * presenter.
   */
  private final Provider<ReservedContract.Model> viewProvider;

  /**
   * Supplies the ReservedContract.View, which is passed as the second constructor argument.
   */
  private final Provider<ReservedContract.View> modelProvider;

  /**
   * The constructor does not need this provider or the three below it. Each is queried once per
   * presenter built, after construction, and its value goes into a presenter field.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public VehicleRecycleFeePresenterFactory(
      Provider<ReservedContract.Model> viewProvider,
      Provider<ReservedContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // The constructor only stores the providers and checks none of them. A null provider goes
    // unnoticed until get() or createPresenter() calls it, which throws a NullPointerException.
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VehicleRecycleFeePresenter get() {
    // Construction must come first because the injector methods need an instance to write into.
    // Code running inside the presenter constructor therefore does not yet see the four injected
    // values.
    VehicleRecycleFeePresenter instance = new VehicleRecycleFeePresenter(viewProvider.get(), modelProvider.get());
    // If a provider throws from here on, the half-wired instance is dropped and nothing is
    // returned.
    VehicleRecycleFeePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VehicleRecycleFeePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VehicleRecycleFeePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleRecycleFeePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VehicleRecycleFeePresenter newInstance(
      Provider<ReservedContract.Model> viewProvider,
      Provider<ReservedContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Runs the same sequence as get(), but reads the providers passed in rather than fields, so a
    // presenter can be built without a factory object.
    VehicleRecycleFeePresenter instance = new VehicleRecycleFeePresenter(viewProvider.get(), modelProvider.get());
    VehicleRecycleFeePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VehicleRecycleFeePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VehicleRecycleFeePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleRecycleFeePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VehicleRecycleFeePresenterFactory create(
      Provider<ReservedContract.Model> viewProvider,
      Provider<ReservedContract.View> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Wraps the six providers in a new factory without calling any of them; nothing is built until
    // get() or createPresenter() runs.
    return new VehicleRecycleFeePresenterFactory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public VehicleRecycleFeePresenter createPresenter() {
    // Delegates to newInstance with this factory's own providers, so the result is wired exactly
    // as get() would wire it.
    return newInstance(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
