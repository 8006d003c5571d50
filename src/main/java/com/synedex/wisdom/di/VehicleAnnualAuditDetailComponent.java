/*
 * Declares how a VehicleAnnualAuditDetailActivity is injected, and the Builder that takes its
 * AnnualAuditDetailContract.View and AppComponent.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.contract.AnnualAuditDetailContract;
import com.synedex.wisdom.mvp.ui.activity.VehicleAnnualAuditDetailActivity;

public interface VehicleAnnualAuditDetailComponent {

    void inject(VehicleAnnualAuditDetailActivity activity);

    /**
     * Setters return the builder, so calls chain; build() is declared first but called last.
     */
    interface Builder {
        VehicleAnnualAuditDetailComponent build();

        /**
         * Takes the View directly, not through a module object.
         */
        Builder view(AnnualAuditDetailContract.View view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
    }
}
