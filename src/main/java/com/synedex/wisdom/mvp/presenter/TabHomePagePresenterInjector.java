/*
 * Writes the mErrorHandler, mApplication, mImageLoader and mAppManager fields of an existing
 * TabHomePagePresenter, so these fields must be visible from this package.
 * TabHomePagePresenterFactory calls each setter once after construction. Null is stored as given,
 * and a repeat call overwrites the field.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注入TabHomePagePresenter。
 */

public final class TabHomePagePresenterInjector {
  public static void setRxErrorHandler(TabHomePagePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setApplication(TabHomePagePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(TabHomePagePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(TabHomePagePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
