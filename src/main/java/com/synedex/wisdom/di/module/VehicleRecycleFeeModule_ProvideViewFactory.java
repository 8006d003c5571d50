/*
 * Adapts a VehicleRecycleFeeModule to the Factory interface so its stored ReservedContract.View
 * can be fetched, checking for null on each fetch.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ReservedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ReservedContract.View. Every get() returns the one view stored in the module.
 */
public final class VehicleRecycleFeeModule_ProvideViewFactory implements Factory<ReservedContract.View> {
    private final VehicleRecycleFeeModule module;
    public VehicleRecycleFeeModule_ProvideViewFactory(VehicleRecycleFeeModule module) {
        this.module = module;
    }

    /**
     * Forwards to proxyProvideView, keeping a single null check for the static and instance paths.
     */
    public static ReservedContract.View provideView(VehicleRecycleFeeModule module) {
        return proxyProvideView(module);
    }
    public static VehicleRecycleFeeModule_ProvideViewFactory create(VehicleRecycleFeeModule module) {
        return new VehicleRecycleFeeModule_ProvideViewFactory(module);
    }
    /**
     * The null check happens at request time. A module constructed with a null view only fails
     * here, with a NullPointerException carrying this message.
     */
    public static ReservedContract.View proxyProvideView(VehicleRecycleFeeModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public ReservedContract.View getView() {
        return provideView(module);
    }

    @Override
    public ReservedContract.View get() {
        return getView();
    }

}
