package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ContactGroupContract;
import com.synedex.wisdom.mvp.model.TabContactListModel;

/**
 * Binds ContactGroupContract: the view comes from the constructor and TabContactListModel is
 * exposed as its model.
 */
public class TabContactListModule {
    private ContactGroupContract.View2 view;

    public TabContactListModule(ContactGroupContract.View2 view) {
        this.view = view;
    }

    ContactGroupContract.Model provideModel(TabContactListModel model) {
        return model;
    }

    ContactGroupContract.View2 getView() {
        return view;
    }
}
