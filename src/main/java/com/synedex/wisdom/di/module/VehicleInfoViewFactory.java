package com.synedex.wisdom.di.module;

import dagger.internal.Factory;

import com.synedex.wisdom.mvp.contract.VehicleInfoContract;

/**
 * A creator is used for invoking
 * {@link VehicleInfoModule#provideVehicleInfoView()} when the Object
 * is to be created.
 */
public final class VehicleInfoViewFactory implements Factory {

  /**
   * Fixed at construction. The view itself is held by the module.
   */
  private final VehicleInfoModule module;

  public VehicleInfoViewFactory(VehicleInfoModule module) {
    this.module = module;
  }

  public static VehicleInfoViewFactory create(VehicleInfoModule module) {
    return new VehicleInfoViewFactory(module);
  }

  public static VehicleInfoContract.View provideView(VehicleInfoModule instance) {
        // The module returns the view given to its constructor, passed through a.a.e.a with the
        // null-return message.
        return dagger.internal.Preconditions.checkNotNull(instance.provideVehicleInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A proxy method that constructs
   * {@link VehicleInfoModule#provideVehicleInfoView()}
   * using the provided {@code instance}.
   * This eliminates the need to create an instance of the Creator.
   * You should only use this if you must, otherwise create an instance of
   * this Creator and use the normal {@link #get()} method.
   */
  public static VehicleInfoContract.View proxyProvideView(VehicleInfoModule instance) {
    return provideView(instance);
  }

  public VehicleInfoContract.View get() {
        return proxyProvideView(module);
  }

  public Object b() {
    // Delegates to get(), so both entry points behave alike.
    return get();
  }
}
