package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.contract.TransferAuthContract;
import com.synedex.wisdom.mvp.ui.activity.VehicleTransferAuditActivity;

public interface VehicleTransferAuditSubcomponent{
    void inject(VehicleTransferAuditActivity activity);

    /**
     * The repository setter takes the TransferAuthContract View, not a model; appComponent is
     * passed separately.
     */
    interface Builder {
        com.synedex.wisdom.di.VehicleTransferAuditSubcomponent.Builder repository(TransferAuthContract.View repository);
        com.synedex.wisdom.di.VehicleTransferAuditSubcomponent.Builder appComponent(com.jess.arms.di.component.AppComponent repository);
        com.synedex.wisdom.di.VehicleTransferAuditSubcomponent build();
    }
}
