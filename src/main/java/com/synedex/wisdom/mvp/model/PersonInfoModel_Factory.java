/*
 * Supplies PersonInfoModel instances for injection. The constructor and create() store three
 * providers, and each get() hands them to provideInstance, which pulls a repository manager, a
 * Gson and an Application from them and wires up a new model. Nothing is cached, so two get()
 * calls yield two distinct models.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a {@link PersonInfoModel} from the repository manager, then sets its gson and application
 * fields.
 */
public final class PersonInfoModel_Factory implements Factory<PersonInfoModel> {
  /**
   * Held as a provider rather than a value, so the repository manager is looked up on every build
   * and not once when the factory is made.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PersonInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersonInfoModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PersonInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The repository manager is the only constructor argument. This factory has not yet assigned
    // gson or application while the model's constructor runs, so that constructor cannot rely on
    // them.
    PersonInfoModel instance = new PersonInfoModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static PersonInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PersonInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
