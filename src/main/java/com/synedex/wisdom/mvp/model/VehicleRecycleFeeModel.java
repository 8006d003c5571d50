/*
 * Model for ReservedContract with no service calls of its own. It only inherits the repository
 * manager from BaseModel and holds the injected Gson and Application, which onDestroy clears after
 * the parent teardown.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.ReservedContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class VehicleRecycleFeeModel extends BaseModel implements ReservedContract.Model {
    Gson gson;
    Application application;

    public VehicleRecycleFeeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
