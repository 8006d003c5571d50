/*
 * Supplies VehicleAnnualAuditAuthModel objects. Stored providers go from get() into
 * provideInstance, which builds the model with the repository manager and then delegates the Gson
 * and Application assignments to VehicleAnnualAuditAuthModelMembersInjector. The factory keeps
 * only its three final provider fields.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <p>生成{@link VehicleAnnualAuditAuthModel}: a new model per get(), with gson and application set after the
 * constructor.
 */
public final class VehicleAnnualAuditAuthModelFactory implements Factory<VehicleAnnualAuditAuthModel> {
  /**
   * Resolved before the other two because the constructor needs it.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VehicleAnnualAuditAuthModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VehicleAnnualAuditAuthModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static VehicleAnnualAuditAuthModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    VehicleAnnualAuditAuthModel instance = new VehicleAnnualAuditAuthModel(repositoryManagerProvider.get());
    // Gson is injected before the application. Neither helper reads the other field, so the order
    // only decides which provider is asked first.
    VehicleAnnualAuditAuthModelMembersInjector.injectGson(instance, gsonProvider.get());
    VehicleAnnualAuditAuthModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VehicleAnnualAuditAuthModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Wraps the providers without calling any of them.
    return new VehicleAnnualAuditAuthModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
