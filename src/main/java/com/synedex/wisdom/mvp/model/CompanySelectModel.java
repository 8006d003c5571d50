package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.OrganizationContract;
import com.synedex.wisdom.mvp.model.api.OrganizationApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.OrganizationVO;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Loads the organization list for OrganizationContract.
 */
public class CompanySelectModel extends BaseModel implements OrganizationContract.Model {
    com.google.gson.e gson;
    Application application;

    public CompanySelectModel(com.jess.arms.c.i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void e_() {
        super.e_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<OrganizationVO>>> loadOrganizations(String orgNo, String orgName, String orgCode, String parentId) {
        return c_4.a(OrganizationApi.class).getOrgList(orgNo, orgName, orgCode, parentId);
    }
}
