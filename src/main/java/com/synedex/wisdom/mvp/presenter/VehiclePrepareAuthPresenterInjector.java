/*
 * Assigns the four framework dependencies of a VehiclePrepareAuthPresenter directly to its fields,
 * one static method each, invoked by VehiclePrepareAuthPresenterFactory.newInstance after
 * construction.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehiclePrepareAuthPresenterInjector {
  public static void injectErrorHandler(VehiclePrepareAuthPresenter instance,
      RxErrorHandler errorHandler) {
    // Relies on the presenter's errorHandler field staying accessible within this package, as it
    // is written directly.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VehiclePrepareAuthPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VehiclePrepareAuthPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VehiclePrepareAuthPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
