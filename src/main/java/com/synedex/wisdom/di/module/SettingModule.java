/*
 * Keeps the QueryContract.View passed in and binds SettingModel as QueryContract.Model by
 * returning it unchanged for the package's factories.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.QueryContract;
import com.synedex.wisdom.mvp.model.SettingModel;

public class SettingModule {
    private QueryContract.View view;

    public SettingModule(QueryContract.View view) {
        this.view = view;
    }

    QueryContract.Model provideModel(SettingModel model) {
        return model;
    }

    QueryContract.View getView() {
        return this.view;
    }
}
