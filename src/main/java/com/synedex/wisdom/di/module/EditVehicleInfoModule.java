/*
 * Stores an EditVehicleInfoContract view for later retrieval through getView. It exposes an
 * EditVehicleInfoModel as the contract's Model by returning the same object it receives.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.EditVehicleInfoContract;
import com.synedex.wisdom.mvp.model.EditVehicleInfoModel;

public class EditVehicleInfoModule {
    private EditVehicleInfoContract.View view;

    public EditVehicleInfoModule(EditVehicleInfoContract.View view) {
        this.view = view;
    }

    EditVehicleInfoContract.Model provideEditVehicleInfo(EditVehicleInfoModel model) {
        return model;
    }

    EditVehicleInfoContract.View getView() {
        return view;
    }
}
