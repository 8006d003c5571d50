/*
 * Submits user feedback: the presenter builds a FeedbackVO and this model posts it through
 * VehicleApi.addFeedback, returning the server's string reply.
 */
package com.synedex.wisdom.mvp.model;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.FeedbackContract;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.mine.FeedbackVO;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class FeedbackModel extends BaseModel implements FeedbackContract.Model {
    com.google.gson.Gson gson;
    Application mApplication;

    public FeedbackModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.mApplication = null;
    }

    /**
     * No validation happens here, so an empty FeedbackVO is forwarded unchanged, and network or
     * HTTP failures reach the caller through the Observable's onError.
     */
    @Override
    public Observable<BaseResponse<String>> submitFeedback(FeedbackVO vo) {
        return mRepositoryManager.obtainRetrofitService(VehicleApi.class).addFeedback(vo);
    }
}
