/*
 * Static helpers that each assign one framework dependency onto an existing
 * VehicleRansomApplyPresenter, used by its factory right after construction. Each method only
 * performs the field write, so calling it again overwrites the earlier value.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes directly into errorHandler, application, imageLoader and appManager. Those fields must
 * stay visible to this package under these names. Null is stored as passed.
 */
public final class VehicleRansomApplyPresenterInjector {
  /**
   * A null instance throws NullPointerException at the assignment.
   */
  public static void injectErrorHandler(VehicleRansomApplyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VehicleRansomApplyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VehicleRansomApplyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VehicleRansomApplyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
