/*
 * Supplies RecycleApplyContract.Model from a VehicleRecycleAttachModule. get() calls provideModel,
 * which pulls a VehicleRecycleAttachModel from the stored provider and hands it to
 * provideModelNonNull, where the module's asModel retypes it and null is rejected. Module and
 * provider are fixed at construction or through create.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.RecycleApplyContract;
import com.synedex.wisdom.mvp.model.VehicleRecycleAttachModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleRecycleAttachModelFactory implements Factory<RecycleApplyContract.Model> {
  private final VehicleRecycleAttachModule module;

  /**
   * Called on each get(); the factory keeps no reference to what it returns.
   */
  private final Provider<VehicleRecycleAttachModel> modelProvider;

  public VehicleRecycleAttachModelFactory(VehicleRecycleAttachModule module,
      Provider<VehicleRecycleAttachModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecycleApplyContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static RecycleApplyContract.Model provideModelNonNull(VehicleRecycleAttachModule instance,
      VehicleRecycleAttachModel model) {
    // asModel only passes the model through, so this throws NullPointerException solely when the
    // provider gave null.
    return Preconditions.checkNotNull(instance.asModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecycleApplyContract.Model provideModel(VehicleRecycleAttachModule instance,
      Provider<VehicleRecycleAttachModel> modelProvider) {
    // The provider runs first because asModel takes the model as its argument.
    return provideModelNonNull(instance, modelProvider.get());
  }

  public static VehicleRecycleAttachModelFactory create(VehicleRecycleAttachModule module,
      Provider<VehicleRecycleAttachModel> modelProvider) {
    return new VehicleRecycleAttachModelFactory(module, modelProvider);
  }
}
