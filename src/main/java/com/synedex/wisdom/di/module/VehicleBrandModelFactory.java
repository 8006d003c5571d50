package com.synedex.wisdom.di.module;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.synedex.wisdom.mvp.contract.VehicleBrandContract;
import com.synedex.wisdom.mvp.model.VehicleBrandModel;

/**
 * A creator is used for invoking
 * {@link VehicleBrandModule#provideVehicleBrandModel(VehicleBrandModel)} when the Object
 * is to be created.
 */
public final class VehicleBrandModelFactory implements Factory {

  /**
   * Fixed at construction. Each get() asks this module again.
   */
  private final VehicleBrandModule module;

  /**
   * Queried once per get(), so a model is obtained only when one is requested.
   */
  private final Provider<VehicleBrandModel> modelProvider;

  public VehicleBrandModelFactory(VehicleBrandModule module,
      Provider<VehicleBrandModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static VehicleBrandModelFactory create(VehicleBrandModule module,
      Provider<VehicleBrandModel> modelProvider) {
    return new VehicleBrandModelFactory(module, modelProvider);
  }

  public static VehicleBrandContract.Model provideModel(VehicleBrandModule instance,
      VehicleBrandModel model) {
        // The module returns the model unchanged. It passes through a.a.e.a with the null-return
        // message.
        return dagger.internal.Preconditions.checkNotNull(instance.provideVehicleBrandModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A proxy method that constructs
   * {@link VehicleBrandModule#provideVehicleBrandModel(VehicleBrandModel)}
   * using the provided {@code instance} and the model taken from {@code modelProvider}.
   * This eliminates the need to create an instance of the Creator.
   * You should only use this if you must, otherwise create an instance of
   * this Creator and use the normal {@link #get()} method.
   */
  public static VehicleBrandContract.Model proxyProvideModel(VehicleBrandModule instance,
      Provider<VehicleBrandModel> modelProvider) {
    // The provider is queried first, then the module is called.
    return provideModel(instance, modelProvider.get());
  }

  public VehicleBrandContract.Model get() {
        return proxyProvideModel(module, modelProvider);
  }

  public Object b() {
    // Delegates to get().
    return get();
  }
}
