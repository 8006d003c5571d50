/*
 * Static setters that assign the four framework fields of a ContactSearchPresenter once it exists,
 * as ContactSearchPresenterFactory.newInstance does.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactSearchPresenterInjector {
  public static void setApplication(ContactSearchPresenter instance, Application application) {
    // Replaces whatever value was there and performs no check on the argument; a null instance
    // causes NullPointerException.
    instance.application = application;
  }

  public static void setAppManager(ContactSearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setImageLoader(ContactSearchPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setErrorHandler(ContactSearchPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Sets the field named rxErrorHandler on this presenter.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
