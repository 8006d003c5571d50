/*
 * Writes the error handler, Application, ImageLoader and AppManager straight into a
 * VehicleLocationSearchPresenter's m-prefixed fields, called by
 * VehicleLocationSearchPresenterFactory.newInstance after the presenter is constructed.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleLocationSearchPresenterInjector {
  public static void injectErrorHandler(VehicleLocationSearchPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct field access, so mErrorHandler cannot be made private or moved out of this package
    // without breaking this line.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(VehicleLocationSearchPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(VehicleLocationSearchPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(VehicleLocationSearchPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
