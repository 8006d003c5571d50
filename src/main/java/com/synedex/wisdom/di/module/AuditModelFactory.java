/*
 * Supplies ContractBase.BaseModel2 by taking an AuditModel from the held Provider and handing it
 * to AuditModule.provideModel, which returns that same object typed as the contract. get() and
 * both static provideModel overloads end in one Preconditions.checkNotNull, so a null result
 * throws NullPointerException when the model is requested, before any caller receives it.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ContractBase;
import com.synedex.wisdom.mvp.model.AuditModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuditModelFactory implements Factory<ContractBase.BaseModel2> {
  private final AuditModule module;

  private final Provider<AuditModel> provider;

  public AuditModelFactory(AuditModule module, Provider<AuditModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ContractBase.BaseModel2 get() {
    // The provider is asked on every call, so whether repeated get() calls share one AuditModel or
    // get new ones is up to that provider.
    return provideModel(module, provider.get());
  }

  public static ContractBase.BaseModel2 provideModel(AuditModule instance, AuditModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuditModelFactory create(AuditModule instance,
      Provider<AuditModel> provider) {
    return new AuditModelFactory(instance, provider);
  }

  public static ContractBase.BaseModel2 provideModel(AuditModule instance,
      Provider<AuditModel> provider) {
    return provideModel(instance, provider.get());
  }
}
