package com.synedex.wisdom.di.module;

import dagger.internal.Factory;

import com.synedex.wisdom.mvp.contract.AfterSaleDetailContract;

/**
 * A creator is used for invoking
 * {@link VehicleAfterSaleDetailModule#provideVehicleAfterSaleDetailView()} when the Object
 * is to be created.
 */
public final class VehicleAfterSaleDetailViewFactory implements Factory {

  /**
   * Fixed at construction. The view itself is held by the module.
   */
  private final VehicleAfterSaleDetailModule module;

  public VehicleAfterSaleDetailViewFactory(VehicleAfterSaleDetailModule module) {
    this.module = module;
  }

  public static VehicleAfterSaleDetailViewFactory create(VehicleAfterSaleDetailModule module) {
    return new VehicleAfterSaleDetailViewFactory(module);
  }

  public static AfterSaleDetailContract.View provideView(VehicleAfterSaleDetailModule instance) {
        // The module returns the view given to its constructor. It passes through a.a.e.a with the
        // null-return message.
        return dagger.internal.Preconditions.checkNotNull(instance.provideVehicleAfterSaleDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A proxy method that constructs
   * {@link VehicleAfterSaleDetailModule#provideVehicleAfterSaleDetailView()}
   * using the provided {@code instance}.
   * This eliminates the need to create an instance of the Creator.
   * You should only use this if you must, otherwise create an instance of
   * this Creator and use the normal {@link #get()} method.
   */
  public static AfterSaleDetailContract.View proxyProvideView(
      VehicleAfterSaleDetailModule instance) {
    return provideView(instance);
  }

  public AfterSaleDetailContract.View get() {
        return proxyProvideView(module);
  }

  public Object b() {
    // Delegates to get(), so both entry points behave alike.
    return get();
  }
}
