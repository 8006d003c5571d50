package com.synedex.wisdom.di.module;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.synedex.wisdom.mvp.contract.VehicleAfterSaleSearchContract;
import com.synedex.wisdom.mvp.model.VehicleAfterSaleSearchModel;

/**
 * A creator is used for invoking
 * {@link VehicleAfterSaleSearchModule#provideVehicleAfterSaleSearchModel(VehicleAfterSaleSearchModel)} when the Object
 * is to be created.
 */
public final class VehicleAfterSaleSearchModelFactory implements Factory {

  /**
   * Fixed at construction. Each get() asks this module again.
   */
  private final VehicleAfterSaleSearchModule module;

  /**
   * Queried once per get() and never at construction, so a model is obtained only when one is
   * requested.
   */
  private final Provider<VehicleAfterSaleSearchModel> modelProvider;

  public VehicleAfterSaleSearchModelFactory(VehicleAfterSaleSearchModule module,
      Provider<VehicleAfterSaleSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static VehicleAfterSaleSearchModelFactory create(VehicleAfterSaleSearchModule module,
      Provider<VehicleAfterSaleSearchModel> modelProvider) {
    return new VehicleAfterSaleSearchModelFactory(module, modelProvider);
  }

  public static VehicleAfterSaleSearchContract.Model provideModel(VehicleAfterSaleSearchModule instance,
      VehicleAfterSaleSearchModel model) {
        // The module returns the model unchanged. This step passes it through a.a.e.a with the
        // null-return message and returns it as the contract type.
        return dagger.internal.Preconditions.checkNotNull(instance.provideVehicleAfterSaleSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A proxy method that constructs
   * {@link VehicleAfterSaleSearchModule#provideVehicleAfterSaleSearchModel(VehicleAfterSaleSearchModel)}
   * using the provided {@code instance} and the model taken from {@code modelProvider}.
   * This eliminates the need to create an instance of the Creator.
   * You should only use this if you must, otherwise create an instance of
   * this Creator and use the normal {@link #get()} method.
   */
  public static VehicleAfterSaleSearchContract.Model proxyProvideModel(VehicleAfterSaleSearchModule instance,
      Provider<VehicleAfterSaleSearchModel> modelProvider) {
    // The model is taken from the provider first and only then handed to the module.
    return provideModel(instance, modelProvider.get());
  }

  public VehicleAfterSaleSearchContract.Model get() {
        return proxyProvideModel(module, modelProvider);
  }

  public Object b() {
    // Delegates to get().
    return get();
  }
}
