/*
 * Model for the asset module screen, with no requests of its own; onDestroy runs the base cleanup
 * and then clears the held Gson and Application references.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.ModuleAssetContract;
import com.jess.arms.mvp.BaseModel;

public class ModuleAssetModel extends BaseModel implements ModuleAssetContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public ModuleAssetModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
