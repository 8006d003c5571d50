/*
 * Implements EmptyContract.Model and so declares no request methods. It keeps the BaseModel
 * repository manager plus Gson and Application references, which onDestroy nulls after
 * super.onDestroy().
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.EmptyContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class VehicleReturnFeeModel extends BaseModel implements EmptyContract.Model {
    Gson gson;
    Application application;

    public VehicleReturnFeeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
