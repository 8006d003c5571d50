/*
 * Called by the model's factory after construction. Each helper assigns whatever value it
 * receives, including null, and returns nothing.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Direct writes into the package-visible fields of {@link VehicleAnnualAuditApplyModel}.
 */
public final class VehicleAnnualAuditApplyModelMembersInjector {
  public static void injectGson(VehicleAnnualAuditApplyModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(VehicleAnnualAuditApplyModel instance, Application application) {
    instance.application = application;
  }
}
