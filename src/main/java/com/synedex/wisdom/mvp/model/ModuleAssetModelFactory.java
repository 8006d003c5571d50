/*
 * Creates a new ModuleAssetModel for every request. The repository manager provider supplies the
 * constructor argument; the Gson and Application providers are then read and passed to
 * ModuleAssetModelInjector, which sets them on the constructed object. Providers are stored rather
 * than resolved, so each get draws fresh values and no model is reused.
 */
package com.synedex.wisdom.mvp.model;

import dagger.internal.Factory;
import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

/**
 * <p>生成{@link ModuleAssetModel}
 */
public final class ModuleAssetModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> application;

  public ModuleAssetModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.application = application;
  }

  public ModuleAssetModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, application);
  }

  /**
   * Forwards to get, giving another freshly built model typed as Object.
   */
  public Object b() {
    return get();
  }

  public static ModuleAssetModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    // Injection follows construction, so the constructor cannot rely on gson or application.
    ModuleAssetModel instance = new ModuleAssetModel(repositoryManagerProvider.get());
    ModuleAssetModelInjector.injectGson(instance, gsonProvider.get());
    ModuleAssetModelInjector.injectApplication(instance, application.get());
    return instance;
  }

  /**
   * Static entry that wraps the three providers without resolving any of them.
   */
  public static ModuleAssetModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    return new ModuleAssetModelFactory(repositoryManagerProvider, gsonProvider, application);
  }
}
