/*
 * Sets four collaborators on an already constructed SettingPresenter by assigning its
 * errorHandler, application, imageLoader and appManager fields directly, one static method per
 * field. None of the methods checks for null, and calling one again simply overwrites the field.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注入SettingPresenter。
 */

public final class SettingPresenterInjector {
  public static void setRxErrorHandler(SettingPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setApplication(SettingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(SettingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(SettingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
