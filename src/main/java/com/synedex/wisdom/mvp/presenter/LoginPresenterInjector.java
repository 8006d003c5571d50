/*
 * Static setters that assign the four framework fields of a LoginPresenter after construction, as
 * LoginPresenterFactory.newInstance does.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterInjector {
  public static void setApplication(LoginPresenter instance, Application application) {
    // Overwrites any earlier value without checking the argument; a null instance throws
    // NullPointerException.
    instance.application = application;
  }

  public static void setAppManager(LoginPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setImageLoader(LoginPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    // The target field here is named errorHandler.
    instance.errorHandler = errorHandler;
  }
}
