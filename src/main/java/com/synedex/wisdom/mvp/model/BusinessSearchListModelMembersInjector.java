/*
 * Two static setters that BusinessSearchListModelFactory calls right after construction.
 * injectGson writes gson and injectApplication writes mApplication, both without null checks.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Direct writes into the package-visible fields of {@link BusinessSearchListModel}.
 */
public final class BusinessSearchListModelMembersInjector {
  public static void injectGson(BusinessSearchListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BusinessSearchListModel instance, Application application) {
    instance.mApplication = application;
  }
}
