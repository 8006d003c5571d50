/*
 * Drives the return authorization screen: it loads the authorization detail, loads the object's
 * return attachments grouped into five sub type lists, and submits the authorization. Each request
 * shows the loading indicator through LoadingTransformer. Where the code checks a response, a
 * server failure is shown as a toast with the server's message. The typeN getters hold fresh data
 * only after loadAttaches has received its response.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.ReturnAuthContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.ReturnAuthDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleReturnAuthVO;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VehicleReturnAuthPresenter extends BasePresenter<ReturnAuthContract.Model, ReturnAuthContract.View> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * Only loadAttaches fills this map, and it clears the map before each regrouping.
     */
    private Map<String, List<VehicleAttachDataBean>> attachesByType = new HashMap<>();

    public VehicleReturnAuthPresenter(ReturnAuthContract.Model model, ReturnAuthContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Hold the attachments of sub types "00180001" through "00180005". The getters return these
     * same objects, and loadAttaches clears and refills them in place.
     */
    private List<VehicleAttachDataBean> type1Attaches = new ArrayList<>();
    private List<VehicleAttachDataBean> type2Attaches = new ArrayList<>();
    private List<VehicleAttachDataBean> type3Attaches = new ArrayList<>();
    private List<VehicleAttachDataBean> type4Attaches = new ArrayList<>();
    private List<VehicleAttachDataBean> type5Attaches = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Sends the authorization. Success calls onLoadComplete, and an unsuccessful response shows
     * its message as a toast. Network errors go only to the shared error handler, because onError
     * is not overridden.
     */
    public void submitReturnAuth(VehicleReturnAuthVO vo) {
        mModel.submitReturnAuth(vo).compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onLoadComplete();
                        } else {
                            ArmsUtils.makeText(application, baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Replaces the grouped attachments with a fresh load of type "0018" for the object. For
     * example, a response with sub types "00180002", "00180002" and "00180004" leaves
     * type2Attaches with two entries, type4Attaches with one, and the other three lists empty.
     * Only a code of 0 changes anything. On any other code the previous lists stay and the view
     * gets no callback. On success the view is told through onSubmitSuccess.
     */
    public void loadAttaches(String objectId) {
        QueryBizAnnexVO query = new QueryBizAnnexVO();
        query.setObjectId(objectId);
        query.setType("0018");
        mModel.getBizAnnex(query).compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<VehicleAttachBean>(errorHandler) {
                    @Override
                    public void onNext(VehicleAttachBean voidBaseResponse) {
                        if (voidBaseResponse != null && voidBaseResponse.getCode() == 0) {
                            // Clearing before regrouping keeps a second load from appending to the
                            // first load's entries. clear is used in place of new lists, so the
                            // objects the view already holds stay valid.
                            attachesByType.clear();
                            type1Attaches.clear();
                            type2Attaches.clear();
                            type3Attaches.clear();
                            type4Attaches.clear();
                            type5Attaches.clear();
                            for (int i = 0; i < voidBaseResponse.getData().size(); i++) {
                                VehicleAttachDataBean attachDataBean = voidBaseResponse.getData().get(i);
                                List<VehicleAttachDataBean> list = attachesByType.get(attachDataBean.getSubType());
                                if (list == null) {
                                    list = new ArrayList<>();
                                    attachesByType.put(attachDataBean.getSubType(), list);
                                }
                                list.add(attachDataBean);
                            }

                            if (attachesByType.get("00180001") != null) {
                                type1Attaches.addAll(attachesByType.get("00180001"));
                            }

                            if (attachesByType.get("00180002") != null) {
                                type2Attaches.addAll(attachesByType.get("00180002"));
                            }

                            if (attachesByType.get("00180003") != null) {
                                type3Attaches.addAll(attachesByType.get("00180003"));
                            }

                            if (attachesByType.get("00180004") != null) {
                                type4Attaches.addAll(attachesByType.get("00180004"));
                            }

                            if (attachesByType.get("00180005") != null) {
                                type5Attaches.addAll(attachesByType.get("00180005"));
                            }

                            mRootView.onSubmitSuccess();
                        }
                    }
                });
    }

    /**
     * Fetches the detail for one application id and ticket id and passes its data to
     * showReturnAuthDetail. An unsuccessful response shows its message as a toast instead.
     */
    public void loadAuthDetail(String applyId, String ticketId) {
        mModel.getReturnAuthDetail(applyId,ticketId).compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ReturnAuthDetailVO>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ReturnAuthDetailVO> data) {
                        if (data.isSuccess()) {
                            mRootView.showReturnAuthDetail(data.getData());
                        }else {
                            ArmsUtils.makeText(application, data.getMsg());
                        }
                    }
                });
    }

    public List<VehicleAttachDataBean> getType1Attaches() {
        return type1Attaches;
    }

    public List<VehicleAttachDataBean> getType2Attaches() {
        return type2Attaches;
    }

    public List<VehicleAttachDataBean> getType3Attaches() {
        return type3Attaches;
    }

    public List<VehicleAttachDataBean> getType4Attaches() {
        return type4Attaches;
    }

    public List<VehicleAttachDataBean> getType5Attaches() {
        return type5Attaches;
    }
}
