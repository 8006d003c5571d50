/*
 * Hands out the view held by a TabHomePageModule through get(), provideView, provideNonNullView
 * and then getView(). Since the module sets the view only in its constructor, every call returns
 * one shared reference, and a module built with a null view makes each call throw
 * NullPointerException.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.TabHomePageContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabHomePageViewFactory implements Factory<TabHomePageContract.View> {
  private final TabHomePageModule module;

  public TabHomePageViewFactory(TabHomePageModule module) {
    this.module = module;
  }

  @Override
  public TabHomePageContract.View get() {
    return provideView(module);
  }

  public static TabHomePageContract.View provideView(TabHomePageModule instance) {
    return provideNonNullView(instance);
  }

  public static TabHomePageViewFactory create(TabHomePageModule instance) {
    return new TabHomePageViewFactory(instance);
  }

  public static TabHomePageContract.View provideNonNullView(TabHomePageModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
