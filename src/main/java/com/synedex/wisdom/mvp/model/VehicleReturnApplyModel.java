/*
 * Implements StubContract.Model without adding any request methods. Beyond the repository manager
 * from BaseModel, it keeps only Gson and Application references, which are dropped in onDestroy
 * after super.onDestroy().
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.StubContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class VehicleReturnApplyModel extends BaseModel implements StubContract.Model {
    Gson gson;
    Application application;

    public VehicleReturnApplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
