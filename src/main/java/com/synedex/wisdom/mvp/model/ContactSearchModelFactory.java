package com.synedex.wisdom.mvp.model;

import a.a.b_2;
import android.app.Application;
import com.google.gson.e;
import com.jess.arms.c.i;
import javax.a.a_2;

/**
 * <p>生成{@link ContactSearchModel}
 */
public final class ContactSearchModelFactory implements b_2 {
  /**
   * The holders are kept, not their values, so each get() reads them anew.
   */
  private final a_2<i> repositoryManagerProvider;
  private final a_2<e> gsonProvider;
  private final a_2<Application> application;

  public ContactSearchModelFactory(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.application = application;
  }

  public ContactSearchModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, application);
  }

  /**
   * Delegates to get(), so each call also builds a new model.
   */
  @Override
  public Object b() {
    return get();
  }

  /**
   * Each call builds a new model and caches nothing. Gson and application are assigned only once
   * the constructor has returned, so the constructor must not depend on them.
   */
  public static ContactSearchModel provideInstance(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    ContactSearchModel instance = new ContactSearchModel(repositoryManagerProvider.b());
    ContactSearchModelMembersInjector.injectGson(instance, gsonProvider.b());
    ContactSearchModelMembersInjector.injectApplication(instance, application.b());
    return instance;
  }

  public static ContactSearchModelFactory create(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    return new ContactSearchModelFactory(repositoryManagerProvider, gsonProvider, application);
  }
}
