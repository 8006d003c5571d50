/*
 * Loads the vehicle package for an order and hands it to the view. getCustVehiclePackage is the
 * only request. showCustVehiclePackage receives the data on success, and null for a null response,
 * a failed response or an error, so the view must handle null in each of those cases.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.CustPackageByOrderContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VehicleReturnApplyNewPresenter extends BasePresenter<CustPackageByOrderContract.Model, CustPackageByOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public VehicleReturnApplyNewPresenter(CustPackageByOrderContract.Model model, CustPackageByOrderContract.View rootView) {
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

    /**
     * No schedulers are set here, so threading follows the model's observable and
     * LoadingTransformer.
     */
    public void getCustVehiclePackage(String orderId) {
        mModel.getCustVehiclePackageByOrder(orderId)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CustVehiclePackageVO>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<CustVehiclePackageVO> response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error reaches RxErrorHandler first, and only then is the view given
                        // null.
                        super.onError(t);

                        mRootView.showCustVehiclePackage(null);
                    }


                    void handleResponse(BaseResponse<CustVehiclePackageVO> response) {
                        // Both conditions are needed, since a non-null response that is not
                        // successful also ends in the null branch below.
                        if (response != null && response.isSuccess()) {

                            mRootView.showCustVehiclePackage(response.getData());

                        } else {

                            mRootView.showCustVehiclePackage(null);
                        }
                    }
                }
                );

    }


}
