/*
 * Sets four collaborators on a VehicleStockPresenter by plain field assignment, one static method
 * each, with the error handler going into errorHandler. Nothing is validated, so null is stored as
 * passed and a second call overwrites the earlier value. The fields must be reachable from this
 * package.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleStockPresenterInjector {
  public static void injectErrorHandler(VehicleStockPresenter vehicleStockPresenter,
      RxErrorHandler errorHandler) {
    vehicleStockPresenter.errorHandler = errorHandler;
  }

  public static void injectApplication(VehicleStockPresenter vehicleStockPresenter,
      Application application) {
    vehicleStockPresenter.application = application;
  }

  public static void injectImageLoader(VehicleStockPresenter vehicleStockPresenter,
      ImageLoader imageLoader) {
    vehicleStockPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(VehicleStockPresenter vehicleStockPresenter,
      AppManager appManager) {
    vehicleStockPresenter.appManager = appManager;
  }
}
