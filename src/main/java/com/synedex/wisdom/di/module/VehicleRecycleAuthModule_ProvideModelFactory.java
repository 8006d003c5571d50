/*
 * Supplies RecycleAuthContract.Model. Each get() pulls a VehicleRecycleAuthModel from
 * modelProvider and passes it through the module's bindModel, which returns it unchanged. No
 * result is kept between calls, so identity across calls is whatever modelProvider gives.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.RecycleAuthContract;
import com.synedex.wisdom.mvp.model.VehicleRecycleAuthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleRecycleAuthModule_ProvideModelFactory implements Factory<RecycleAuthContract.Model> {
    private final VehicleRecycleAuthModule module;

    /**
     * Read lazily: get() is called on it at each request, never in the constructor.
     */
    private final Provider<VehicleRecycleAuthModel> modelProvider;

    public VehicleRecycleAuthModule_ProvideModelFactory(VehicleRecycleAuthModule module, Provider<VehicleRecycleAuthModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Because bindModel returns its argument as is, this check fails only when the provider handed
     * back null. It then throws a NullPointerException with this message.
     */
    public static RecycleAuthContract.Model provideModel(VehicleRecycleAuthModule module, VehicleRecycleAuthModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RecycleAuthContract.Model provideModelFromProvider(
            VehicleRecycleAuthModule module, Provider<VehicleRecycleAuthModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    /**
     * Same as the constructor. No argument is checked, so a null module or provider shows up only
     * at the first get().
     */
    public static VehicleRecycleAuthModule_ProvideModelFactory create(
            VehicleRecycleAuthModule module, Provider<VehicleRecycleAuthModel> modelProvider) {
        return new VehicleRecycleAuthModule_ProvideModelFactory(module, modelProvider);
    }

    public RecycleAuthContract.Model getModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public RecycleAuthContract.Model get() {
        return getModel();
    }

}
