package com.synedex.wisdom.di.module;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.synedex.wisdom.mvp.contract.AfterSaleDetailContract;
import com.synedex.wisdom.mvp.model.VehicleAfterSaleDetailModel;

/**
 * A creator is used for invoking
 * {@link VehicleAfterSaleDetailModule#provideVehicleAfterSaleDetailModel(VehicleAfterSaleDetailModel)} when the Object
 * is to be created.
 */
public final class VehicleAfterSaleDetailModelFactory implements Factory {

  /**
   * Fixed at construction. Each get() asks this module again.
   */
  private final VehicleAfterSaleDetailModule module;

  /**
   * Queried once per get() and never at construction, so a model is obtained only when one is
   * requested.
   */
  private final Provider<VehicleAfterSaleDetailModel> modelProvider;

  public VehicleAfterSaleDetailModelFactory(VehicleAfterSaleDetailModule module,
      Provider<VehicleAfterSaleDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static VehicleAfterSaleDetailModelFactory create(VehicleAfterSaleDetailModule module,
      Provider<VehicleAfterSaleDetailModel> modelProvider) {
    return new VehicleAfterSaleDetailModelFactory(module, modelProvider);
  }

  public static AfterSaleDetailContract.Model provideModel(VehicleAfterSaleDetailModule instance,
      VehicleAfterSaleDetailModel model) {
        // The module returns the model unchanged. This step passes it through a.a.e.a with the
        // null-return message and returns it as the contract type.
        return dagger.internal.Preconditions.checkNotNull(instance.provideVehicleAfterSaleDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A proxy method that constructs
   * {@link VehicleAfterSaleDetailModule#provideVehicleAfterSaleDetailModel(VehicleAfterSaleDetailModel)}
   * using the provided {@code instance} and the model taken from {@code modelProvider}.
   * This eliminates the need to create an instance of the Creator.
   * You should only use this if you must, otherwise create an instance of
   * this Creator and use the normal {@link #get()} method.
   */
  public static AfterSaleDetailContract.Model proxyProvideModel(VehicleAfterSaleDetailModule instance,
      Provider<VehicleAfterSaleDetailModel> modelProvider) {
    // The model is taken from the provider first and only then handed to the module.
    return provideModel(instance, modelProvider.get());
  }

  public AfterSaleDetailContract.Model get() {
        return proxyProvideModel(module, modelProvider);
  }

  public Object b() {
    // Delegates to get().
    return get();
  }
}
