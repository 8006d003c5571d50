package com.synedex.wisdom.di.module;

import dagger.internal.Factory;

import android.support.v7.widget.RecyclerView;

/**
 * A creator is used for invoking
 * {@link UserListModule#provideLayoutManager()} when the Object
 * is to be created.
 */
public final class UserListLayoutManagerFactory implements Factory {

  /**
   * Fixed at construction. Nothing is cached, so every request reaches the module again.
   */
  private final UserListModule module;

  public UserListLayoutManagerFactory(UserListModule module) {
    this.module = module;
  }

  public static UserListLayoutManagerFactory create(UserListModule module) {
    return new UserListLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(UserListModule instance) {
        // The module builds a new GridLayoutManager per call. The result passes through a.a.e.a
        // with the null-return message before it is returned.
        return dagger.internal.Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A proxy method that constructs
   * {@link UserListModule#provideLayoutManager()}
   * using the provided {@code instance}.
   * This eliminates the need to create an instance of the Creator.
   * You should only use this if you must, otherwise create an instance of
   * this Creator and use the normal {@link #get()} method.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(UserListModule instance) {
    return provideLayoutManager(instance);
  }

  public RecyclerView.LayoutManager get() {
        return proxyProvideLayoutManager(module);
  }

  public Object b() {
    // Delegates to get(), so both entry points behave alike.
    return get();
  }
}
