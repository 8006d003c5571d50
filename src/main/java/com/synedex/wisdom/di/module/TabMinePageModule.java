/*
 * Keeps the TabMinePageContract.View passed in and binds TabMinePageModel as
 * TabMinePageContract.Model by returning it unchanged, for the factories in this package.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.TabMinePageContract;
import com.synedex.wisdom.mvp.model.TabMinePageModel;

public class TabMinePageModule {
    private TabMinePageContract.View view;

    public TabMinePageModule(TabMinePageContract.View view) {
        this.view = view;
    }

    TabMinePageContract.Model provideModel(TabMinePageModel model) {
        return model;
    }

    TabMinePageContract.View getView() {
        return view;
    }
}
