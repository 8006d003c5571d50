/*
 * Places a given Gson and Application into a built GPSDetailModel's fields, one static method per
 * field, with no checks.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class GPSDetailModelMembersInjector {
  public static void injectGson(GPSDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GPSDetailModel instance, Application application) {
    instance.application = application;
  }
}
