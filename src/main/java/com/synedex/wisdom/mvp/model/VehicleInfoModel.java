package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.VehicleInfoContract;
import com.google.gson.e;
import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;

/**
 * This model has no requests of its own. It only adds clearing of gson and application in e_().
 */
public class VehicleInfoModel extends BaseModel implements VehicleInfoContract.Model {
    e gson;
    Application application;

    public VehicleInfoModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void e_() {
        super.e_();
        this.gson = null;
        this.application = null;
    }
}
