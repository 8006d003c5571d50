/*
 * Supplies FunctionBacklogContract.Model by taking a ModuleErpModel from the held Provider and
 * passing it to ModuleErpModule.provideModel, which returns that object as the contract type. Both
 * get() and the static provideModel overloads finish in Preconditions.checkNotNull, so a null from
 * the module raises NullPointerException with the fixed message rather than handing null on.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.FunctionBacklogContract;
import com.synedex.wisdom.mvp.model.ModuleErpModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleErpModelFactory implements Factory<FunctionBacklogContract.Model> {
  private final ModuleErpModule module;

  private final Provider<ModuleErpModel> provider;

  public ModuleErpModelFactory(ModuleErpModule module, Provider<ModuleErpModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public FunctionBacklogContract.Model get() {
    return provideModel(module, provider.get());
  }

  public static FunctionBacklogContract.Model provideModel(ModuleErpModule instance,
      ModuleErpModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModuleErpModelFactory create(ModuleErpModule instance,
      Provider<ModuleErpModel> provider) {
    return new ModuleErpModelFactory(instance, provider);
  }

  /**
   * Resolves the provider once and delegates to the overload above, keeping the null check in a
   * single place.
   */
  public static FunctionBacklogContract.Model provideModel(ModuleErpModule instance,
      Provider<ModuleErpModel> provider) {
    return provideModel(instance, provider.get());
  }
}
