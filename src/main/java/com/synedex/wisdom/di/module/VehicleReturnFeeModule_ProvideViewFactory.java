/*
 * Adapts a VehicleReturnFeeModule so its stored EmptyContract.View can be requested through the
 * Factory interface, with a null check on every request.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.EmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies EmptyContract.View. Every get() returns the one view stored in the module.
 */
public final class VehicleReturnFeeModule_ProvideViewFactory implements Factory<EmptyContract.View> {
    private final VehicleReturnFeeModule module;
    public VehicleReturnFeeModule_ProvideViewFactory(VehicleReturnFeeModule module) {
        this.module = module;
    }

    /**
     * Forwards to proxyProvideView, so a single null check covers both static paths.
     */
    public static EmptyContract.View provideView(VehicleReturnFeeModule module) {
        return proxyProvideView(module);
    }
    public static VehicleReturnFeeModule_ProvideViewFactory create(VehicleReturnFeeModule module) {
        return new VehicleReturnFeeModule_ProvideViewFactory(module);
    }
    /**
     * Checked per call. A module built with a null view fails only when the view is requested,
     * with a NullPointerException.
     */
    public static EmptyContract.View proxyProvideView(VehicleReturnFeeModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public EmptyContract.View getView() {
        return provideView(module);
    }

    @Override
    public EmptyContract.View get() {
        return getView();
    }

}
