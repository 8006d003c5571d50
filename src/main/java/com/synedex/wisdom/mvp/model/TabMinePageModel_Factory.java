/*
 * Provides TabMinePageModel objects. Construction or create() stores the providers, and each get()
 * runs provideInstance, which asks every provider for its current value and assembles a new model.
 * Call order matters only in that the constructor needs the repository manager before the two
 * field assignments can happen.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a {@link TabMinePageModel} from the repository manager, then sets its gson and application
 * fields.
 */
public final class TabMinePageModel_Factory implements Factory<TabMinePageModel> {
  /**
   * Consulted once per built model, inside provideInstance.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TabMinePageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TabMinePageModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TabMinePageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    TabMinePageModel instance = new TabMinePageModel(repositoryManagerProvider.get());
    // Assigned after the constructor returns, so any code in the model's constructor sees these
    // two fields without values from this factory.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static TabMinePageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TabMinePageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
