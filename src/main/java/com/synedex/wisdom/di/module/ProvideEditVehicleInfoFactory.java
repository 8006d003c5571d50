/*
 * Builds an EditVehicleInfoContract.Model on demand by fetching an EditVehicleInfoModel from the
 * injected Provider and passing it through EditVehicleInfoModule.provideEditVehicleInfo. The
 * module and provider are fixed at construction. Each get call repeats the same chain, from get to
 * provideInstance to proxyProvideEditVehicleInfo to provideEditVehicleInfo, and only the
 * null-checked result leaves the factory.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.EditVehicleInfoContract;
import com.synedex.wisdom.mvp.model.EditVehicleInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideEditVehicleInfoFactory implements Factory {
    private final EditVehicleInfoModule module;
    private final Provider<EditVehicleInfoModel> modelProvider;

    public ProvideEditVehicleInfoFactory(EditVehicleInfoModule editVehicleInfoModule, Provider<EditVehicleInfoModel> provider) {
        this.module = editVehicleInfoModule;
        this.modelProvider = provider;
    }

    public static EditVehicleInfoContract.Model provideEditVehicleInfo(EditVehicleInfoModule editVehicleInfoModule, EditVehicleInfoModel editVehicleInfoModel) {
        // checkNotNull returns its argument when it is non-null and otherwise throws
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(editVehicleInfoModule.provideEditVehicleInfo(editVehicleInfoModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EditVehicleInfoContract.Model proxyProvideEditVehicleInfo(EditVehicleInfoModule editVehicleInfoModule, Provider<EditVehicleInfoModel> provider) {
        // The model is fetched before the module is called, so an exception from the Provider
        // surfaces here and provideEditVehicleInfo never runs.
        return provideEditVehicleInfo(editVehicleInfoModule, provider.get());
    }

    public static ProvideEditVehicleInfoFactory create(EditVehicleInfoModule editVehicleInfoModule, Provider<EditVehicleInfoModel> provider) {
        return new ProvideEditVehicleInfoFactory(editVehicleInfoModule, provider);
    }

    public EditVehicleInfoContract.Model provideInstance() {
        return proxyProvideEditVehicleInfo(this.module, this.modelProvider);
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
