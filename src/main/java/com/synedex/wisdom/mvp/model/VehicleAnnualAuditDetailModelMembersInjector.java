/*
 * Invoked by the detail model's factory right after construction. Each method writes one field of
 * the given model with the value passed in.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Direct writes into the package-visible fields of {@link VehicleAnnualAuditDetailModel}.
 */
public final class VehicleAnnualAuditDetailModelMembersInjector {
  public static void injectGson(VehicleAnnualAuditDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(VehicleAnnualAuditDetailModel instance, Application application) {
    instance.application = application;
  }
}
