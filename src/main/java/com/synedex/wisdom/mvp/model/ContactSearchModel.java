/*
 * Searches organization users by keyword through OrgUserApi and returns the matching Person list
 * inside a BaseResponse, keeping no state between searches.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.synedex.wisdom.mvp.contract.ContactPersonContract;
import com.synedex.wisdom.mvp.model.api.OrgUserApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.contact.Person;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ContactSearchModel extends BaseModel implements ContactPersonContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public ContactSearchModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * keyword is marked NonNull, so callers pass a string rather than null, and it reaches
     * getOrganizationUser as is, with no trimming or length check here.
     */
    @Override
    public Observable<BaseResponse<List<Person>>> loadContacts(@NonNull String keyword) {
        return mRepositoryManager.obtainRetrofitService(OrgUserApi.class).getOrganizationUser(keyword);
    }
}
