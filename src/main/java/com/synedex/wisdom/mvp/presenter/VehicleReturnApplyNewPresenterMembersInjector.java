/*
 * Assigns the four framework fields of a VehicleReturnApplyNewPresenter, one static method per
 * field, and is invoked by the factory after the constructor returns. The direct field writes
 * require those fields to be visible within this package.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleReturnApplyNewPresenterMembersInjector {
  public static void injectRxErrorHandler(
      VehicleReturnApplyNewPresenter instance, RxErrorHandler rxErrorHandler) {
    // Writes the value without any check, so passing null leaves the field null.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(
      VehicleReturnApplyNewPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      VehicleReturnApplyNewPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(
      VehicleReturnApplyNewPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
