/*
 * Hands out the ContactGroupContract.View held by a TabContactListModule: get() goes through
 * provideView to provideNonNullView, which reads getView() and null-checks it. The module assigns
 * its view only in the constructor, so each call yields the same reference, and a null view makes
 * every call throw NullPointerException.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ContactGroupContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabContactListViewFactory implements Factory<ContactGroupContract.View> {
  private final TabContactListModule module;

  public TabContactListViewFactory(TabContactListModule module) {
    this.module = module;
  }

  @Override
  public ContactGroupContract.View get() {
    return provideView(module);
  }

  public static ContactGroupContract.View provideView(TabContactListModule instance) {
    return provideNonNullView(instance);
  }

  public static TabContactListViewFactory create(TabContactListModule instance) {
    return new TabContactListViewFactory(instance);
  }

  public static ContactGroupContract.View provideNonNullView(TabContactListModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
