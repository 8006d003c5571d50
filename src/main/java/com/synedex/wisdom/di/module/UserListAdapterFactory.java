package com.synedex.wisdom.di.module;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.support.v7.widget.RecyclerView;

import com.synedex.wisdom.mvp.model.entity.User;

import java.util.List;

/**
 * A creator is used for invoking
 * {@link UserListModule#provideAdapter(List)} when the Object
 * is to be created.
 */
public final class UserListAdapterFactory implements Factory {

  private final UserListModule module;

  /**
   * Read on every get(), not once at construction. The list an adapter receives is whatever this
   * provider gives at that moment.
   */
  private final Provider<List<User>> listProvider;

  public UserListAdapterFactory(UserListModule module, Provider<List<User>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  public static UserListAdapterFactory create(UserListModule module, Provider<List<User>> listProvider) {
    return new UserListAdapterFactory(module, listProvider);
  }

  public static RecyclerView.Adapter provideAdapter(UserListModule instance, List<User> list) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A proxy method that constructs
   * {@link UserListModule#provideAdapter(List)}
   * using the provided {@code instance} and the list taken from {@code listProvider}.
   * This eliminates the need to create an instance of the Creator.
   * You should only use this if you must, otherwise create an instance of
   * this Creator and use the normal {@link #get()} method.
   */
  public static RecyclerView.Adapter proxyProvideAdapter(UserListModule instance, Provider<List<User>> listProvider) {
    // The list is fetched from the provider before the module is called. Each call builds a new
    // UserAdapter around that list.
    return provideAdapter(instance, listProvider.get());
  }

  public RecyclerView.Adapter get() {
        return proxyProvideAdapter(module, listProvider);
  }

  public Object b() {
    // Delegates to get(), so both entry points behave alike.
    return get();
  }
}
