/*
 * Assembles VehicleRecycleAttachModel objects for the dependency graph out of a repository
 * manager, a Gson and an Application provider. Control runs from get() into provideInstance, which
 * builds the model with the repository manager and then assigns the other two values to its fields
 * in turn. The factory holds only the three final provider references.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a fresh VehicleRecycleAttachModel on every get(); nothing here caches an instance. The component wraps it
 * in DoubleCheck to keep one model per screen.
 */
public final class VehicleRecycleAttachModelFactory implements Factory<VehicleRecycleAttachModel> {
  /**
   * Its value is the only one passed through the model's constructor; the other two arrive by
   * field assignment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VehicleRecycleAttachModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * As a Provider, this is the method the graph calls, and it always returns a newly built model.
   */
  @Override
  public VehicleRecycleAttachModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The constructor runs first; gson and the application are set on the fields afterwards.
   */
  public static VehicleRecycleAttachModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // If this provider throws, the Gson and Application providers are not consulted for this
    // build.
    VehicleRecycleAttachModel instance = new VehicleRecycleAttachModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static VehicleRecycleAttachModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VehicleRecycleAttachModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
