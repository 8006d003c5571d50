/*
 * Supplies InstockApplyContract.Model from a VehicleInstockModule. get() runs provideModel, which
 * pulls a VehicleInstockModel from the injected provider, then provideModelNonNull passes it
 * through the module's asModel and rejects null. The static methods can also be called with a
 * module and a value directly, without a factory instance.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.InstockApplyContract;
import com.synedex.wisdom.mvp.model.VehicleInstockModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleInstockModelFactory implements Factory<InstockApplyContract.Model> {
  private final VehicleInstockModule module;

  /**
   * Queried on every get(); whether each call yields a new model depends on how the provider is
   * scoped.
   */
  private final Provider<VehicleInstockModel> modelProvider;

  public VehicleInstockModelFactory(VehicleInstockModule module,
      Provider<VehicleInstockModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InstockApplyContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static InstockApplyContract.Model provideModelNonNull(VehicleInstockModule instance,
      VehicleInstockModel model) {
    // asModel returns its argument, so a null here means the provider produced null; checkNotNull
    // then throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.asModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InstockApplyContract.Model provideModel(VehicleInstockModule instance,
      Provider<VehicleInstockModel> modelProvider) {
    return provideModelNonNull(instance, modelProvider.get());
  }

  public static VehicleInstockModelFactory create(VehicleInstockModule module,
      Provider<VehicleInstockModel> modelProvider) {
    return new VehicleInstockModelFactory(module, modelProvider);
  }
}
