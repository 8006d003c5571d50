package com.synedex.wisdom.mvp.model;

import a.a.b_2;
import android.app.Application;
import com.google.gson.e;
import com.jess.arms.c.i;
import javax.a.a_2;

/**
 * <p>生成{@link LoginModel}
 */
public final class LoginModelFactory implements b_2 {
  /**
   * The holders are kept rather than their values, so each get() reads them again.
   */
  private final a_2<i> repositoryManagerProvider;
  private final a_2<e> gsonProvider;
  private final a_2<Application> application;

  public LoginModelFactory(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.application = application;
  }

  public LoginModel get() {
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
   * Each call builds a new model and caches nothing. Gson and application are set only after
   * construction, so the constructor must not use them.
   */
  public static LoginModel provideInstance(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    LoginModel instance = new LoginModel(repositoryManagerProvider.b());
    LoginModelMembersInjector.injectGson(instance, gsonProvider.b());
    LoginModelMembersInjector.injectApplication(instance, application.b());
    return instance;
  }

  public static LoginModelFactory create(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    return new LoginModelFactory(repositoryManagerProvider, gsonProvider, application);
  }
}
