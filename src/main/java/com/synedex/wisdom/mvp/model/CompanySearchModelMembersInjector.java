/*
 * Assigns a given Gson and Application straight onto a built CompanySearchModel's fields, one
 * static method per field, with no checks.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class CompanySearchModelMembersInjector {
  public static void injectGson(CompanySearchModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CompanySearchModel instance, Application application) {
    instance.application = application;
  }
}
