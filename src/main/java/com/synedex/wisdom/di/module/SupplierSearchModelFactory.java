/*
 * Supplies SupplierListContract.Model, the same contract type SupplierListModelFactory produces,
 * but backed by a SupplierSearchModel taken from the held Provider and passed through
 * SupplierSearchModule.provideModel unchanged. get() and both static provideModel overloads finish
 * in Preconditions.checkNotNull, so a null model throws NullPointerException with the fixed
 * message.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.SupplierListContract;
import com.synedex.wisdom.mvp.model.SupplierSearchModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupplierSearchModelFactory implements Factory<SupplierListContract.Model> {
  private final SupplierSearchModule module;

  private final Provider<SupplierSearchModel> provider;

  public SupplierSearchModelFactory(SupplierSearchModule module,
      Provider<SupplierSearchModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SupplierListContract.Model get() {
    return provideModel(module, provider.get());
  }

  public static SupplierListContract.Model provideModel(SupplierSearchModule instance,
      SupplierSearchModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SupplierSearchModelFactory create(SupplierSearchModule instance,
      Provider<SupplierSearchModel> provider) {
    return new SupplierSearchModelFactory(instance, provider);
  }

  /**
   * Resolves the provider a single time per call, then reuses the overload above for the null
   * check.
   */
  public static SupplierListContract.Model provideModel(SupplierSearchModule instance,
      Provider<SupplierSearchModel> provider) {
    return provideModel(instance, provider.get());
  }
}
