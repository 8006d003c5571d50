package com.synedex.wisdom.di.module;

import dagger.internal.Factory;

import com.synedex.wisdom.mvp.contract.VehicleAfterSaleSearchContract;

/**
 * A creator is used for invoking
 * {@link VehicleAfterSaleSearchModule#provideVehicleAfterSaleSearchView()} when the Object
 * is to be created.
 */
public final class VehicleAfterSaleSearchViewFactory implements Factory {

  /**
   * Fixed at construction. The view itself is held by the module.
   */
  private final VehicleAfterSaleSearchModule module;

  public VehicleAfterSaleSearchViewFactory(VehicleAfterSaleSearchModule module) {
    this.module = module;
  }

  public static VehicleAfterSaleSearchViewFactory create(VehicleAfterSaleSearchModule module) {
    return new VehicleAfterSaleSearchViewFactory(module);
  }

  public static VehicleAfterSaleSearchContract.View provideView(VehicleAfterSaleSearchModule instance) {
        // The module returns the view given to its constructor. It passes through a.a.e.a with the
        // null-return message.
        return dagger.internal.Preconditions.checkNotNull(instance.provideVehicleAfterSaleSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A proxy method that constructs
   * {@link VehicleAfterSaleSearchModule#provideVehicleAfterSaleSearchView()}
   * using the provided {@code instance}.
   * This eliminates the need to create an instance of the Creator.
   * You should only use this if you must, otherwise create an instance of
   * this Creator and use the normal {@link #get()} method.
   */
  public static VehicleAfterSaleSearchContract.View proxyProvideView(VehicleAfterSaleSearchModule instance) {
    return provideView(instance);
  }

  public VehicleAfterSaleSearchContract.View get() {
        return proxyProvideView(module);
  }

  public Object b() {
    // Delegates to get(), so both entry points behave alike.
    return get();
  }
}
