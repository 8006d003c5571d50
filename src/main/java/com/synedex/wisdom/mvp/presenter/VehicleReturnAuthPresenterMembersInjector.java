/*
 * Sets the four framework fields of a VehicleReturnAuthPresenter by direct writes, one static
 * method per field, used by the factory immediately after construction. These writes compile only
 * if the fields are visible within this package.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleReturnAuthPresenterMembersInjector {
  public static void injectRxErrorHandler(
      VehicleReturnAuthPresenter instance, RxErrorHandler rxErrorHandler) {
    // Stores the argument with no check, so null is kept as null.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(
      VehicleReturnAuthPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      VehicleReturnAuthPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      VehicleReturnAuthPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
