/*
 * Injects the four framework fields of a VehicleReturnAttachPresenter by plain assignment, one
 * static method per field, after the factory has constructed it. The fields errorHandler,
 * application, imageLoader and appManager must be package-visible.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleReturnAttachPresenterMembersInjector {
  public static void injectRxErrorHandler(
      VehicleReturnAttachPresenter instance, RxErrorHandler rxErrorHandler) {
    // The value is written unchecked, so a null argument leaves errorHandler null.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(
      VehicleReturnAttachPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      VehicleReturnAttachPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      VehicleReturnAttachPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
