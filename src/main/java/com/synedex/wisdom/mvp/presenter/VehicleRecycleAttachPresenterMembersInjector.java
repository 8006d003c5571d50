/*
 * Writes the four injected dependencies of VehicleRecycleAttachPresenter into its m-prefixed
 * fields; VehicleRecycleAttachPresenterFactory.newInstance calls every method once, after the
 * constructor.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method assigns one field with no null check, so a null argument is stored as is. The target
 * fields cannot be private.
 */
public final class VehicleRecycleAttachPresenterMembersInjector {
  public static void injectRxErrorHandler(
      VehicleRecycleAttachPresenter instance, RxErrorHandler rxErrorHandler) {
    // Each method overwrites its field, so calling one again later replaces the value the factory
    // stored.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(
      VehicleRecycleAttachPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      VehicleRecycleAttachPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(
      VehicleRecycleAttachPresenter instance, com.jess.arms.integration.AppManager appManager) {
    // This appManager is the framework AppManager from com.jess.arms.integration, not the
    // com.synedex.wisdom.AppManager used by the activities.
    instance.mAppManager = appManager;
  }
}
