/*
 * Supplies ContactSearchModel instances on demand. Each get reads the repository manager, Gson and
 * Application providers anew, constructs the model from the repository manager, and then fills its
 * gson and application fields through ContactSearchModelMembersInjector. No instance is kept, so
 * two calls give two separate models.
 */
package com.synedex.wisdom.mvp.model;

import dagger.internal.Factory;
import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

/**
 * <p>生成{@link ContactSearchModel}
 */
public final class ContactSearchModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> application;

  public ContactSearchModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.application = application;
  }

  public ContactSearchModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, application);
  }

  public Object b() {
    return get();
  }

  public static ContactSearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    // The constructor sees only the repository manager; both injected fields are assigned after it
    // returns.
    ContactSearchModel instance = new ContactSearchModel(repositoryManagerProvider.get());
    ContactSearchModelMembersInjector.injectGson(instance, gsonProvider.get());
    ContactSearchModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  /**
   * Static entry that wraps the three providers without calling get on any of them, so nothing is
   * resolved until the factory's own get.
   */
  public static ContactSearchModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> application) {
    return new ContactSearchModelFactory(repositoryManagerProvider, gsonProvider, application);
  }
}
