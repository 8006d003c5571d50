package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns package-visible presenter fields directly. The error handler lands in errorHandler,
 * the field the presenter's subscribers read. Arguments are not checked for null.
 */
public final class VehicleStockSearchPresenterInjector {
  public static void injectErrorHandler(VehicleStockSearchPresenter vehicleStockSearchPresenter,
      RxErrorHandler errorHandler) {
    vehicleStockSearchPresenter.errorHandler = errorHandler;
  }

  public static void injectApplication(VehicleStockSearchPresenter vehicleStockSearchPresenter,
      Application application) {
    vehicleStockSearchPresenter.application = application;
  }

  public static void injectImageLoader(VehicleStockSearchPresenter vehicleStockSearchPresenter,
      ImageLoader imageLoader) {
    vehicleStockSearchPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(VehicleStockSearchPresenter vehicleStockSearchPresenter,
      AppManager appManager) {
    vehicleStockSearchPresenter.appManager = appManager;
  }
}
