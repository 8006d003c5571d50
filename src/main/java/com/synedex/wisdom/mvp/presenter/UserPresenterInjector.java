/*
 * Assigns five fields of an existing UserPresenter: mErrorHandler, mAppManager, mApplication,
 * mUsers and mAdapter. Each field must be accessible from this package. UserPresenterFactory calls
 * the setters in that order right after construction. None checks for null. setUsers stores the
 * list reference it receives, so later changes made through that reference are seen by the
 * presenter.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.synedex.wisdom.mvp.model.entity.User;
import com.jess.arms.integration.AppManager;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注入UserPresenter。
 */

public final class UserPresenterInjector {
  public static void setRxErrorHandler(UserPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setAppManager(UserPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void setApplication(UserPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setUsers(UserPresenter instance, List<User> users) {
    instance.mUsers = users;
  }

  public static void setAdapter(UserPresenter instance, RecyclerView.Adapter adapter) {
    instance.mAdapter = adapter;
  }
}
