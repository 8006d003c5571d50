package com.synedex.wisdom.di.module;

import dagger.internal.Factory;

import com.synedex.wisdom.mvp.model.entity.User;

import java.util.List;

/**
 * A creator is used for invoking
 * {@link UserListModule#provideUserList()} when the Object
 * is to be created.
 */
public final class UserListDataFactory implements Factory {

  /**
   * Fixed at construction. Nothing is cached in this factory.
   */
  private final UserListModule module;

  public UserListDataFactory(UserListModule module) {
    this.module = module;
  }

  public static UserListDataFactory create(UserListModule module) {
    return new UserListDataFactory(module);
  }

  public static List<User> provideUserList(UserListModule instance) {
        // The module hands out a new, empty ArrayList on each call. It is passed through a.a.e.a
        // with the null-return message.
        return dagger.internal.Preconditions.checkNotNull(instance.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A proxy method that constructs
   * {@link UserListModule#provideUserList()}
   * using the provided {@code instance}.
   * This eliminates the need to create an instance of the Creator.
   * You should only use this if you must, otherwise create an instance of
   * this Creator and use the normal {@link #get()} method.
   */
  public static List<User> proxyProvideUserList(UserListModule instance) {
    return provideUserList(instance);
  }

  public List<User> get() {
        return proxyProvideUserList(module);
  }


  public Object b() {
    // Delegates to get(), so both entry points behave alike.
    return get();
  }
}
