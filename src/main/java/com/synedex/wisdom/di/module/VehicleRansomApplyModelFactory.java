/*
 * Supplies CustVehiclePackageContract.Model from a VehicleRansomApplyModule. get() delegates to
 * provideModel, which pulls a VehicleRansomApplyModel from the stored provider, then to
 * provideModelNonNull, which retypes it through the module's asModel and checks for null. The
 * static helpers accept a module and provider, or a module and model, so the same steps can run
 * without an instance.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.CustVehiclePackageContract;
import com.synedex.wisdom.mvp.model.VehicleRansomApplyModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleRansomApplyModelFactory implements Factory<CustVehiclePackageContract.Model> {
  private final VehicleRansomApplyModule module;

  /**
   * Consulted inside get() each time; any scoping of the model comes from this provider, not from
   * the factory.
   */
  private final Provider<VehicleRansomApplyModel> modelProvider;

  public VehicleRansomApplyModelFactory(VehicleRansomApplyModule module,
      Provider<VehicleRansomApplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustVehiclePackageContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static CustVehiclePackageContract.Model provideModelNonNull(VehicleRansomApplyModule instance,
      VehicleRansomApplyModel model) {
    // Since asModel returns the model unchanged, a NullPointerException here means the provider
    // yielded null.
    return Preconditions.checkNotNull(instance.asModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CustVehiclePackageContract.Model provideModel(VehicleRansomApplyModule instance,
      Provider<VehicleRansomApplyModel> modelProvider) {
    // The model is fetched first because asModel takes it as its argument.
    return provideModelNonNull(instance, modelProvider.get());
  }

  public static VehicleRansomApplyModelFactory create(VehicleRansomApplyModule module,
      Provider<VehicleRansomApplyModel> modelProvider) {
    return new VehicleRansomApplyModelFactory(module, modelProvider);
  }
}
