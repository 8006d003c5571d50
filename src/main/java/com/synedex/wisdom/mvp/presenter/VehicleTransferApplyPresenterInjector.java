package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes straight into the presenter's fields, including errorHandler for the error handler.
 * Those fields must stay visible to this package, and renaming one breaks the matching method
 * here. Null is accepted.
 */
public final class VehicleTransferApplyPresenterInjector {
  public static void injectErrorHandler(VehicleTransferApplyPresenter vehicleTransferApplyPresenter,
      RxErrorHandler errorHandler) {
    vehicleTransferApplyPresenter.errorHandler = errorHandler;
  }

  public static void injectApplication(VehicleTransferApplyPresenter vehicleTransferApplyPresenter,
      Application application) {
    vehicleTransferApplyPresenter.application = application;
  }

  public static void injectImageLoader(VehicleTransferApplyPresenter vehicleTransferApplyPresenter,
      ImageLoader imageLoader) {
    vehicleTransferApplyPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(VehicleTransferApplyPresenter vehicleTransferApplyPresenter,
      AppManager appManager) {
    vehicleTransferApplyPresenter.appManager = appManager;
  }
}
