/*
 * Declares injection into VehicleAnnualAuditAuthActivity and a chainable Builder. Pass an
 * AnnualAuditAuthContract.View through view and an AppComponent through appComponent, then call
 * build to get the component.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.contract.AnnualAuditAuthContract;
import com.synedex.wisdom.mvp.ui.activity.VehicleAnnualAuditAuthActivity;

public interface VehicleAnnualAuditAuthComponent {
    void inject(VehicleAnnualAuditAuthActivity activity);

    interface Builder {
        VehicleAnnualAuditAuthComponent build();

        VehicleAnnualAuditAuthComponent.Builder view(AnnualAuditAuthContract.View view);

        VehicleAnnualAuditAuthComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
    }
}
