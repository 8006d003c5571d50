/*
 * Writes a given Gson and Application onto an existing EditVehicleInfoModel's fields, one static
 * method each, unchecked.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class EditVehicleInfoModelMembersInjector {
  public static void injectGson(EditVehicleInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(EditVehicleInfoModel instance, Application application) {
    instance.application = application;
  }
}
