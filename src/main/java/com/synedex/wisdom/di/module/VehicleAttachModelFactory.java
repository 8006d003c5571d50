package com.synedex.wisdom.di.module;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.synedex.wisdom.mvp.contract.BizAnnexContract;
import com.synedex.wisdom.mvp.model.VehicleAttachModel;

/**
 * A creator is used for invoking
 * {@link VehicleAttachModule#provideVehicleDetilModel(VehicleAttachModel)} when the Object
 * is to be created.
 */
public final class VehicleAttachModelFactory implements Factory {

  /**
   * Fixed at construction. Each get() asks this module again.
   */
  private final VehicleAttachModule module;

  /**
   * Queried once per get(), so a model is obtained only when one is requested.
   */
  private final Provider<VehicleAttachModel> modelProvider;

  public VehicleAttachModelFactory(VehicleAttachModule module,
      Provider<VehicleAttachModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static VehicleAttachModelFactory create(VehicleAttachModule module,
      Provider<VehicleAttachModel> modelProvider) {
    return new VehicleAttachModelFactory(module, modelProvider);
  }

  public static BizAnnexContract.Model provideModel(VehicleAttachModule instance,
      VehicleAttachModel model) {
        // The module returns the model unchanged. It passes through a.a.e.a with the null-return
        // message.
        return dagger.internal.Preconditions.checkNotNull(instance.provideVehicleDetilModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A proxy method that constructs
   * {@link VehicleAttachModule#provideVehicleDetilModel(VehicleAttachModel)}
   * using the provided {@code instance} and the model taken from {@code modelProvider}.
   * This eliminates the need to create an instance of the Creator.
   * You should only use this if you must, otherwise create an instance of
   * this Creator and use the normal {@link #get()} method.
   */
  public static BizAnnexContract.Model proxyProvideModel(VehicleAttachModule instance,
      Provider<VehicleAttachModel> modelProvider) {
    // The provider is queried first, then the module is called.
    return provideModel(instance, modelProvider.get());
  }

  public BizAnnexContract.Model get() {
        return proxyProvideModel(module, modelProvider);
  }

  public Object b() {
    // Delegates to get().
    return get();
  }
}
