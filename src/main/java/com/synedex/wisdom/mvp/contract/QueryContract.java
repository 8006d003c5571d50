/*
 * Pairs a view with a single showResult callback and a model that loads an untyped BaseResponse
 * and exposes an explicit release method.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <b>@description</b> 	(设置)
 */
public interface QueryContract {
    interface View extends IView {
        void showResult();
    }

    interface Model extends IModel {
        void release();

        Observable<BaseResponse> loadData();
    }
}
