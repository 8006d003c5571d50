/*
 * Writes a CarModelPresenter's error handler, application, image loader and app manager into its
 * fields by direct assignment; the error handler field is rxErrorHandler. These fields must be
 * visible to this package. Each method stores its argument unchecked, null included.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarModelPresenterInjector {
  public static void injectErrorHandler(CarModelPresenter carModelPresenter,
      RxErrorHandler errorHandler) {
    carModelPresenter.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(CarModelPresenter carModelPresenter,
      Application application) {
    carModelPresenter.application = application;
  }

  public static void injectImageLoader(CarModelPresenter carModelPresenter,
      ImageLoader imageLoader) {
    carModelPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(CarModelPresenter carModelPresenter,
      AppManager appManager) {
    carModelPresenter.appManager = appManager;
  }
}
