/*
 * Model for the personal info screen, which declares no requests of its own and only clears its
 * Gson and Application references after the base cleanup on destroy.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.PersonInfoContract;
import com.jess.arms.mvp.BaseModel;

public class PersonInfoModel extends BaseModel implements PersonInfoContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public PersonInfoModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
