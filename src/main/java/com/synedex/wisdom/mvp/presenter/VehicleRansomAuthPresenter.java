/*
 * Presenter for the ransom authorization screen. It submits an authorization, loads the
 * authorization detail for a VIN and operate type, and loads a record's attachments and splits
 * them into two lists by subtype. Each request goes from the model through LoadingTransformer into
 * an ErrorHandleSubscriber. The result is then handed to the view, or the server message is shown
 * as a toast. The two attachment lists are state kept on the presenter, and the view reads them
 * through the getters once loadAttachments has called back.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.RansomAuthContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.RansomAuthDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRansomAuthVO;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 车辆赎罪授权信息
 */
public class VehicleRansomAuthPresenter extends BasePresenter<RansomAuthContract.Model, RansomAuthContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * Holds attachments with subtype "00210001". The list object itself is kept and only cleared
     * and refilled, so a reference taken earlier from getRansomAttachList sees later loads.
     */
    private List<VehicleAttachDataBean> ransomAttachList = new ArrayList<>();
    private List<VehicleAttachDataBean> releaseAttachList = new ArrayList<>();
    /**
     * Groups one response's attachments by subtype and is rebuilt on each successful load.
     */
    private Map<String, List<VehicleAttachDataBean>> attachMap = new HashMap<>();

    @Inject
    public VehicleRansomAuthPresenter(RansomAuthContract.Model model, RansomAuthContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * A success response calls the view's onSubmitSuccess, and any other response has its message
     * shown as a toast. Request errors go to the RxErrorHandler.
     */
    public void submitRansomAuth(VehicleRansomAuthVO ransomAuthVO) {
        mModel.submitRansomAuth(ransomAuthVO)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onSubmitSuccess();
                        } else {
                            ArmsUtils.makeText(application, baseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * Queries the record's attachments with type "0021", groups them by subtype, then copies the
     * two known subtypes into their lists. Example: subtypes "00210001", "00210002", "00210001"
     * give a ransom list of the first and third items and a release list of the second. Any other
     * subtype stays only in the map.
     */
    public void loadAttachments(String recordId) {
        QueryBizAnnexVO queryBizAnnexVO = new QueryBizAnnexVO();
        queryBizAnnexVO.setObjectId(recordId);
        queryBizAnnexVO.setType("0021");
        mModel.getBizAnnex(queryBizAnnexVO)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<VehicleAttachBean>(errorHandler) {
                    @Override
                    public void onNext(VehicleAttachBean response) {
                        // Stays true when the response is null or has a non-zero code, so the view
                        // receives false in that case.
                        boolean noData = true;
                        if (response != null && response.getCode() == 0) {
                            // Clearing first keeps entries from an earlier load from mixing with
                            // this one.
                            attachMap.clear();
                            ransomAttachList.clear();
                            releaseAttachList.clear();
                            //根据类型将数据分组
                            for (int i = 0; i < response.getData().size(); i++) {
                                VehicleAttachDataBean vehicleAttachDataBean = response.getData().get(i);
                                List<VehicleAttachDataBean> list = attachMap.get(vehicleAttachDataBean.getSubType());
                                if (list == null) {
                                    list = new ArrayList<>();
                                    attachMap.put(vehicleAttachDataBean.getSubType(), list);
                                }
                                list.add(vehicleAttachDataBean);
                            }
                            //赎回授权
                            if (attachMap.get("00210001") != null) {
                                ransomAttachList.addAll(attachMap.get("00210001"));
                            }
                            //释放授权
                            if (attachMap.get("00210002") != null) {
                                releaseAttachList.addAll(attachMap.get("00210002"));
                            }
                            noData = false;
                        }
                        mRootView.showLoading(!noData);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error goes to the handler first, then the view is told false, the
                        // same as for an empty response.
                        super.onError(t);
                        mRootView.showLoading(false);
                    }

                });
    }

    /**
     * Fetches the detail for a VIN and operate type. The data reaches showRansomAuthDetail only on
     * a success response; otherwise its message is toasted.
     */
    public void loadAuthDetail(String vin, int operateType) {
        mModel.getRansomAuthDetail(vin, operateType)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RansomAuthDetailVO>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RansomAuthDetailVO> response) {
                        if (response.isSuccess()) {
                            mRootView.showRansomAuthDetail(response.getData());
                        } else {
                            ArmsUtils.makeText(application, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Returns the live list, not a copy, and it is filled only after loadAttachments succeeds.
     */
    public List<VehicleAttachDataBean> getRansomAttachList() {
        return ransomAttachList;
    }

    public List<VehicleAttachDataBean> getReleaseAttachList() {
        return releaseAttachList;
    }
}
