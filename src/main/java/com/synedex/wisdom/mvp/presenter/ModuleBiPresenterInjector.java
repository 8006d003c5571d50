/*
 * Sets the four framework dependencies on a ModuleBiPresenter by assigning its fields directly,
 * and the factory calls it right after construction.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These assignments need the presenter fields to be visible within the package; making them
 * private would break them. Values are stored without checks.
 */
public final class ModuleBiPresenterInjector {
  public static void injectApplication(ModuleBiPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ModuleBiPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(ModuleBiPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(ModuleBiPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
