/*
 * Hands out the TabMinePageContract.View held by a TabMinePageModule: get() calls provideView,
 * which calls provideNonNullView to read getView() and null-check it. The module assigns its view
 * only in the constructor, so each call returns the same reference, and a null view makes every
 * call throw NullPointerException.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.TabMinePageContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabMinePageViewFactory implements Factory<TabMinePageContract.View> {
  private final TabMinePageModule module;

  public TabMinePageViewFactory(TabMinePageModule module) {
    this.module = module;
  }

  @Override
  public TabMinePageContract.View get() {
    return provideView(module);
  }

  public static TabMinePageContract.View provideView(TabMinePageModule instance) {
    return provideNonNullView(instance);
  }

  public static TabMinePageViewFactory create(TabMinePageModule instance) {
    return new TabMinePageViewFactory(instance);
  }

  public static TabMinePageContract.View provideNonNullView(TabMinePageModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
