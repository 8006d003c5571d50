/*
 * Backs the backlog list screen by fetching one page of to-do items from VehicleApi through the
 * repository manager, and drops its held references when destroyed.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.BacklogContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.entity.BacklogResponse;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class BacklogListModel extends BaseModel implements BacklogContract.Model {
    com.google.gson.Gson gson;
    Application mApplication;

    public BacklogListModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.mApplication = null;
    }

    /**
     * currentPage and rowCount pass unchanged to getWaitToDoList, and with Retrofit's Rx adapter
     * the request is sent only when the caller subscribes.
     */
    @Override
    public Observable<BaseResponse<BacklogResponse>> loadBacklog(int currentPage, int rowCount) {
        return mRepositoryManager.obtainRetrofitService(VehicleApi.class).getWaitToDoList(currentPage, rowCount);
    }
}
