package com.synedex.wisdom.mvp.model;

import a.a.b_2;
import android.app.Application;
import com.google.gson.e;
import com.jess.arms.c.i;
import javax.a.a_2;

/**
 * <p>生成{@link MessageModel}
 */
public final class MessageModelFactory implements b_2 {
  /**
   * The holders are stored, not their values, so every get() reads them anew.
   */
  private final a_2<i> repositoryManagerProvider;
  private final a_2<e> gsonProvider;
  private final a_2<Application> application;

  public MessageModelFactory(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.application = application;
  }

  public MessageModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, application);
  }

  /**
   * Delegates to get(), so each call returns a new model.
   */
  @Override
  public Object b() {
    return get();
  }

  /**
   * A new model is built on every call and nothing is cached. Gson and application are assigned
   * after construction, so the constructor cannot use them.
   */
  public static MessageModel provideInstance(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    MessageModel instance = new MessageModel(repositoryManagerProvider.b());
    MessageModelMembersInjector.injectGson(instance, gsonProvider.b());
    MessageModelMembersInjector.injectApplication(instance, application.b());
    return instance;
  }

  public static MessageModelFactory create(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    return new MessageModelFactory(repositoryManagerProvider, gsonProvider, application);
  }
}
