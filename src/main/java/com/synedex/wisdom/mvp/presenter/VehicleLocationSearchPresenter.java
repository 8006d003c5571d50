/*
 * Searches vehicle locations by keyword and keeps the latest result in locationList, which the
 * view reads through getLocationList. loadStatus works as a busy flag: a search started while
 * another is in flight is dropped. Both the success and the error path reset it to NORMAL. The
 * view is told through showLoading, and through showRefreshing, whose argument says whether new
 * data arrived.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.VehicleLocationContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleLocationBean;
import com.synedex.wisdom.mvp.model.inter.LoadStatus;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VehicleLocationSearchPresenter extends BasePresenter<VehicleLocationContract.Model, VehicleLocationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private LoadStatus loadStatus = LoadStatus.NORMAL;

    private List<VehicleLocationBean> locationList = new ArrayList<>();

    public VehicleLocationSearchPresenter(VehicleLocationContract.Model model, VehicleLocationContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void searchLocations(String keyword) {
        // Overlapping searches are dropped, not queued. While one request is in flight, a call
        // with a new keyword returns at once and that keyword is never searched.
        if (loadStatus == LoadStatus.LOADING) return;
        loadStatus = LoadStatus.LOADING;
        mRootView.showLoading(true);
        // Always asks for page 1, so each search replaces the list rather than adding a page to
        // it.
        mModel.getVehicleLocations(1, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error path mirrors the failure branch of handleResponse:
                        // showRefreshing(false), busy flag reset, loading hidden.
                        mRootView.showRefreshing(false);
                        loadStatus = LoadStatus.NORMAL;
                        mRootView.showLoading(false);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<List<VehicleLocationBean>>) o);
                    }

                    private void handleResponse(BaseResponse<List<VehicleLocationBean>> listBaseResponse) {
                        if (listBaseResponse != null && listBaseResponse.isSuccess()) {
                            // The list is cleared only on success, so a failed search leaves the
                            // previous results in place.
                            locationList.clear();
                            locationList.addAll(listBaseResponse.getData());
                            mRootView.showRefreshing(true);
                        } else {
                            mRootView.showRefreshing(false);
                        }
                        loadStatus = LoadStatus.NORMAL;
                        mRootView.showLoading(false);
                    }
                });
    }

    /**
     * Returns the live list instance, which each successful search clears and refills in place.
     */
    public List<VehicleLocationBean> getLocationList() {
        return locationList;
    }
}
