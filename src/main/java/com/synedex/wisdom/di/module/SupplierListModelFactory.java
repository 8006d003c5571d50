/*
 * Supplies SupplierListContract.Model by drawing a SupplierListModel from the held Provider and
 * passing it through SupplierListModule.provideModel, which returns the object unchanged under the
 * contract type. get() and both static provideModel overloads end in Preconditions.checkNotNull,
 * so a null model throws NullPointerException with the fixed message rather than reaching the
 * caller.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.SupplierListContract;
import com.synedex.wisdom.mvp.model.SupplierListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupplierListModelFactory implements Factory<SupplierListContract.Model> {
  private final SupplierListModule module;

  private final Provider<SupplierListModel> provider;

  public SupplierListModelFactory(SupplierListModule module,
      Provider<SupplierListModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SupplierListContract.Model get() {
    return provideModel(module, provider.get());
  }

  public static SupplierListContract.Model provideModel(SupplierListModule instance,
      SupplierListModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SupplierListModelFactory create(SupplierListModule instance,
      Provider<SupplierListModel> provider) {
    return new SupplierListModelFactory(instance, provider);
  }

  /**
   * Calls provider.get() once, then defers to the instance-taking overload, where the null check
   * lives.
   */
  public static SupplierListContract.Model provideModel(SupplierListModule instance,
      Provider<SupplierListModel> provider) {
    return provideModel(instance, provider.get());
  }
}
