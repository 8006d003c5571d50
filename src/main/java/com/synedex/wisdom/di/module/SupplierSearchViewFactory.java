/*
 * Hands out the SupplierListContract.View held by a SupplierSearchModule via get(), provideView,
 * provideNonNullView and getView(). The module sets its view only in the constructor, so every
 * call returns the same reference; if the module was built with null, each call throws
 * NullPointerException carrying the fixed message.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.SupplierListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupplierSearchViewFactory implements Factory<SupplierListContract.View> {
  private final SupplierSearchModule module;

  public SupplierSearchViewFactory(SupplierSearchModule module) {
    this.module = module;
  }

  @Override
  public SupplierListContract.View get() {
    return provideView(module);
  }

  public static SupplierListContract.View provideView(SupplierSearchModule instance) {
    return provideNonNullView(instance);
  }

  public static SupplierSearchViewFactory create(SupplierSearchModule instance) {
    return new SupplierSearchViewFactory(instance);
  }

  public static SupplierListContract.View provideNonNullView(SupplierSearchModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
