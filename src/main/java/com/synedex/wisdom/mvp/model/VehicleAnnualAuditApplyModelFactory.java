/*
 * Creates VehicleAnnualAuditApplyModel objects from three providers. Instead of writing fields
 * itself, it hands gson and application to VehicleAnnualAuditApplyModelMembersInjector, whose
 * static methods perform the assignments. get() only forwards the stored providers to
 * provideInstance, and create() mirrors the constructor.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <p>生成{@link VehicleAnnualAuditApplyModel}: a new model per get(), with gson and application set after the
 * constructor.
 */
public final class VehicleAnnualAuditApplyModelFactory implements Factory<VehicleAnnualAuditApplyModel> {
  /**
   * Passed to the model's constructor; it is the only dependency needed before the instance
   * exists.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VehicleAnnualAuditApplyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VehicleAnnualAuditApplyModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static VehicleAnnualAuditApplyModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    VehicleAnnualAuditApplyModel instance = new VehicleAnnualAuditApplyModel(repositoryManagerProvider.get());
    // Routing through the injector keeps in one place the knowledge of which model fields receive
    // the values. The injector can be called only after the constructor, since it needs the
    // instance.
    VehicleAnnualAuditApplyModelMembersInjector.injectGson(instance, gsonProvider.get());
    VehicleAnnualAuditApplyModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VehicleAnnualAuditApplyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VehicleAnnualAuditApplyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
