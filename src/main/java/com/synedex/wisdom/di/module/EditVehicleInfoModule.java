package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.VehicleDataContract2;
import com.synedex.wisdom.mvp.model.EditVehicleInfoModel;

/**
 * Keeps the view passed to the constructor unchecked; a null view is rejected only when it is
 * injected.
 */
public class EditVehicleInfoModule {
    private VehicleDataContract2.View view;

    public EditVehicleInfoModule(VehicleDataContract2.View view) {
        this.view = view;
    }

    VehicleDataContract2.Model provideEditVehicleInfo(EditVehicleInfoModel model) {
        return model;
    }

    VehicleDataContract2.View getView() {
        return view;
    }
}
