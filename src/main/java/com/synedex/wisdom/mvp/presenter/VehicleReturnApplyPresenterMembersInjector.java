/*
 * Performs field injection for VehicleReturnApplyPresenter through direct assignments, one static
 * method per framework field, called by the factory right after construction. The target fields
 * must be non-private for these same-package writes to compile.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleReturnApplyPresenterMembersInjector {
  public static void injectRxErrorHandler(
      VehicleReturnApplyPresenter instance, RxErrorHandler rxErrorHandler) {
    // No null check is made; whatever is passed, including null, is stored.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(
      VehicleReturnApplyPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      VehicleReturnApplyPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(
      VehicleReturnApplyPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
