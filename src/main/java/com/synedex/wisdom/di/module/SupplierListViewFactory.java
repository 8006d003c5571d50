/*
 * Hands out the view held by a SupplierListModule: get() calls provideView, which calls
 * provideNonNullView to read getView() and null-check it. The module assigns the view only in its
 * constructor, so every call returns that same reference, and a null view makes each get() throw
 * NullPointerException.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.SupplierListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupplierListViewFactory implements Factory<SupplierListContract.View> {
  private final SupplierListModule module;

  public SupplierListViewFactory(SupplierListModule module) {
    this.module = module;
  }

  @Override
  public SupplierListContract.View get() {
    return provideView(module);
  }

  public static SupplierListContract.View provideView(SupplierListModule instance) {
    return provideNonNullView(instance);
  }

  public static SupplierListViewFactory create(SupplierListModule instance) {
    return new SupplierListViewFactory(instance);
  }

  public static SupplierListContract.View provideNonNullView(SupplierListModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
