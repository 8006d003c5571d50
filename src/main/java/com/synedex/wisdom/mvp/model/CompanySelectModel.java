/*
 * Loads organizations for the company picker by forwarding four filter strings to
 * OrganizationApi.getOrgList and returning the server's list wrapped in BaseResponse.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.OrganizationContract;
import com.synedex.wisdom.mvp.model.api.OrganizationApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.OrganizationVO;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class CompanySelectModel extends BaseModel implements OrganizationContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public CompanySelectModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Arguments keep their declared order, and because all four are Strings, swapping two at a
     * call site still compiles but filters on the wrong field.
     */
    @Override
    public Observable<BaseResponse<List<OrganizationVO>>> loadOrganizations(String orgNo, String orgName, String orgCode, String parentId) {
        return mRepositoryManager.obtainRetrofitService(OrganizationApi.class).getOrgList(orgNo, orgName, orgCode, parentId);
    }
}
