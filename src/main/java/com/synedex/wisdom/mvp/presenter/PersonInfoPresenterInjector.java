/*
 * Assigns the four framework dependencies directly onto a PersonInfoPresenter's fields, and the
 * factory calls it after construction.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Because the fields are written directly, they must remain non-private in the presenter.
 * Arguments are not validated, so null is stored as given.
 */
public final class PersonInfoPresenterInjector {
  public static void injectApplication(PersonInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(PersonInfoPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(PersonInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(PersonInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
