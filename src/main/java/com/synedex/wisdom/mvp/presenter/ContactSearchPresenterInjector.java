package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.d;
import com.jess.arms.http.imageloader.c_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter assigns a presenter field directly, so those fields must stay visible to this
 * package under these names. Values are stored as given, null included.
 */
public final class ContactSearchPresenterInjector {
  public static void setApplication(ContactSearchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setAppManager(ContactSearchPresenter instance, d appManager) {
    instance.appManager = appManager;
  }

  public static void setImageLoader(ContactSearchPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setErrorHandler(ContactSearchPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
