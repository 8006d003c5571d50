/*
 * Adds no requests of its own: beyond the constructor, it only overrides onDestroy to clear its
 * gson and application references after the base teardown.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleInfoContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class VehicleInfoModel extends BaseModel implements VehicleInfoContract.Model {
    Gson gson;
    Application application;

    public VehicleInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
