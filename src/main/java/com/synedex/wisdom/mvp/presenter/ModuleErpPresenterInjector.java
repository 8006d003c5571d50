/*
 * Writes the four framework dependencies onto a ModuleErpPresenter by direct field assignment, and
 * the factory calls it immediately after constructing the presenter.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct assignment requires package-visible presenter fields. A null value is stored as given,
 * and a null instance throws NullPointerException.
 */
public final class ModuleErpPresenterInjector {
  public static void injectApplication(ModuleErpPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ModuleErpPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(ModuleErpPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(ModuleErpPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
