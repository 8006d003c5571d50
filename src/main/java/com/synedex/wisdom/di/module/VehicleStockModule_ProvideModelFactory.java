/*
 * Supplies VehicleStockContract.Model. On each get() the factory takes a VehicleStockModel from
 * modelProvider and passes it through the module's bindModel, which returns it unchanged. No
 * result is held between calls, so sharing depends on modelProvider.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.VehicleStockContract;
import com.synedex.wisdom.mvp.model.VehicleStockModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VehicleStockModule_ProvideModelFactory
        implements Factory<VehicleStockContract.Model> {
    private final VehicleStockModule module;

    /**
     * Called once per get(), never during construction.
     */
    private final Provider<VehicleStockModel> modelProvider;

    public VehicleStockModule_ProvideModelFactory(
            VehicleStockModule module, Provider<VehicleStockModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Since bindModel returns its argument as is, this check fails only for a null model from the
     * provider, with a NullPointerException carrying this message.
     */
    public static VehicleStockContract.Model provideModel(VehicleStockModule module, VehicleStockModel model) {

        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VehicleStockContract.Model provideModelFromProvider(
            VehicleStockModule module, Provider<VehicleStockModel> modelProvider) {

        return provideModel(module, modelProvider.get());
    }

    /**
     * Like the constructor, it accepts nulls without complaint; they fail at the first get().
     */
    public static VehicleStockModule_ProvideModelFactory create(
            VehicleStockModule module, Provider<VehicleStockModel> modelProvider) {
        return new VehicleStockModule_ProvideModelFactory(module, modelProvider);
    }


    public VehicleStockContract.Model getModel() {

        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public VehicleStockContract.Model get() {
        return getModel();
    }

}
