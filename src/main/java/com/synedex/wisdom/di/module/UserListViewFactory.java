package com.synedex.wisdom.di.module;

import dagger.internal.Factory;

import com.synedex.wisdom.mvp.contract.UserListContract;

/**
 * A creator is used for invoking
 * {@link UserListModule#provideUserListView()} when the Object
 * is to be created.
 */
public final class UserListViewFactory implements Factory {

  /**
   * Fixed at construction. The view itself is held by the module, not by this factory.
   */
  private final UserListModule module;

  public UserListViewFactory(UserListModule module) {
    this.module = module;
  }

  public static UserListViewFactory create(UserListModule module) {
    return new UserListViewFactory(module);
  }

  public static UserListContract.View provideView(UserListModule instance) {
        // The module returns the view it was constructed with on every call. The view passes
        // through a.a.e.a with the null-return message.
        return dagger.internal.Preconditions.checkNotNull(instance.provideUserListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A proxy method that constructs
   * {@link UserListModule#provideUserListView()}
   * using the provided {@code instance}.
   * This eliminates the need to create an instance of the Creator.
   * You should only use this if you must, otherwise create an instance of
   * this Creator and use the normal {@link #get()} method.
   */
  public static UserListContract.View proxyProvideView(UserListModule instance) {
    return provideView(instance);
  }

  public UserListContract.View get() {
        return proxyProvideView(module);
  }

  public Object b() {
    // Delegates to get(), so both entry points behave alike.
    return get();
  }
}
