package com.synedex.wisdom.mvp.model;

import a.a.b_2;
import android.app.Application;
import com.google.gson.e;
import com.jess.arms.c.i;
import javax.a.a_2;

/**
 * <p>生成{@link EditVehicleInfoModel}
 */
public final class EditVehicleInfoModelFactory implements b_2 {
  /**
   * The holders are stored rather than their values, so every get() reads them again.
   */
  private final a_2<i> repositoryManagerProvider;
  private final a_2<e> gsonProvider;
  private final a_2<Application> application;

  public EditVehicleInfoModelFactory(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.application = application;
  }

  public EditVehicleInfoModel get() {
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
   * A new model is created on every call and nothing is cached. Gson and application are set after
   * the constructor returns, so the constructor must not rely on them.
   */
  public static EditVehicleInfoModel provideInstance(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    EditVehicleInfoModel instance = new EditVehicleInfoModel(repositoryManagerProvider.b());
    EditVehicleInfoModelMembersInjector.injectGson(instance, gsonProvider.b());
    EditVehicleInfoModelMembersInjector.injectApplication(instance, application.b());
    return instance;
  }

  public static EditVehicleInfoModelFactory create(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    return new EditVehicleInfoModelFactory(repositoryManagerProvider, gsonProvider, application);
  }
}
