/*
 * Declares injection into BusinessSearchListActivity and a chainable Builder. The Builder takes an
 * AnnualAuditContract.View and an AppComponent, then build returns the component.
 */
package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.contract.AnnualAuditContract;
import com.synedex.wisdom.mvp.ui.activity.BusinessSearchListActivity;

public interface BusinessSearchListComponent {
    void inject(BusinessSearchListActivity activity);

    interface Builder{
        Builder view(AnnualAuditContract.View view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        BusinessSearchListComponent build();
    }

}
