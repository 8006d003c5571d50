package com.synedex.wisdom.di.module;

import a.a.b_2;
import javax.a.a_2;

import com.synedex.wisdom.mvp.contract.VehicleDataContract;
import com.synedex.wisdom.mvp.model.VehicleDetailModel;

/**
 * A creator is used for invoking
 * {@link VehicleDetailModule#provideVehicleDetilModel(VehicleDetailModel)} when the Object
 * is to be created.
 */
public final class VehicleDetailModelFactory implements b_2 {

  /**
   * Fixed at construction. Each get() asks this module again.
   */
  private final VehicleDetailModule module;

  /**
   * Queried once per get(), so a model is obtained only when one is requested.
   */
  private final a_2<VehicleDetailModel> modelProvider;

  public VehicleDetailModelFactory(VehicleDetailModule module,
      a_2<VehicleDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static VehicleDetailModelFactory create(VehicleDetailModule module,
      a_2<VehicleDetailModel> modelProvider) {
    return new VehicleDetailModelFactory(module, modelProvider);
  }

  public static VehicleDataContract.Model provideModel(VehicleDetailModule instance,
      VehicleDetailModel model) {
        // The module returns the model unchanged. It passes through a.a.e.a with the null-return
        // message.
        return a.a.e.a(instance.provideVehicleDetilModel(model), "Cannot return null from a non-@Nullable @Provides method");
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
      a_2<VehicleDetailModel> modelProvider) {
    // The provider is queried first, then the module is called.
    return provideModel(instance, modelProvider.b());
  }

  public VehicleDataContract.Model get() {
        return proxyProvideModel(module, modelProvider);
  }

  @Override
  public Object b() {
    // Delegates to get().
    return get();
  }
}
