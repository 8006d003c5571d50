/*
 * Builds a VehicleTransferAuditModel from providers of the repository manager, Gson and the
 * Application. The factory holds only the providers. get() hands them to the static
 * provideInstance, which constructs the model with the repository manager and afterwards sets gson
 * and application on it. create() is a static route to the same constructor.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <p>生成{@link VehicleTransferAuditModel}
 */
public final class VehicleTransferAuditModelFactory implements Factory<VehicleTransferAuditModel> {
  /**
   * The holders are kept, not their values, so each get() reads them again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  /**
   * Called once per model built, when provideInstance assigns the gson field.
   */
  private final Provider<Gson> gsonProvider;
  /**
   * Called once per model built, after the gson field is set.
   */
  private final Provider<Application> applicationProvider;

  public VehicleTransferAuditModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VehicleTransferAuditModel get() {
    // Routes through the static method, so instance and static callers get models wired the same
    // way.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call builds a new model and caches nothing. Gson and application are set only after
   * construction, so the constructor must not use them.
   */
  public static VehicleTransferAuditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Only the repository manager is fetched before construction, because it is the sole
    // constructor argument.
    VehicleTransferAuditModel instance = new VehicleTransferAuditModel(repositoryManagerProvider.get());
    // A direct field write, so gson in VehicleTransferAuditModel must be reachable from this
    // package, not private.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    // The model's gson and application fields are filled before the model is handed out, so the
    // caller sees all three dependencies set.
    return instance;
  }

  /**
   * Static shorthand for the constructor; it adds no checks and no caching.
   */
  public static VehicleTransferAuditModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VehicleTransferAuditModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
