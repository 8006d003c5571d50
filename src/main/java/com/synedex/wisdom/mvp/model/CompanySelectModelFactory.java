package com.synedex.wisdom.mvp.model;

import a.a.b_2;
import android.app.Application;
import com.google.gson.e;
import com.jess.arms.c.i;
import javax.a.a_2;

/**
 * <p>生成{@link CompanySelectModel}
 */
public final class CompanySelectModelFactory implements b_2 {
  /**
   * The holders are stored, not their values, so each get() reads them again.
   */
  private final a_2<i> repositoryManagerProvider;
  private final a_2<e> gsonProvider;
  private final a_2<Application> application;

  public CompanySelectModelFactory(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.application = application;
  }

  public CompanySelectModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, application);
  }

  /**
   * Delegates to get(), so this too returns a freshly built model.
   */
  @Override
  public Object b() {
    return get();
  }

  /**
   * A new model is built on every call and nothing is cached. Gson and application are assigned
   * after construction, so the constructor cannot use them.
   */
  public static CompanySelectModel provideInstance(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    CompanySelectModel instance = new CompanySelectModel(repositoryManagerProvider.b());
    CompanySelectModelMembersInjector.injectGson(instance, gsonProvider.b());
    CompanySelectModelMembersInjector.injectApplication(instance, application.b());
    return instance;
  }

  public static CompanySelectModelFactory create(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    return new CompanySelectModelFactory(repositoryManagerProvider, gsonProvider, application);
  }
}
