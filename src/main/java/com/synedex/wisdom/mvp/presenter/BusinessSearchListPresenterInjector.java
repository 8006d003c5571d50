/*
 * Assigns the four collaborators of a BusinessSearchListPresenter straight into its
 * package-visible fields, one static method each; the factory calls all four after construction.
 * The error handler is stored in rxErrorHandler. No argument is checked, so null is stored as
 * given and a repeated call replaces the earlier value.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusinessSearchListPresenterInjector {
  public static void injectErrorHandler(BusinessSearchListPresenter businessSearchListPresenter,
      RxErrorHandler errorHandler) {
    businessSearchListPresenter.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(BusinessSearchListPresenter businessSearchListPresenter,
      Application application) {
    businessSearchListPresenter.application = application;
  }

  public static void injectImageLoader(BusinessSearchListPresenter businessSearchListPresenter,
      ImageLoader imageLoader) {
    businessSearchListPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(BusinessSearchListPresenter businessSearchListPresenter,
      AppManager appManager) {
    businessSearchListPresenter.appManager = appManager;
  }
}
