/*
 * Writes the four framework dependencies into a VehicleInstockAuthPresenter's mErrorHandler,
 * mApplication, mImageLoader and mAppManager fields, called from
 * VehicleInstockAuthPresenterFactory.newInstance once the presenter exists.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleInstockAuthPresenterInjector {
  public static void injectErrorHandler(VehicleInstockAuthPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct assignment means mErrorHandler must stay non-private and in this package.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(VehicleInstockAuthPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(VehicleInstockAuthPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(VehicleInstockAuthPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
