/*
 * Model for an audit screen in the MVP layer, with repository access inherited from BaseModel and
 * only lifecycle cleanup added here.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.ContractBase;
import com.jess.arms.mvp.BaseModel;

/**
 * Implements ContractBase.BaseModel2 with no data calls of its own.
 */
public class AuditModel extends BaseModel implements ContractBase.BaseModel2 {
    com.google.gson.Gson gson;
    Application application;


    public AuditModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, and clearing the references afterwards leaves the destroyed model
     * holding no Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
