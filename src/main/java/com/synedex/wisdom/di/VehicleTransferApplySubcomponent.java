package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.contract.VehicleAttachContract;
import com.synedex.wisdom.mvp.ui.activity.VehicleTransferApplyActivity;

public interface VehicleTransferApplySubcomponent{
    void inject(VehicleTransferApplyActivity activity);

    /**
     * The repository setter takes the VehicleAttachContract View, not a model; appComponent is
     * passed separately.
     */
    interface Builder {
        com.synedex.wisdom.di.VehicleTransferApplySubcomponent.Builder repository(VehicleAttachContract.View repository);
        com.synedex.wisdom.di.VehicleTransferApplySubcomponent.Builder appComponent(com.jess.arms.di.component.AppComponent repository);
        com.synedex.wisdom.di.VehicleTransferApplySubcomponent build();
    }
}
