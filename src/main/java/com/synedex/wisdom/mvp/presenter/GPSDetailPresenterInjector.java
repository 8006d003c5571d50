/*
 * Static setters that write the four framework fields of a GPSDetailPresenter after it is built,
 * as GPSDetailPresenterFactory.newInstance does.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GPSDetailPresenterInjector {
  public static void setApplication(GPSDetailPresenter instance, Application application) {
    // Overwrites the old value and does no check on the argument; a null instance throws
    // NullPointerException.
    instance.application = application;
  }

  public static void setAppManager(GPSDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setImageLoader(GPSDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setErrorHandler(GPSDetailPresenter instance, RxErrorHandler errorHandler) {
    // This presenter names the field errorHandler, not rxErrorHandler.
    instance.errorHandler = errorHandler;
  }
}
