/*
 * Writes four collaborators into an existing SupplierListPresenter by assigning its mErrorHandler,
 * mApplication, mImageLoader and mAppManager fields, which must be visible from this package.
 * SupplierListPresenterFactory calls these right after construction. None checks for null, and a
 * repeated call overwrites the field.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注入SupplierListPresenter。
 */

public final class SupplierListPresenterInjector {
  public static void setRxErrorHandler(SupplierListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setApplication(SupplierListPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(SupplierListPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(SupplierListPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
