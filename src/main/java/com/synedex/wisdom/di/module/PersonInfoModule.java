/*
 * Keeps the PersonInfoContract.View given at construction and binds PersonInfoModel as
 * PersonInfoContract.Model by returning it unchanged, for the package's factories to call.
 */
package com.synedex.wisdom.di.module;

import com.synedex.wisdom.mvp.contract.PersonInfoContract;
import com.synedex.wisdom.mvp.model.PersonInfoModel;

public class PersonInfoModule {
    private PersonInfoContract.View view;

    public PersonInfoModule(PersonInfoContract.View view) {
        this.view = view;
    }

    PersonInfoContract.Model provideModel(PersonInfoModel model) {
        return model;
    }

    PersonInfoContract.View getView() {
        return view;
    }
}
