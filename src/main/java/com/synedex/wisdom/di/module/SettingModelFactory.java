/*
 * Supplies QueryContract.Model by taking a SettingModel from the held Provider and passing it to
 * SettingModule.provideModel, which returns that same object as the contract type. get() and both
 * static provideModel overloads share one Preconditions.checkNotNull, so a null result becomes a
 * NullPointerException with the fixed message.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.QueryContract;
import com.synedex.wisdom.mvp.model.SettingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingModelFactory implements Factory<QueryContract.Model> {
  private final SettingModule module;

  private final Provider<SettingModel> provider;

  public SettingModelFactory(SettingModule module, Provider<SettingModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public QueryContract.Model get() {
    return provideModel(module, provider.get());
  }

  public static QueryContract.Model provideModel(SettingModule instance, SettingModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingModelFactory create(SettingModule instance,
      Provider<SettingModel> provider) {
    return new SettingModelFactory(instance, provider);
  }

  /**
   * Resolves the provider once and delegates, so the null check is not repeated here.
   */
  public static QueryContract.Model provideModel(SettingModule instance,
      Provider<SettingModel> provider) {
    return provideModel(instance, provider.get());
  }
}
