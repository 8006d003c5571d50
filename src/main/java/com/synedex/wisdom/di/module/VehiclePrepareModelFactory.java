/*
 * Supplies PrepareApplyContract.Model from a VehiclePrepareModule. get() calls provideModel, which
 * takes a VehiclePrepareModel from the injected provider and hands it to provideModelNonNull; that
 * method runs the module's asModel and rejects a null result. create builds a factory from the
 * same two inputs as the constructor.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.PrepareApplyContract;
import com.synedex.wisdom.mvp.model.VehiclePrepareModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehiclePrepareModelFactory implements Factory<PrepareApplyContract.Model> {
  private final VehiclePrepareModule module;

  /**
   * Read on every get(), never at construction.
   */
  private final Provider<VehiclePrepareModel> modelProvider;

  public VehiclePrepareModelFactory(VehiclePrepareModule module,
      Provider<VehiclePrepareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PrepareApplyContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static PrepareApplyContract.Model provideModelNonNull(VehiclePrepareModule instance,
      VehiclePrepareModel model) {
    // asModel passes the model through, so this throws NullPointerException only when the provider
    // returned null.
    return Preconditions.checkNotNull(instance.asModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PrepareApplyContract.Model provideModel(VehiclePrepareModule instance,
      Provider<VehiclePrepareModel> modelProvider) {
    return provideModelNonNull(instance, modelProvider.get());
  }

  public static VehiclePrepareModelFactory create(VehiclePrepareModule module,
      Provider<VehiclePrepareModel> modelProvider) {
    return new VehiclePrepareModelFactory(module, modelProvider);
  }
}
