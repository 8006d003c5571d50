package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes directly into CompanySearchPresenter's fields, with the error handler stored in
 * rxErrorHandler. Renaming a field or narrowing its visibility breaks these methods. Null is
 * accepted as is.
 */
public final class CompanySearchPresenterInjector {
  public static void injectErrorHandler(CompanySearchPresenter companySearchPresenter,
      RxErrorHandler errorHandler) {
    companySearchPresenter.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(CompanySearchPresenter companySearchPresenter,
      Application application) {
    companySearchPresenter.application = application;
  }

  public static void injectImageLoader(CompanySearchPresenter companySearchPresenter,
      ImageLoader imageLoader) {
    companySearchPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(CompanySearchPresenter companySearchPresenter,
      AppManager appManager) {
    companySearchPresenter.appManager = appManager;
  }
}
