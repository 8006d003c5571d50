/*
 * Sets the four framework fields of a VehicleSeriesPresenter by plain assignment, one static
 * method per field, called by the factory after construction. These writes need the fields to be
 * visible within this package.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleSeriesPresenterMembersInjector {
  public static void injectRxErrorHandler(
      VehicleSeriesPresenter instance, RxErrorHandler rxErrorHandler) {
    // The argument is assigned unchecked, so passing null leaves errorHandler null.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(
      VehicleSeriesPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      VehicleSeriesPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      VehicleSeriesPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
