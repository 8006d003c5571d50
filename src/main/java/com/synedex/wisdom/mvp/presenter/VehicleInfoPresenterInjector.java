/*
 * Assigns the error handler, Application, ImageLoader and AppManager into a VehicleInfoPresenter
 * after it is constructed, for VehicleInfoPresenterFactory.newInstance.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleInfoPresenterInjector {
  public static void injectErrorHandler(VehicleInfoPresenter instance,
      RxErrorHandler errorHandler) {
    // Writes the field directly, so the presenter's errorHandler must remain visible within this
    // package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VehicleInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VehicleInfoPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VehicleInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
