/*
 * Produces VehicleAnnualAuditDetailModel objects for injection. get() forwards the three stored
 * providers to provideInstance, which constructs the model with the repository manager and then
 * calls VehicleAnnualAuditDetailModelMembersInjector to assign Gson and Application. Each call
 * resolves the providers again and returns a distinct model.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <p>生成{@link VehicleAnnualAuditDetailModel}: a new model per get(), with gson and application set after the
 * constructor.
 */
public final class VehicleAnnualAuditDetailModelFactory implements Factory<VehicleAnnualAuditDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VehicleAnnualAuditDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VehicleAnnualAuditDetailModel get() {
    // Shares the build path with the static method, so both give equally wired models.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static VehicleAnnualAuditDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Construction must come before the injector calls, because those helpers write into this
    // instance.
    VehicleAnnualAuditDetailModel instance = new VehicleAnnualAuditDetailModel(repositoryManagerProvider.get());
    VehicleAnnualAuditDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    // If a provider throws, the partly filled model is never returned to the caller.
    VehicleAnnualAuditDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VehicleAnnualAuditDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VehicleAnnualAuditDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
