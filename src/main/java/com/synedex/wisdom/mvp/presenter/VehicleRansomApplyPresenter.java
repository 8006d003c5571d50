/*
 * Loads one customer's vehicle package through the injected model and passes it to the view, its
 * only request.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.CustVehiclePackageContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VehicleRansomApplyPresenter extends BasePresenter<CustVehiclePackageContract.Model, CustVehiclePackageContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public VehicleRansomApplyPresenter(CustVehiclePackageContract.Model model, CustVehiclePackageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base teardown so the presenter no longer holds
        // them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 获取车辆套餐
     */
    public void loadVehiclePackage(int custId){
        // custId is passed to the model unchanged. A successful response passes its data to
        // showCustVehiclePackage, a rejected one only toasts the server message, and transport
        // errors are left to errorHandler.
        mModel.getCustVehiclePackage(custId).compose(LoadingTransformer.withLoading(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<CustVehiclePackageVO>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<CustVehiclePackageVO> custVehiclePackageVOBaseResponse) {
                // RxJava 2 forbids null items, so the response needs no null check before
                // isSuccess().
                if(custVehiclePackageVOBaseResponse.isSuccess()){
                    mRootView.showCustVehiclePackage(custVehiclePackageVOBaseResponse.getData());
                }else {
                    ArmsUtils.makeText(application,custVehiclePackageVOBaseResponse.getMsg());
                }

            }
        });
    }
}
