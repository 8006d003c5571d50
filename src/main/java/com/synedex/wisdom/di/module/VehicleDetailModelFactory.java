package com.synedex.wisdom.di.module;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.synedex.wisdom.mvp.contract.VehicleDataContract;
import com.synedex.wisdom.mvp.model.VehicleDetailModel;

/**
 * A creator is used for invoking
 * {@link VehicleDetailModule#provideVehicleDetilModel(VehicleDetailModel)} when the Object
 * is to be created.
 */
public final class VehicleDetailModelFactory implements Factory {

  /**
   * Fixed at construction. Each get() asks this module again.
   */
  private final VehicleDetailModule module;

  /**
   * Queried once per get(), so a model is obtained only when one is requested.
   */
  private final Provider<VehicleDetailModel> modelProvider;

  public VehicleDetailModelFactory(VehicleDetailModule module,
      Provider<VehicleDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static VehicleDetailModelFactory create(VehicleDetailModule module,
      Provider<VehicleDetailModel> modelProvider) {
    return new VehicleDetailModelFactory(module, modelProvider);
  }

  public static VehicleDataContract.Model provideModel(VehicleDetailModule instance,
      VehicleDetailModel model) {
        // The module returns the model unchanged. It passes through a.a.e.a with the null-return
        // message.
        return dagger.internal.Preconditions.checkNotNull(instance.provideVehicleDetilModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A proxy method that constructs
   * {@link VehicleDetailModule#provideVehicleDetilModel(VehicleDetailModel)}
   * using the provided {@code instance} and the model taken from {@code modelProvider}.
   * This eliminates the need to create an instance of the Creator.
   * You should only use this if you must, otherwise create an instance of
   * this Creator and use the normal {@link #get()} method.
   */
  public static VehicleDataContract.Model proxyProvideModel(VehicleDetailModule instance,
      Provider<VehicleDetailModel> modelProvider) {
    // The provider is queried first, then the module is called.
    return provideModel(instance, modelProvider.get());
  }

  public VehicleDataContract.Model get() {
        return proxyProvideModel(module, modelProvider);
  }

  public Object b() {
    // Delegates to get().
    return get();
  }
}
