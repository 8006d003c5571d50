/*
 * Assigns a Gson to the gson field and an Application to the mApplication field of a built
 * FeedbackModel.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class FeedbackModelMembersInjector {
  public static void injectGson(FeedbackModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FeedbackModel instance, Application application) {
    instance.mApplication = application;
  }
}
