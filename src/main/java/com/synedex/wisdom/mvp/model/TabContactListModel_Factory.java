/*
 * Creates TabContactListModel instances for injection. The three providers kept at construction
 * are queried on every get() through provideInstance, in the fixed order repository manager, Gson,
 * Application. A provider that hands out a new object per call therefore gives each model its own
 * object.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a {@link TabContactListModel} from the repository manager, then sets its gson and application
 * fields.
 */
public final class TabContactListModel_Factory implements Factory<TabContactListModel> {
  /**
   * Feeds the single constructor argument of the model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TabContactListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TabContactListModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TabContactListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    TabContactListModel instance = new TabContactListModel(repositoryManagerProvider.get());
    // Gson and application are set by field writes, so renaming or hiding those fields in the
    // model breaks this factory at compile time.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static TabContactListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Builds the factory only; no provider is called until get().
    return new TabContactListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
