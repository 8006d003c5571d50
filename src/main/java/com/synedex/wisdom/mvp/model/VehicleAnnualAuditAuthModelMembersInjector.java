/*
 * Helpers used by the auth model's factory once the model exists. Each assigns its argument to one
 * field and does nothing else.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Direct writes into the package-visible fields of {@link VehicleAnnualAuditAuthModel}.
 */
public final class VehicleAnnualAuditAuthModelMembersInjector {
  public static void injectGson(VehicleAnnualAuditAuthModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(VehicleAnnualAuditAuthModel instance, Application application) {
    instance.application = application;
  }
}
