/*
 * Declares injection into VehicleAnnualAuditApplyActivity and a Builder. The Builder accepts a
 * VehicleAnnualAuditContract.View and an AppComponent, each setter returning the Builder for
 * chaining before build.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.contract.VehicleAnnualAuditContract;
import com.synedex.wisdom.mvp.ui.activity.VehicleAnnualAuditApplyActivity;

public interface VehicleAnnualAuditApplyComponent {

    void inject(VehicleAnnualAuditApplyActivity activity);

    interface Builder{
        VehicleAnnualAuditApplyComponent build();
        Builder view(VehicleAnnualAuditContract.View view);
        Builder appComponent(com.jess.arms.di.component.AppComponent component);
    }
}
