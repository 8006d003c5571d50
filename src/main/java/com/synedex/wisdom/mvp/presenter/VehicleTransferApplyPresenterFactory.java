/*
 * Builds VehicleTransferApplyPresenter objects from six providers held by the factory; each get or
 * createPresenter call passes them to newInstance for a new presenter. newInstance resolves model
 * and view for the constructor. It then resolves and writes the error handler, application, image
 * loader and app manager through VehicleTransferApplyPresenterInjector, which puts the handler in
 * errorHandler.
 */
package com.synedex.wisdom.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleAttachContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds VehicleTransferApplyPresenter. The model and view providers are typed by
 * VehicleAttachContract, so the presenter constructor must take that contract's Model and View.
 */
public final class VehicleTransferApplyPresenterFactory implements Factory {
  private final Provider<VehicleAttachContract.Model> model;

  private final Provider<VehicleAttachContract.View> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The constructor only stores references; a null provider goes unnoticed until newInstance calls
   * get on it and throws NullPointerException.
   */
  public VehicleTransferApplyPresenterFactory(
      Provider<VehicleAttachContract.Model> model,
      Provider<VehicleAttachContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static, so a presenter can be built from providers without a factory instance; each call
   * resolves every provider exactly once.
   */
  public static VehicleTransferApplyPresenter newInstance(
      Provider<VehicleAttachContract.Model> model,
      Provider<VehicleAttachContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model is resolved before view by left-to-right argument order. The four injected fields stay
    // unassigned until after the constructor returns.
    VehicleTransferApplyPresenter instance = new VehicleTransferApplyPresenter(model.get(), rootView.get());
    VehicleTransferApplyPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VehicleTransferApplyPresenterInjector.injectApplication(instance, applicationProvider.get());
    VehicleTransferApplyPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // App manager comes last among the four writes; the presenter is returned only once all four
    // have run.
    VehicleTransferApplyPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; nothing is resolved or checked here.
   */
  public static VehicleTransferApplyPresenterFactory create(
      Provider<VehicleAttachContract.Model> model,
      Provider<VehicleAttachContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VehicleTransferApplyPresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public VehicleTransferApplyPresenter createPresenter() {
    return newInstance(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Raw Factory forces an Object return; createPresenter offers the same fresh presenter with its
   * real type.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
}
