package com.synedex.wisdom.di.module;

import dagger.internal.Factory;

import com.synedex.wisdom.mvp.contract.BizAnnexContract;

/**
 * A creator is used for invoking
 * {@link VehicleAttachModule#provideVehicleDetailView()} when the Object
 * is to be created.
 */
public final class VehicleAttachViewFactory implements Factory {

  /**
   * Fixed at construction. The view itself is held by the module.
   */
  private final VehicleAttachModule module;

  public VehicleAttachViewFactory(VehicleAttachModule module) {
    this.module = module;
  }

  public static VehicleAttachViewFactory create(VehicleAttachModule module) {
    return new VehicleAttachViewFactory(module);
  }

  public static BizAnnexContract.View provideView(VehicleAttachModule instance) {
        // The module returns the view given to its constructor, passed through a.a.e.a with the
        // null-return message.
        return dagger.internal.Preconditions.checkNotNull(instance.provideVehicleDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A proxy method that constructs
   * {@link VehicleAttachModule#provideVehicleDetailView()}
   * using the provided {@code instance}.
   * This eliminates the need to create an instance of the Creator.
   * You should only use this if you must, otherwise create an instance of
   * this Creator and use the normal {@link #get()} method.
   */
  public static BizAnnexContract.View proxyProvideView(VehicleAttachModule instance) {
    return provideView(instance);
  }

  public BizAnnexContract.View get() {
        return proxyProvideView(module);
  }

  public Object b() {
    // Delegates to get(), so both entry points behave alike.
    return get();
  }
}
