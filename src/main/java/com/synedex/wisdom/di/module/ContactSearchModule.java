/*
 * Keeps the ContactPersonContract view passed to the constructor. getView returns it unchanged,
 * and provideContactSearch returns the given ContactSearchModel typed as the contract's Model
 * interface.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.ContactPersonContract;
import com.synedex.wisdom.mvp.model.ContactSearchModel;

public class ContactSearchModule {
    private ContactPersonContract.View view;

    public ContactSearchModule(ContactPersonContract.View view) {
        this.view = view;
    }

    ContactPersonContract.Model provideContactSearch(ContactSearchModel model) {
        return model;
    }

    ContactPersonContract.View getView() {
        return view;
    }
}
