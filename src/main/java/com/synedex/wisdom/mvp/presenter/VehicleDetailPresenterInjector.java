/*
 * Sets the four framework dependencies of a VehicleDetailPresenter by direct field assignment, one
 * static method per field, called from VehicleDetailPresenterFactory.newInstance after
 * construction.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleDetailPresenterInjector {
  public static void injectErrorHandler(VehicleDetailPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct field write requires errorHandler to stay non-private and in this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VehicleDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VehicleDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VehicleDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
