/*
 * Declares a car model list screen. The model loads a page of car models for a group, or searches
 * them by name within a group, and the view receives each page along with refresh, load-more and
 * error state.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.CarModelListResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.CarModelBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 新增车型
 */
public interface CarModelContract {

    interface View extends IView {
        void showLoading();

        void showCarModels(List<CarModelBean> carModels, boolean reload);

        void setRefreshing(boolean refreshing);

        void setLoadMore(boolean more);

        void hideLoading();

        void showError();

        /**
         * Request progress shown while a page request runs; nothing by default.
         */
        default void showRequestLoading() {
        }

        /**
         * Both request-progress hooks are default no-ops, so a view overrides them only if it
         * shows progress for each request.
         */
        default void hideRequestLoading() {
        }
    }

    interface Model extends IModel {
        Observable<BaseResponse<CarModelListResponse>> loadCarModels(int group, int page);

        Observable<BaseResponse<CarModelListResponse>> searchCarModels(String name, int group, int page);
    }
}
