package com.synedex.wisdom.di.module;

import dagger.internal.Factory;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * A creator is used for invoking
 * {@link UserListModule#provideRxPermissions()} when the Object
 * is to be created.
 */
public final class UserListRxPermissionsFactory implements Factory {

  /**
   * Fixed at construction. Every get() asks this module again instead of keeping a value.
   */
  private final UserListModule module;

  public UserListRxPermissionsFactory(UserListModule module) {
    this.module = module;
  }

  public static UserListRxPermissionsFactory create(UserListModule module) {
    return new UserListRxPermissionsFactory(module);
  }

  public static RxPermissions provideRxPermissions(UserListModule instance) {
        // Whatever the module returns goes through a.a.e.a, together with the null-return message,
        // before it is handed back.
        return dagger.internal.Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A proxy method that constructs
   * {@link UserListModule#provideRxPermissions()}
   * using the provided {@code instance}.
   * This eliminates the need to create an instance of the Creator.
   * You should only use this if you must, otherwise create an instance of
   * this Creator and use the normal {@link #get()} method.
   */
  public static RxPermissions proxyProvideRxPermissions(UserListModule instance) {
    return provideRxPermissions(instance);
  }

  public RxPermissions get() {
        return proxyProvideRxPermissions(module);
  }

  public Object b() {
    // Delegates to get(), so both entry points behave alike.
    return get();
  }
}
