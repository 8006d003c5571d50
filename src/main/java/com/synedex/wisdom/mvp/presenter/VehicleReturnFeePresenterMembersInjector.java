/*
 * Assigns the four framework fields of a VehicleReturnFeePresenter, one static method per field,
 * and is called by the factory after construction. The direct writes require package-visible
 * fields.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleReturnFeePresenterMembersInjector {
  public static void injectRxErrorHandler(
      VehicleReturnFeePresenter instance, RxErrorHandler rxErrorHandler) {
    // No validation happens here; a null argument ends up in errorHandler unchanged.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(
      VehicleReturnFeePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      VehicleReturnFeePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      VehicleReturnFeePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
