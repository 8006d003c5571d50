/*
 * Supplies ModuleBiContract.Model by drawing a ModuleBiModel from the held Provider and passing it
 * through ModuleBiModule.provideModel, which returns the object unchanged under the contract type.
 * get() and both static provideModel overloads reach the same Preconditions.checkNotNull, so a
 * null model throws NullPointerException carrying the fixed message instead of being injected.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ModuleBiContract;
import com.synedex.wisdom.mvp.model.ModuleBiModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleBiModelFactory implements Factory<ModuleBiContract.Model> {
  private final ModuleBiModule module;

  private final Provider<ModuleBiModel> provider;

  public ModuleBiModelFactory(ModuleBiModule module, Provider<ModuleBiModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ModuleBiContract.Model get() {
    return provideModel(module, provider.get());
  }

  public static ModuleBiContract.Model provideModel(ModuleBiModule instance,
      ModuleBiModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModuleBiModelFactory create(ModuleBiModule instance,
      Provider<ModuleBiModel> provider) {
    return new ModuleBiModelFactory(instance, provider);
  }

  /**
   * Calls provider.get() exactly once, then reuses the instance-taking overload so the null check
   * lives in one place.
   */
  public static ModuleBiContract.Model provideModel(ModuleBiModule instance,
      Provider<ModuleBiModel> provider) {
    return provideModel(instance, provider.get());
  }
}
