package com.synedex.wisdom.di.module;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.synedex.wisdom.mvp.contract.InstockAuthContract;
import com.synedex.wisdom.mvp.model.VehicleInstockAuthModel;

/**
 * A creator is used for invoking
 * {@link VehicleInstockAuthModule#provideVehicleInstockAuthModel(VehicleInstockAuthModel)} when the Object
 * is to be created.
 */
public final class VehicleInstockAuthModelFactory implements Factory {

  /**
   * Fixed at construction. Each get() asks this module again.
   */
  private final VehicleInstockAuthModule module;

  /**
   * Queried once per get() and never at construction, so a model is obtained only when one is
   * requested.
   */
  private final Provider<VehicleInstockAuthModel> modelProvider;

  public VehicleInstockAuthModelFactory(VehicleInstockAuthModule module,
      Provider<VehicleInstockAuthModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static VehicleInstockAuthModelFactory create(VehicleInstockAuthModule module,
      Provider<VehicleInstockAuthModel> modelProvider) {
    return new VehicleInstockAuthModelFactory(module, modelProvider);
  }

  public static InstockAuthContract.Model provideModel(VehicleInstockAuthModule instance,
      VehicleInstockAuthModel model) {
        // The module returns the model unchanged. It passes through a.a.e.a with the null-return
        // message.
        return dagger.internal.Preconditions.checkNotNull(instance.provideVehicleInstockAuthModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A proxy method that constructs
   * {@link VehicleInstockAuthModule#provideVehicleInstockAuthModel(VehicleInstockAuthModel)}
   * using the provided {@code instance} and the model taken from {@code modelProvider}.
   * This eliminates the need to create an instance of the Creator.
   * You should only use this if you must, otherwise create an instance of
   * this Creator and use the normal {@link #get()} method.
   */
  public static InstockAuthContract.Model proxyProvideModel(VehicleInstockAuthModule instance,
      Provider<VehicleInstockAuthModel> modelProvider) {
    // The model is taken from the provider first and only then handed to the module.
    return provideModel(instance, modelProvider.get());
  }

  public InstockAuthContract.Model get() {
        return proxyProvideModel(module, modelProvider);
  }

  public Object b() {
    // Delegates to get().
    return get();
  }
}
