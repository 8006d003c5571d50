/*
 * Creates an EditVehicleInfoModel each time it is asked, drawing every dependency from a provider
 * at that moment. The repository manager is a constructor argument; Gson and Application are
 * placed on the finished object by EditVehicleInfoModelMembersInjector, in that order. The static
 * provideInstance does the same work without a factory object, and create builds a factory around
 * three providers.
 */
package com.synedex.wisdom.mvp.model;

import dagger.internal.Factory;
import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

/**
 * <p>生成{@link EditVehicleInfoModel}
 */
public final class EditVehicleInfoModelFactory implements Factory {
  /**
   * Held as providers rather than values, so a later get can see different objects if a provider
   * returns new ones.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> application;

  public EditVehicleInfoModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.application = application;
  }

  public EditVehicleInfoModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, application);
  }

  public Object b() {
    return get();
  }

  public static EditVehicleInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    // Gson and Application are injected only after this constructor returns, so the constructor
    // cannot use them.
    EditVehicleInfoModel instance = new EditVehicleInfoModel(repositoryManagerProvider.get());
    EditVehicleInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    EditVehicleInfoModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static EditVehicleInfoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    return new EditVehicleInfoModelFactory(repositoryManagerProvider, gsonProvider, application);
  }
}
