/*
 * Supplies VehicleSeriesContract.Model. Each get() draws a VehicleSeriesModel from modelProvider
 * and passes it through the module's bindModel, which returns that same object. The factory stores
 * nothing between calls, so identity follows modelProvider.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.VehicleSeriesContract;
import com.synedex.wisdom.mvp.model.VehicleSeriesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleSeriesModule_ProvideModelFactory implements Factory<VehicleSeriesContract.Model> {
    private final VehicleSeriesModule module;

    /**
     * Consulted at every request; the constructor only keeps the reference.
     */
    private final Provider<VehicleSeriesModel> modelProvider;

    public VehicleSeriesModule_ProvideModelFactory(VehicleSeriesModule module, Provider<VehicleSeriesModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Because bindModel is a pass-through, this check fails only when the provider returned null,
     * throwing a NullPointerException with this message.
     */
    public static VehicleSeriesContract.Model provideModel(VehicleSeriesModule module, VehicleSeriesModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VehicleSeriesContract.Model provideModelFromProvider(
            VehicleSeriesModule module, Provider<VehicleSeriesModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    /**
     * Equivalent to the constructor. It does not validate arguments, so a null module or provider
     * shows up only at the first get().
     */
    public static VehicleSeriesModule_ProvideModelFactory create(
            VehicleSeriesModule module, Provider<VehicleSeriesModel> modelProvider) {
        return new VehicleSeriesModule_ProvideModelFactory(module, modelProvider);
    }


    public VehicleSeriesContract.Model getModel() {

        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public VehicleSeriesContract.Model get() {
        return getModel();
    }


}
