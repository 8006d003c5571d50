/*
 * Fills the mErrorHandler, mApplication, mImageLoader and mAppManager fields of a
 * VehicleInstockPresenter, one static method each, for VehicleInstockPresenterFactory.newInstance.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleInstockPresenterInjector {
  public static void injectErrorHandler(VehicleInstockPresenter instance,
      RxErrorHandler errorHandler) {
    // Needs the presenter's mErrorHandler to be accessible within this package, since it is
    // assigned directly.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(VehicleInstockPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(VehicleInstockPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(VehicleInstockPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
