package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.contract.CustPackageByOrderContract;
import com.synedex.wisdom.mvp.ui.activity.VehicleReturnApplyNewActivity;

/**
 * 车辆退车退车新提交申请
 */
public interface VehicleReturnApplyNewSubcomponent{
    void inject(VehicleReturnApplyNewActivity activity);

    /**
     * The builder takes the screen's View contract object as its view, plus appComponent,
     * before build() produces the subcomponent.
     */
    interface Builder {
        com.synedex.wisdom.di.VehicleReturnApplyNewSubcomponent.Builder view(CustPackageByOrderContract.View view);
        com.synedex.wisdom.di.VehicleReturnApplyNewSubcomponent.Builder appComponent(com.jess.arms.di.component.AppComponent repository);
        com.synedex.wisdom.di.VehicleReturnApplyNewSubcomponent build();
    }
}
