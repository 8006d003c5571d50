/*
 * Writes a VehicleTransferAuditPresenter's error handler, application, image loader and app
 * manager into its fields by direct assignment, one static method each; the handler goes into
 * errorHandler. The fields must be visible to this package. Arguments are stored unchecked, null
 * included, and repeated calls overwrite the earlier value.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleTransferAuditPresenterInjector {
  public static void injectErrorHandler(VehicleTransferAuditPresenter vehicleTransferAuditPresenter,
      RxErrorHandler errorHandler) {
    vehicleTransferAuditPresenter.errorHandler = errorHandler;
  }

  public static void injectApplication(VehicleTransferAuditPresenter vehicleTransferAuditPresenter,
      Application application) {
    vehicleTransferAuditPresenter.application = application;
  }

  public static void injectImageLoader(VehicleTransferAuditPresenter vehicleTransferAuditPresenter,
      ImageLoader imageLoader) {
    vehicleTransferAuditPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(VehicleTransferAuditPresenter vehicleTransferAuditPresenter,
      AppManager appManager) {
    vehicleTransferAuditPresenter.appManager = appManager;
  }
}
