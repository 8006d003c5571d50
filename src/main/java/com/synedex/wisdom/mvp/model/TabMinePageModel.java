package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.TabMinePageContract;
import com.jess.arms.mvp.BaseModel;

/**
 * Implements TabMinePageContract.Model with no data calls of its own.
 */
public class TabMinePageModel extends BaseModel implements TabMinePageContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public TabMinePageModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first, then both fields are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
