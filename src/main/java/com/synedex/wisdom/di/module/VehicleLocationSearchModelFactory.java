/*
 * Supplies VehicleLocationContract.Model from a VehicleLocationSearchModule. Each get() goes
 * through provideModel, which asks the injected provider for a VehicleLocationSearchModel, and
 * provideModelNonNull, which hands that model to the module's asModel and checks the result is not
 * null. The module and provider are fixed at construction; create is a static shorthand for the
 * constructor.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.VehicleLocationContract;
import com.synedex.wisdom.mvp.model.VehicleLocationSearchModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleLocationSearchModelFactory implements Factory<VehicleLocationContract.Model> {
  private final VehicleLocationSearchModule module;

  /**
   * Not read at construction, only inside get(), so the model is resolved lazily on each request.
   */
  private final Provider<VehicleLocationSearchModel> modelProvider;

  public VehicleLocationSearchModelFactory(VehicleLocationSearchModule module,
      Provider<VehicleLocationSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VehicleLocationContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static VehicleLocationContract.Model provideModelNonNull(VehicleLocationSearchModule instance,
      VehicleLocationSearchModel model) {
    // asModel only retypes the model, so this check fails only when the provider returned null,
    // throwing NullPointerException with this message.
    return Preconditions.checkNotNull(instance.asModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VehicleLocationContract.Model provideModel(VehicleLocationSearchModule instance,
      Provider<VehicleLocationSearchModel> modelProvider) {
    // The provider is called before the module, so a failure inside the provider propagates before
    // asModel runs.
    return provideModelNonNull(instance, modelProvider.get());
  }

  public static VehicleLocationSearchModelFactory create(VehicleLocationSearchModule module,
      Provider<VehicleLocationSearchModel> modelProvider) {
    return new VehicleLocationSearchModelFactory(module, modelProvider);
  }
}
