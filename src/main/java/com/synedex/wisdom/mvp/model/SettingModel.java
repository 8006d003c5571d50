/*
 * Serves the settings screen's sign-out: loadData calls LoginApi.logout on the server, and release
 * wipes the locally stored login data through AppUtils.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.mvp.contract.QueryContract;
import com.synedex.wisdom.mvp.model.api.LoginApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class SettingModel extends BaseModel implements QueryContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public SettingModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Returns a raw BaseResponse, so the caller can read its status fields but gets no typed
     * payload.
     */
    @Override
    public Observable<BaseResponse> loadData() {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class)
                .logout();
    }

    /**
     * Independent of loadData, so the caller decides whether local data is cleared before, after
     * or regardless of the logout reply.
     */
    @Override
    public void release() {
        AppUtils.clearLoginData();
    }
}
