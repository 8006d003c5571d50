package com.synedex.wisdom.mvp.model;

import a.a.b_2;
import android.app.Application;
import com.google.gson.e;
import com.jess.arms.c.i;
import javax.a.a_2;

/**
 * <p>生成{@link GPSDetailModel}
 */
public final class GPSDetailModelFactory implements b_2 {
  /**
   * The holders are stored, not their values, so every get() reads them again.
   */
  private final a_2<i> repositoryManagerProvider;
  private final a_2<e> gsonProvider;
  private final a_2<Application> application;

  public GPSDetailModelFactory(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.application = application;
  }

  public GPSDetailModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, application);
  }

  /**
   * Delegates to get(), so this also builds a new model on each call.
   */
  @Override
  public Object b() {
    return get();
  }

  /**
   * A new model is built per call and nothing is cached. Gson and application are assigned after
   * the constructor returns, so the constructor cannot use them.
   */
  public static GPSDetailModel provideInstance(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    GPSDetailModel instance = new GPSDetailModel(repositoryManagerProvider.b());
    GPSDetailModelMembersInjector.injectGson(instance, gsonProvider.b());
    GPSDetailModelMembersInjector.injectApplication(instance, application.b());
    return instance;
  }

  public static GPSDetailModelFactory create(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    return new GPSDetailModelFactory(repositoryManagerProvider, gsonProvider, application);
  }
}
