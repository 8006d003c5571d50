/*
 * Exposes the VehicleStockListContract.View held by a VehicleStockSearchModule through the Factory
 * interface, with a non-null check on every request.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.VehicleStockListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies VehicleStockListContract.View. Every get() returns the one view stored in the module.
 */
public final class VehicleStockSearchModule_ProvideViewFactory implements Factory<VehicleStockListContract.View> {
    private final VehicleStockSearchModule module;
    public VehicleStockSearchModule_ProvideViewFactory(VehicleStockSearchModule module) {
        this.module = module;
    }

    /**
     * Delegates to proxyProvideView, so the static and instance paths share the same null check.
     */
    public static VehicleStockListContract.View provideView(VehicleStockSearchModule module) {
        return proxyProvideView(module);
    }
    public static VehicleStockSearchModule_ProvideViewFactory create(VehicleStockSearchModule module) {
        return new VehicleStockSearchModule_ProvideViewFactory(module);
    }
    /**
     * The check happens at request time rather than construction. A module constructed with a null
     * view fails only here, with a NullPointerException carrying this message.
     */
    public static VehicleStockListContract.View proxyProvideView(VehicleStockSearchModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }


    public VehicleStockListContract.View getView() {
        return provideView(module);
    }

    @Override
    public VehicleStockListContract.View get() {
        return getView();
    }

}
