/*
 * Supplies PrepareAuthContract.Model from a VehiclePrepareAuthModule. get() flows into
 * provideModel, which obtains a VehiclePrepareAuthModel from the stored provider, and then into
 * provideModelNonNull, which retypes it through the module's asModel and rejects null. Module and
 * provider are stored once and never replaced.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.PrepareAuthContract;
import com.synedex.wisdom.mvp.model.VehiclePrepareAuthModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehiclePrepareAuthModelFactory implements Factory<PrepareAuthContract.Model> {
  private final VehiclePrepareAuthModule module;

  /**
   * Asked for a model on each get() call; this factory keeps no copy of the result.
   */
  private final Provider<VehiclePrepareAuthModel> modelProvider;

  public VehiclePrepareAuthModelFactory(VehiclePrepareAuthModule module,
      Provider<VehiclePrepareAuthModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PrepareAuthContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static PrepareAuthContract.Model provideModelNonNull(VehiclePrepareAuthModule instance,
      VehiclePrepareAuthModel model) {
    // Because asModel returns its argument, only a null from the provider triggers this
    // NullPointerException.
    return Preconditions.checkNotNull(instance.asModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PrepareAuthContract.Model provideModel(VehiclePrepareAuthModule instance,
      Provider<VehiclePrepareAuthModel> modelProvider) {
    // Provider first, then module: the model must exist before asModel can retype it.
    return provideModelNonNull(instance, modelProvider.get());
  }

  public static VehiclePrepareAuthModelFactory create(VehiclePrepareAuthModule module,
      Provider<VehiclePrepareAuthModel> modelProvider) {
    return new VehiclePrepareAuthModelFactory(module, modelProvider);
  }
}
