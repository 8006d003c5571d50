/*
 * Supplies CustPackageByVehicleContract.Model from a VehicleRecycleApplyModule. get() calls
 * provideModel, which gets a VehicleRecycleApplyModel from the injected provider and passes it to
 * provideModelNonNull; there the module's asModel retypes it and a null result is rejected. The
 * static helpers let the same steps run from a module and a provider, or a module and a ready
 * model, without building a factory.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.CustPackageByVehicleContract;
import com.synedex.wisdom.mvp.model.VehicleRecycleApplyModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleRecycleApplyModelFactory implements Factory<CustPackageByVehicleContract.Model> {
  private final VehicleRecycleApplyModule module;

  /**
   * Queried lazily inside get(), never during construction; this factory stores no model.
   */
  private final Provider<VehicleRecycleApplyModel> modelProvider;

  public VehicleRecycleApplyModelFactory(VehicleRecycleApplyModule module,
      Provider<VehicleRecycleApplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustPackageByVehicleContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static CustPackageByVehicleContract.Model provideModelNonNull(VehicleRecycleApplyModule instance,
      VehicleRecycleApplyModel model) {
    // asModel hands back its argument, so a NullPointerException with this message here traces to
    // the provider returning null.
    return Preconditions.checkNotNull(instance.asModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CustPackageByVehicleContract.Model provideModel(VehicleRecycleApplyModule instance,
      Provider<VehicleRecycleApplyModel> modelProvider) {
    // Provider before module: asModel cannot run until the model exists.
    return provideModelNonNull(instance, modelProvider.get());
  }

  public static VehicleRecycleApplyModelFactory create(VehicleRecycleApplyModule module,
      Provider<VehicleRecycleApplyModel> modelProvider) {
    return new VehicleRecycleApplyModelFactory(module, modelProvider);
  }
}
