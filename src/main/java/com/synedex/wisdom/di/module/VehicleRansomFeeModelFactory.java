/*
 * Supplies RansomApplyContract.Model from a VehicleRansomFeeModule. get() runs provideModel, which
 * draws a VehicleRansomFeeModel from the stored provider, then provideModelNonNull, which sends it
 * through the module's asModel and rejects null. create is a static equivalent of the constructor.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.RansomApplyContract;
import com.synedex.wisdom.mvp.model.VehicleRansomFeeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleRansomFeeModelFactory implements Factory<RansomApplyContract.Model> {
  private final VehicleRansomFeeModule module;

  /**
   * Called on each get(); whether the model is shared across calls depends on this provider.
   */
  private final Provider<VehicleRansomFeeModel> modelProvider;

  public VehicleRansomFeeModelFactory(VehicleRansomFeeModule module,
      Provider<VehicleRansomFeeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RansomApplyContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static RansomApplyContract.Model provideModelNonNull(VehicleRansomFeeModule instance,
      VehicleRansomFeeModel model) {
    // Because asModel returns its input, this check fails only on a null from the provider,
    // throwing NullPointerException.
    return Preconditions.checkNotNull(instance.asModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RansomApplyContract.Model provideModel(VehicleRansomFeeModule instance,
      Provider<VehicleRansomFeeModel> modelProvider) {
    // The model is obtained before the module is involved, since asModel takes it as a parameter.
    return provideModelNonNull(instance, modelProvider.get());
  }

  public static VehicleRansomFeeModelFactory create(VehicleRansomFeeModule module,
      Provider<VehicleRansomFeeModel> modelProvider) {
    return new VehicleRansomFeeModelFactory(module, modelProvider);
  }
}
