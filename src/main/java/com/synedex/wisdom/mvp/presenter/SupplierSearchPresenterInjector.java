/*
 * Assigns the mErrorHandler, mApplication, mImageLoader and mAppManager fields of an existing
 * SupplierSearchPresenter, so those fields must be reachable from this package.
 * SupplierSearchPresenterFactory calls each setter once, right after the constructor. No value is
 * checked for null, and a later call replaces the earlier one.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注入SupplierSearchPresenter。
 */

public final class SupplierSearchPresenterInjector {
  public static void setRxErrorHandler(SupplierSearchPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setApplication(SupplierSearchPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(SupplierSearchPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(SupplierSearchPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
