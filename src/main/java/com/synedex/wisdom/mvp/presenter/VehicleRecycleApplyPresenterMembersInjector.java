/*
 * Assigns VehicleRecycleApplyPresenter's four non-constructor dependencies, one field per method;
 * VehicleRecycleApplyPresenterFactory.newInstance calls each method once on a freshly built
 * presenter.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method assigns one field with no null check, so a null argument is stored as is. The target
 * fields cannot be private.
 */
public final class VehicleRecycleApplyPresenterMembersInjector {
  public static void injectRxErrorHandler(
      VehicleRecycleApplyPresenter instance, RxErrorHandler rxErrorHandler) {
    // Targets errorHandler, application, imageLoader and appManager, which lack the m prefix the
    // Attach and Auth presenters use. Renaming a presenter field needs the matching change here.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(
      VehicleRecycleApplyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      VehicleRecycleApplyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      VehicleRecycleApplyPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
