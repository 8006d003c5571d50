package com.synedex.wisdom.di.module;

import dagger.internal.Factory;

import com.synedex.wisdom.mvp.contract.VehicleDataContract;

/**
 * A creator is used for invoking
 * {@link VehicleDetailModule#provideVehicleDetailView()} when the Object
 * is to be created.
 */
public final class VehicleDetailViewFactory implements Factory {

  /**
   * Fixed at construction. The view itself is held by the module.
   */
  private final VehicleDetailModule module;

  public VehicleDetailViewFactory(VehicleDetailModule module) {
    this.module = module;
  }

  public static VehicleDetailViewFactory create(VehicleDetailModule module) {
    return new VehicleDetailViewFactory(module);
  }

  public static VehicleDataContract.View provideView(VehicleDetailModule instance) {
        // The module returns the view given to its constructor, passed through a.a.e.a with the
        // null-return message.
        return dagger.internal.Preconditions.checkNotNull(instance.provideVehicleDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A proxy method that constructs
   * {@link VehicleDetailModule#provideVehicleDetailView()}
   * using the provided {@code instance}.
   * This eliminates the need to create an instance of the Creator.
   * You should only use this if you must, otherwise create an instance of
   * this Creator and use the normal {@link #get()} method.
   */
  public static VehicleDataContract.View proxyProvideView(VehicleDetailModule instance) {
    return provideView(instance);
  }

  public VehicleDataContract.View get() {
        return proxyProvideView(module);
  }

  public Object b() {
    // Delegates to get(), so both entry points behave alike.
    return get();
  }
}
