/*
 * Keeps the ContactGroupContract.View passed to the constructor and binds TabContactListModel as
 * ContactGroupContract.Model by returning it unchanged; the view is null-checked only when
 * TabContactListViewFactory reads it.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ContactGroupContract;
import com.synedex.wisdom.mvp.model.TabContactListModel;

public class TabContactListModule {
    private ContactGroupContract.View view;

    public TabContactListModule(ContactGroupContract.View view) {
        this.view = view;
    }

    ContactGroupContract.Model provideModel(TabContactListModel model) {
        return model;
    }

    ContactGroupContract.View getView() {
        return view;
    }
}
