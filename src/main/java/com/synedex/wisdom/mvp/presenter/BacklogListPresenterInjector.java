/*
 * Sets four collaborators on a BacklogListPresenter by assigning its fields directly, one static
 * method per field, with the error handler going into rxErrorHandler. Each call stores its
 * argument unchecked, null included, and overwrites any earlier value. The fields must therefore
 * be visible to this package.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BacklogListPresenterInjector {
  public static void injectErrorHandler(BacklogListPresenter backlogListPresenter,
      RxErrorHandler errorHandler) {
    backlogListPresenter.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(BacklogListPresenter backlogListPresenter,
      Application application) {
    backlogListPresenter.application = application;
  }

  public static void injectImageLoader(BacklogListPresenter backlogListPresenter,
      ImageLoader imageLoader) {
    backlogListPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(BacklogListPresenter backlogListPresenter,
      AppManager appManager) {
    backlogListPresenter.appManager = appManager;
  }
}
