package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ReservedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ReservedContract.View2. Every get() returns the one view stored in the module.
 */
public final class VehicleRecycleFeeModule_ProvideViewFactory implements Factory<ReservedContract.View2> {
    private final VehicleRecycleFeeModule module;
    public VehicleRecycleFeeModule_ProvideViewFactory(VehicleRecycleFeeModule module) {
        this.module = module;
    }

    public static ReservedContract.View2 provideView(VehicleRecycleFeeModule module) {
        return proxyProvideView(module);
    }
    public static VehicleRecycleFeeModule_ProvideViewFactory create(VehicleRecycleFeeModule module) {
        return new VehicleRecycleFeeModule_ProvideViewFactory(module);
    }
    public static ReservedContract.View2 proxyProvideView(VehicleRecycleFeeModule instance) {
        // A module constructed with a null view fails here with NullPointerException on the first
        // get().
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public ReservedContract.View2 getView() {
        return provideView(module);
    }

    @Override
    public ReservedContract.View2 get() {
        return getView();
    }

}
