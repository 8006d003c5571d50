/*
 * Static setters that AuditModel's creation code calls right after construction. The class holds
 * no state and cannot be instantiated. Each call writes the given value as is, without a null
 * check.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

/**
 * Field injection for AuditModel, as AuditModelFactory calls it: direct writes of the
 * package-visible gson and application fields.
 */
public final class AuditModel_MembersInjector {
  private AuditModel_MembersInjector() {
  }

  public static void injectMGson(AuditModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectMApplication(AuditModel instance, Application application) {
    instance.application = application;
  }
}
