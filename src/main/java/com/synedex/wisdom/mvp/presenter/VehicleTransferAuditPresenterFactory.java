/*
 * Supplies a new VehicleTransferAuditPresenter on each get or createPresenter call, using the six
 * providers stored at creation. newInstance passes the TransferAuthContract model and view to the
 * constructor. It then sets error handler, application, image loader and app manager through
 * VehicleTransferAuditPresenterInjector, which stores the handler in errorHandler.
 */
package com.synedex.wisdom.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.TransferAuthContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds VehicleTransferAuditPresenter. The model and view providers are typed by
 * TransferAuthContract, so the presenter constructor must accept that contract's Model and View.
 */
public final class VehicleTransferAuditPresenterFactory implements Factory {
  /**
   * These six final fields are the factory's only state, set once by the constructor.
   */
  private final Provider<TransferAuthContract.Model> model;

  private final Provider<TransferAuthContract.View> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VehicleTransferAuditPresenterFactory(
      Provider<TransferAuthContract.Model> model,
      Provider<TransferAuthContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are kept unresolved, so each built presenter gets whatever the providers return at
    // that moment.
    this.model = model;
    this.rootView = rootView;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static VehicleTransferAuditPresenter newInstance(
      Provider<TransferAuthContract.Model> model,
      Provider<TransferAuthContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor sees only model and view. The four injected fields are assigned after it
    // returns, so it must not depend on them.
    VehicleTransferAuditPresenter instance = new VehicleTransferAuditPresenter(model.get(), rootView.get());
    // Writes go in a fixed order: error handler, application, image loader, app manager. An
    // exception from any provider stops the build, and nothing is returned.
    VehicleTransferAuditPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VehicleTransferAuditPresenterInjector.injectApplication(instance, applicationProvider.get());
    VehicleTransferAuditPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VehicleTransferAuditPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; no provider is called or checked here.
   */
  public static VehicleTransferAuditPresenterFactory create(
      Provider<TransferAuthContract.Model> model,
      Provider<TransferAuthContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VehicleTransferAuditPresenterFactory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public VehicleTransferAuditPresenter createPresenter() {
    return newInstance(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The raw Factory type makes this return Object; it always delegates to createPresenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
}
