/*
 * Supplies VehicleStockListContract.Model. Each get() pulls a VehicleStockSearchModel from
 * modelProvider and routes it through the module's bindModel, which returns the same reference.
 * Nothing is cached, so whether repeated calls share an object depends on modelProvider.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.VehicleStockListContract;
import com.synedex.wisdom.mvp.model.VehicleStockSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VehicleStockSearchModule_ProvideModelFactory
        implements Factory<VehicleStockListContract.Model> {
    private final VehicleStockSearchModule module;

    /**
     * Queried on every request; the constructor only stores it, so provider errors appear at get()
     * time.
     */
    private final Provider<VehicleStockSearchModel> modelProvider;

    public VehicleStockSearchModule_ProvideModelFactory(
            VehicleStockSearchModule module, Provider<VehicleStockSearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * bindModel passes its input straight back, so this check fails only if the provider supplied
     * null. It then throws a NullPointerException with this message.
     */
    public static VehicleStockListContract.Model provideModel(VehicleStockSearchModule module, VehicleStockSearchModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VehicleStockListContract.Model provideModelFromProvider(
            VehicleStockSearchModule module, Provider<VehicleStockSearchModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    /**
     * Same as the constructor. No argument is checked, so a null module or provider causes a
     * NullPointerException only at the first get().
     */
    public static VehicleStockSearchModule_ProvideModelFactory create(
            VehicleStockSearchModule module, Provider<VehicleStockSearchModel> modelProvider) {
        return new VehicleStockSearchModule_ProvideModelFactory(module, modelProvider);
    }


    public VehicleStockListContract.Model getModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public VehicleStockListContract.Model get() {
        return getModel();
    }

}
