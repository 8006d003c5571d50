/*
 * Sets the gson and application fields of a built ContactSearchModel directly, one static setter
 * for each, with no validation.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class ContactSearchModelMembersInjector {
  public static void injectGson(ContactSearchModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ContactSearchModel instance, Application application) {
    instance.application = application;
  }
}
