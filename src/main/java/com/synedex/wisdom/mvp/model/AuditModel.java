package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.AuditContract;
import com.jess.arms.mvp.BaseModel;

/**
 * Implements AuditContract.Model with no data calls of its own.
 */
public class AuditModel extends BaseModel implements AuditContract.Model {
    com.google.gson.e gson;
    Application application;


    public AuditModel(com.jess.arms.c.i repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first, then both fields are set to null.
     */
    @Override
    public void e_() {
        super.e_();
        this.gson = null;
        this.application = null;
    }
}
