/*
 * Exposes the EditVehicleInfoContract.View held by an EditVehicleInfoModule through the factory's
 * get method. get delegates to provideInstance, which calls proxyProvideEditVehicleInfoView and
 * then provideEditVehicleInfoView, where the module's getView result is null-checked. The static
 * methods can also be called directly with a module, without creating a factory.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.EditVehicleInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEditVehicleInfoViewFactory implements Factory {
    private final EditVehicleInfoModule module;

    public ProvideEditVehicleInfoViewFactory(EditVehicleInfoModule editVehicleInfoModule) {
        this.module = editVehicleInfoModule;
    }

    public static EditVehicleInfoContract.View proxyProvideEditVehicleInfoView(EditVehicleInfoModule editVehicleInfoModule) {
        return provideEditVehicleInfoView(editVehicleInfoModule);
    }

    public static ProvideEditVehicleInfoViewFactory create(EditVehicleInfoModule editVehicleInfoModule) {
        return new ProvideEditVehicleInfoViewFactory(editVehicleInfoModule);
    }

    public static EditVehicleInfoContract.View provideEditVehicleInfoView(EditVehicleInfoModule editVehicleInfoModule) {
        // A module built with a null view makes this throw NullPointerException on every call.
        return Preconditions.checkNotNull(editVehicleInfoModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public EditVehicleInfoContract.View provideInstance() {
        return proxyProvideEditVehicleInfoView(this.module);
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
