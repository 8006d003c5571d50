/*
 * Supplies ReturnApplyContract.Model. On each get() the factory draws a VehicleReturnAttachModel
 * from modelProvider and sends it through the module's bindModel, which returns the same object.
 * No value is kept between calls, so repeated gets can differ if modelProvider yields new
 * instances.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ReturnApplyContract;
import com.synedex.wisdom.mvp.model.VehicleReturnAttachModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VehicleReturnAttachModule_ProvideModelFactory
        implements Factory<ReturnApplyContract.Model> {
    private final VehicleReturnAttachModule module;

    /**
     * Called at every request, not in the constructor, so provider failures appear only on demand.
     */
    private final Provider<VehicleReturnAttachModel> modelProvider;

    public VehicleReturnAttachModule_ProvideModelFactory(
            VehicleReturnAttachModule module, Provider<VehicleReturnAttachModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * bindModel is an identity pass-through, so this check fails only when the provider supplied
     * null. In that case it throws a NullPointerException with this message.
     */
    public static ReturnApplyContract.Model provideModel(VehicleReturnAttachModule module, VehicleReturnAttachModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ReturnApplyContract.Model provideModelFromProvider(
            VehicleReturnAttachModule module, Provider<VehicleReturnAttachModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    /**
     * Equivalent to the constructor. Arguments are not validated, so a null module or provider
     * causes a NullPointerException only once get() is first called.
     */
    public static VehicleReturnAttachModule_ProvideModelFactory create(
            VehicleReturnAttachModule module, Provider<VehicleReturnAttachModel> modelProvider) {
        return new VehicleReturnAttachModule_ProvideModelFactory(module, modelProvider);
    }


    public ReturnApplyContract.Model getModel() {

        return provideModelFromProvider(module, modelProvider);
    }

    @Override
    public ReturnApplyContract.Model get() {
        return getModel();
    }


}
