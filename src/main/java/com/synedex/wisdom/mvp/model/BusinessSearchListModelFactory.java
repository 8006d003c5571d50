/*
 * Produces BusinessSearchListModel objects. The factory holds its three providers and resolves
 * them only inside provideInstance, once per get. Each get therefore yields a distinct model whose
 * fields reflect the providers' values at that moment. Unlike the neighbouring factories, the
 * writes after construction go through BusinessSearchListModelMembersInjector rather than direct
 * field assignment.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <p>生成{@link BusinessSearchListModel}: a new model per get(), with gson and application set after the
 * constructor.
 */
public final class BusinessSearchListModelFactory implements Factory<BusinessSearchListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BusinessSearchListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BusinessSearchListModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BusinessSearchListModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The repository manager is resolved first; if that throws, the Gson and Application providers
    // are never read.
    BusinessSearchListModel instance = new BusinessSearchListModel(repositoryManagerProvider.get());
    // Gson is set before Application, and each setter stores whatever its provider returned,
    // without checking.
    BusinessSearchListModelMembersInjector.injectGson(instance, gsonProvider.get());
    BusinessSearchListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point used when wiring; it resolves no provider.
   */
  public static BusinessSearchListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BusinessSearchListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
