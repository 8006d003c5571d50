/*
 * Fills the mErrorHandler, mApplication, mImageLoader and mAppManager fields of an existing
 * TabContactListPresenter by direct assignment, which requires those fields to be visible within
 * this package. TabContactListPresenterFactory calls these after construction. They accept null
 * unchecked, and repeated calls overwrite the field.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注入TabContactListPresenter。
 */

public final class TabContactListPresenterInjector {
  public static void setRxErrorHandler(TabContactListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setApplication(TabContactListPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(TabContactListPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(TabContactListPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
