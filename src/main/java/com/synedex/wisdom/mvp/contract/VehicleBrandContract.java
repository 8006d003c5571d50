/*
 * Drives a paged vehicle brand list with search. The Model loads a page by pageNo and pageSize, or
 * searches by name with the same paging, each as an RxJava Observable. The View shows loading and
 * refresh states, receives a page of brands with an isRefresh flag, and hears of failure,
 * completion and an empty state.
 */
package com.synedex.wisdom.mvp.contract;

import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.VehicleBrandBean;
import com.synedex.wisdom.mvp.model.entity.VehicleBrandListResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface VehicleBrandContract {

    interface Model extends IModel {

        //获取车辆品牌列表
        Observable<BaseResponse<VehicleBrandListResponse>> getVehicleBrandList(int pageNo, int pageSize);

        //搜索车辆品牌
        Observable<BaseResponse<VehicleBrandListResponse>> searchVehicleBrandList(String name,int pageNo, int pageSize);

    }

    interface View extends IView {

        void showLoading(boolean status);
        //显示刷新动画
        void showRefreshing(boolean status);
        //显示车辆品牌列表
        void showVehicleBrands(List<VehicleBrandBean> brandBeanList, boolean isRefresh);

        void onLoadFailed();

        //加载完成(停止加载)
        void onLoadComplete();

        /**
         * Has an empty default body, so implementers need not override it.
         */
        default void onSubmitSuccess() {
        }

        /**
         * Shown when a load fails (the presenter calls it on a network error).
         */
        void showEmpty();
    }
}
