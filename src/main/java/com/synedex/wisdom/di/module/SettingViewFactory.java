/*
 * Hands out the QueryContract.View held by a SettingModule through get(), provideView,
 * provideNonNullView and then getView(). The module sets the view only in its constructor, so each
 * call yields one shared reference, and a null view makes every call throw NullPointerException.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.QueryContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingViewFactory implements Factory<QueryContract.View> {
  private final SettingModule module;

  public SettingViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public QueryContract.View get() {
    return provideView(module);
  }

  public static QueryContract.View provideView(SettingModule instance) {
    return provideNonNullView(instance);
  }

  public static SettingViewFactory create(SettingModule instance) {
    return new SettingViewFactory(instance);
  }

  public static QueryContract.View provideNonNullView(SettingModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
