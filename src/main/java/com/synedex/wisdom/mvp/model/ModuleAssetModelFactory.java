package com.synedex.wisdom.mvp.model;

import a.a.b_2;
import android.app.Application;
import com.google.gson.e;
import com.jess.arms.c.i;
import javax.a.a_2;

/**
 * <p>生成{@link ModuleAssetModel}
 */
public final class ModuleAssetModelFactory implements b_2 {
  /**
   * The holders are kept, not their values, so each get() reads them again.
   */
  private final a_2<i> repositoryManagerProvider;
  private final a_2<e> gsonProvider;
  private final a_2<Application> application;

  public ModuleAssetModelFactory(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.application = application;
  }

  public ModuleAssetModel get() {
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
   * Each call builds a new model and caches nothing. Gson and application are set only after the
   * constructor returns, so the constructor must not rely on them.
   */
  public static ModuleAssetModel provideInstance(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    ModuleAssetModel instance = new ModuleAssetModel(repositoryManagerProvider.b());
    ModuleAssetModelInjector.injectGson(instance, gsonProvider.b());
    ModuleAssetModelInjector.injectApplication(instance, application.b());
    return instance;
  }

  public static ModuleAssetModelFactory create(
      a_2<i> repositoryManagerProvider, a_2<e> gsonProvider, a_2<Application> application) {
    return new ModuleAssetModelFactory(repositoryManagerProvider, gsonProvider, application);
  }
}
