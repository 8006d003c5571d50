package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.contract.CompanySearchContract;
import com.synedex.wisdom.mvp.ui.fragment.CompanySearchFragment;

public interface CompanySearchSubcomponent {
    void inject(CompanySearchFragment fragment);

    /**
     * Unlike the other builders, this repository is the plain View contract, not View2.
     */
    interface Builder{
        Builder repository(CompanySearchContract.View repository);
        Builder appComponent(com.jess.arms.di.component.AppComponent repository);
        CompanySearchSubcomponent build();
    }
}
