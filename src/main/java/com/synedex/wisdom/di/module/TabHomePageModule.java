/*
 * Keeps the TabHomePageContract.View given at construction and binds TabHomePageModel as
 * TabHomePageContract.Model by returning it unchanged, for the package's factories to call.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.TabHomePageContract;
import com.synedex.wisdom.mvp.model.TabHomePageModel;

public class TabHomePageModule {
    private TabHomePageContract.View view;

    public TabHomePageModule(TabHomePageContract.View view) {
        this.view = view;
    }

    TabHomePageContract.Model provideModel(TabHomePageModel model) {
        return model;
    }

    TabHomePageContract.View getView() {
        return view;
    }
}
