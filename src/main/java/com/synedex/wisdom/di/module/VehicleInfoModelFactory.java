package com.synedex.wisdom.di.module;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.synedex.wisdom.mvp.contract.VehicleInfoContract;
import com.synedex.wisdom.mvp.model.VehicleInfoModel;

/**
 * A creator is used for invoking
 * {@link VehicleInfoModule#provideVehicleInfoModel(VehicleInfoModel)} when the Object
 * is to be created.
 */
public final class VehicleInfoModelFactory implements Factory {

  /**
   * Fixed at construction. Each get() asks this module again.
   */
  private final VehicleInfoModule module;

  /**
   * Queried once per get(), so a model is obtained only when one is requested.
   */
  private final Provider<VehicleInfoModel> modelProvider;

  public VehicleInfoModelFactory(VehicleInfoModule module,
      Provider<VehicleInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static VehicleInfoModelFactory create(VehicleInfoModule module,
      Provider<VehicleInfoModel> modelProvider) {
    return new VehicleInfoModelFactory(module, modelProvider);
  }

  public static VehicleInfoContract.Model provideModel(VehicleInfoModule instance,
      VehicleInfoModel model) {
        // The module returns the model unchanged. It passes through a.a.e.a with the null-return
        // message.
        return dagger.internal.Preconditions.checkNotNull(instance.provideVehicleInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A proxy method that constructs
   * {@link VehicleInfoModule#provideVehicleInfoModel(VehicleInfoModel)}
   * using the provided {@code instance} and the model taken from {@code modelProvider}.
   * This eliminates the need to create an instance of the Creator.
   * You should only use this if you must, otherwise create an instance of
   * this Creator and use the normal {@link #get()} method.
   */
  public static VehicleInfoContract.Model proxyProvideModel(VehicleInfoModule instance,
      Provider<VehicleInfoModel> modelProvider) {
    // The provider is queried first, then the module is called.
    return provideModel(instance, modelProvider.get());
  }

  public VehicleInfoContract.Model get() {
        return proxyProvideModel(module, modelProvider);
  }

  public Object b() {
    // Delegates to get().
    return get();
  }
}
