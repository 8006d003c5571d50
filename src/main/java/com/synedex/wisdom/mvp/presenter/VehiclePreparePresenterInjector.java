/*
 * Sets the error handler, Application, ImageLoader and AppManager fields of a
 * VehiclePreparePresenter by direct assignment, for use by
 * VehiclePreparePresenterFactory.newInstance.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehiclePreparePresenterInjector {
  public static void injectErrorHandler(VehiclePreparePresenter instance,
      RxErrorHandler errorHandler) {
    // Writes errorHandler directly, so that field must stay non-private and in this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VehiclePreparePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VehiclePreparePresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VehiclePreparePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
