/*
 * Builds AuditModel instances for Dagger. get() hands the three stored providers to newAuditModel,
 * which constructs the model around the repository manager and then sets its Gson and Application
 * through AuditModel_MembersInjector. Nothing is cached here, so every get() yields a fresh model.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuditModelFactory implements Factory<AuditModel> {
  private final Provider<IRepositoryManager> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AuditModelFactory(
      Provider<IRepositoryManager> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuditModel get() {
    return newAuditModel(clientProvider, gsonProvider, applicationProvider);
  }

  public static AuditModelFactory create(
      Provider<IRepositoryManager> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AuditModelFactory(clientProvider, gsonProvider, applicationProvider);
  }

  public static AuditModel newAuditModel(
      Provider<IRepositoryManager> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Constructor injection comes first because the member setters below need an existing
    // instance. Each provider is resolved only at this point, not when the factory is created.
    AuditModel instance = new AuditModel(clientProvider.get());
    AuditModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    AuditModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
