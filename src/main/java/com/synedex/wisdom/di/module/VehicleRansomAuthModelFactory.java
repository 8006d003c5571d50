/*
 * Supplies RansomAuthContract.Model from a VehicleRansomAuthModule. get() calls provideModel,
 * which takes a VehicleRansomAuthModel from the injected provider and passes it to
 * provideModelNonNull, where the module's asModel retypes it and a null result is rejected. Both
 * inputs are final and set in the constructor or via create.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.RansomAuthContract;
import com.synedex.wisdom.mvp.model.VehicleRansomAuthModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleRansomAuthModelFactory implements Factory<RansomAuthContract.Model> {
  private final VehicleRansomAuthModule module;

  /**
   * Invoked once per get(); the factory caches nothing.
   */
  private final Provider<VehicleRansomAuthModel> modelProvider;

  public VehicleRansomAuthModelFactory(VehicleRansomAuthModule module,
      Provider<VehicleRansomAuthModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RansomAuthContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static RansomAuthContract.Model provideModelNonNull(VehicleRansomAuthModule instance,
      VehicleRansomAuthModel model) {
    // asModel is an identity binding, so only a null model from the provider makes this throw
    // NullPointerException.
    return Preconditions.checkNotNull(instance.asModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RansomAuthContract.Model provideModel(VehicleRansomAuthModule instance,
      Provider<VehicleRansomAuthModel> modelProvider) {
    // Fetching from the provider comes first since asModel needs the model as input.
    return provideModelNonNull(instance, modelProvider.get());
  }

  public static VehicleRansomAuthModelFactory create(VehicleRansomAuthModule module,
      Provider<VehicleRansomAuthModel> modelProvider) {
    return new VehicleRansomAuthModelFactory(module, modelProvider);
  }
}
