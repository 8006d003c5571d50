package com.synedex.wisdom.di;

import com.synedex.wisdom.mvp.contract.CompanySearchContract;
import com.synedex.wisdom.mvp.ui.fragment.CompanySearchFragment;

public interface CompanySearchSubcomponent {
    void inject(CompanySearchFragment fragment);

    /**
     * The view is the search fragment, given as the CompanySearchContract View.
     */
    interface Builder{
        Builder view(CompanySearchContract.View view);
        Builder appComponent(com.jess.arms.di.component.AppComponent repository);
        CompanySearchSubcomponent build();
    }
}
