package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.contract.OrganizationContract;
import com.synedex.wisdom.mvp.ui.activity.CompanySelectActivity;

public interface CompanySelectSubcomponent {

    void inject(CompanySelectActivity activity);

    /**
     * The view here is the organization View contract, and it injects an activity.
     */
    interface Builder{
        Builder view(OrganizationContract.View view);
        Builder appComponent(com.jess.arms.di.component.AppComponent repository);
        CompanySelectSubcomponent build();
    }
}
