/*
 * Static setters that assign a Gson and an Application to the package-visible fields of an already
 * constructed ModuleAssetModel.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ModuleAssetModelInjector {
  public static void injectGson(ModuleAssetModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ModuleAssetModel instance, Application application) {
    instance.application = application;
  }
}
