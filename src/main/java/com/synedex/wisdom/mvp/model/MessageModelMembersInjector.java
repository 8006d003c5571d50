/*
 * Assigns a given Gson and Application onto an already built MessageModel's fields, with no checks
 * on either.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class MessageModelMembersInjector {
  public static void injectGson(MessageModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MessageModel instance, Application application) {
    instance.application = application;
  }
}
