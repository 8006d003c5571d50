package com.synedex.wisdom.di.module;

import dagger.internal.Factory;

import com.synedex.wisdom.mvp.contract.VehicleBrandContract;

/**
 * A creator is used for invoking
 * {@link VehicleBrandModule#provideVehicleBrandView()} when the Object
 * is to be created.
 */
public final class VehicleBrandViewFactory implements Factory {

  /**
   * Fixed at construction. The view itself is held by the module.
   */
  private final VehicleBrandModule module;

  public VehicleBrandViewFactory(VehicleBrandModule module) {
    this.module = module;
  }

  public static VehicleBrandViewFactory create(VehicleBrandModule module) {
    return new VehicleBrandViewFactory(module);
  }

  public static VehicleBrandContract.View provideView(VehicleBrandModule instance) {
        // The module returns the view given to its constructor, passed through a.a.e.a with the
        // null-return message.
        return dagger.internal.Preconditions.checkNotNull(instance.provideVehicleBrandView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A proxy method that constructs
   * {@link VehicleBrandModule#provideVehicleBrandView()}
   * using the provided {@code instance}.
   * This eliminates the need to create an instance of the Creator.
   * You should only use this if you must, otherwise create an instance of
   * this Creator and use the normal {@link #get()} method.
   */
  public static VehicleBrandContract.View proxyProvideView(VehicleBrandModule instance) {
    return provideView(instance);
  }

  public VehicleBrandContract.View get() {
        return proxyProvideView(module);
  }

  public Object b() {
    // Delegates to get(), so both entry points behave alike.
    return get();
  }
}
