/*
 * Assigns the mErrorHandler, mApplication, mImageLoader and mAppManager fields of an existing
 * TabMinePagePresenter, which must be accessible from this package. TabMinePagePresenterFactory
 * calls these right after construction. Nothing is checked for null, and calling a setter again
 * replaces the stored value.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注入TabMinePagePresenter。
 */

public final class TabMinePagePresenterInjector {
  public static void setRxErrorHandler(TabMinePagePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setApplication(TabMinePagePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(TabMinePagePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(TabMinePagePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
