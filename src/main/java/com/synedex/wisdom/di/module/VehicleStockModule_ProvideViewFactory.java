/*
 * Adapts a VehicleStockModule into a Factory for its stored VehicleStockContract.View, checking
 * for null whenever the view is requested.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.VehicleStockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies VehicleStockContract.View. Every get() returns the one view stored in the module.
 */
public final class VehicleStockModule_ProvideViewFactory implements Factory<VehicleStockContract.View> {
    private final VehicleStockModule module;
    public VehicleStockModule_ProvideViewFactory(VehicleStockModule module) {
        this.module = module;
    }

    /**
     * Forwards to proxyProvideView so both static paths apply the same check.
     */
    public static VehicleStockContract.View provideView(VehicleStockModule module) {
        return proxyProvideView(module);
    }
    public static VehicleStockModule_ProvideViewFactory create(VehicleStockModule module) {
        return new VehicleStockModule_ProvideViewFactory(module);
    }
    /**
     * Evaluated on each call, not at construction. A null view stored in the module surfaces only
     * here, as a NullPointerException.
     */
    public static VehicleStockContract.View proxyProvideView(VehicleStockModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public VehicleStockContract.View getView() {
        return provideView(module);
    }

    @Override
    public VehicleStockContract.View get() {
        return getView();
    }

}
