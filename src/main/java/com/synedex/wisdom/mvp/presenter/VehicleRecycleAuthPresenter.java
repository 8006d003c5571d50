/*
 * Loads and submits recycle authorization data for an order and sorts its type "0022" attachments
 * into five subtype lists. submitAuth sends the form, fetchRecycleAuth loads the detail into the
 * view, and loadAttachments rebuilds the grouping map and the lists the getters expose. None of
 * these requests set schedulers here, so threading follows the model's observables and
 * LoadingTransformer. Each error goes through the injected RxErrorHandler before the view is told
 * anything.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.RecycleAuthContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.RecycleAuthVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRecycleAuthVO;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VehicleRecycleAuthPresenter extends BasePresenter<RecycleAuthContract.Model, RecycleAuthContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Loaded attachments are grouped here by subtype code, then copied into the five lists below.
     * Each successful load clears the map and the lists before filling them again.
     */
    private Map<String, List<VehicleAttachDataBean>> attachmentsBySubType = new HashMap<>();

    /**
     * The getters return these same list objects, and reloads refill them in place. A view that
     * holds one therefore sees each successful reload without asking again.
     */
    private List<VehicleAttachDataBean> attachments1 = new ArrayList<>(); //00220001
    private List<VehicleAttachDataBean> attachments2 = new ArrayList<>(); //00220002
    private List<VehicleAttachDataBean> attachments3 = new ArrayList<>(); //00220003
    private List<VehicleAttachDataBean> attachments4 = new ArrayList<>(); //00220004
    private List<VehicleAttachDataBean> attachments5 = new ArrayList<>(); //00220005

    @Inject
    public VehicleRecycleAuthPresenter(RecycleAuthContract.Model model, RecycleAuthContract.View rootView) {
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
     * A failed response shows its own msg; a null response or an error shows the fixed failure
     * text instead. Success calls onLoadComplete, and the raw BaseResponse type means no payload
     * is read.
     */
    public void submitAuth(VehicleRecycleAuthVO vo) {
        mModel.submitRecycleAuth(vo)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        mRootView.showMessage("操作失败，请重试");
                    }


                    void handleResponse(BaseResponse response) {

                        if (response == null || !response.isSuccess()) {
                            mRootView.showMessage(response != null ? response.getMsg() : "操作失败，请重试");
                        } else {

                            mRootView.onLoadComplete();
                        }
                    }
                }
                );

    }

    /**
     * Only a response with code 0 replaces the lists and then calls onSubmitSuccess. Any other
     * code, or an error, leaves the earlier lists as they were and gives the view no callback.
     */
    public void loadAttachments(String orderId) {
        QueryBizAnnexVO vo = new QueryBizAnnexVO();
        vo.setObjectId(orderId);
        vo.setType("0022");

        mModel.getBizAnnex(vo)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<VehicleAttachBean>(mErrorHandler) {
                    @Override
                    public void onNext(VehicleAttachBean response) {
                        handleAttachments(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    void handleAttachments(VehicleAttachBean bean) {
                        if (bean != null && bean.getCode() == 0) {
                            // Clearing before filling makes a repeat load replace the grouping
                            // rather than add to it. For example, loading the same three beans
                            // twice still leaves three entries, not six.
                            attachmentsBySubType.clear();
                            attachments1.clear();
                            attachments2.clear();
                            attachments3.clear();
                            attachments4.clear();
                            attachments5.clear();
                            for (int i = 0; i < bean.getData().size(); i++) {
                                VehicleAttachDataBean attachmentBean = bean.getData().get(i);

                                // A subtype seen for the first time gets a new list in the map,
                                // and later beans with that code are appended to it in response
                                // order.
                                List<VehicleAttachDataBean> attachments = attachmentsBySubType.get(attachmentBean.getSubType());

                                if (attachments == null) {
                                    attachments = new ArrayList<>();

                                    attachmentsBySubType.put(attachmentBean.getSubType(), attachments);
                                }

                                attachments.add(attachmentBean);

                            }

                            // Codes other than the five listed stay in the map and reach no
                            // getter.
                            if (attachmentsBySubType.get("00220001") != null) {
                                attachments1.addAll(attachmentsBySubType.get("00220001"));
                            }
                            if (attachmentsBySubType.get("00220002") != null) {
                                attachments2.addAll(attachmentsBySubType.get("00220002"));
                            }
                            if (attachmentsBySubType.get("00220003") != null) {
                                attachments3.addAll(attachmentsBySubType.get("00220003"));
                            }
                            if (attachmentsBySubType.get("00220004") != null) {
                                attachments4.addAll(attachmentsBySubType.get("00220004"));
                            }
                            if (attachmentsBySubType.get("00220005") != null) {
                                attachments5.addAll(attachmentsBySubType.get("00220005"));
                            }

                            mRootView.onSubmitSuccess();
                        }
                    }

                });
    }

    /**
     * The view receives showRecycleAuthDetail with the data for a successful response. It receives
     * null for a null or failed response and again after an error, so it must accept null.
     */
    public void fetchRecycleAuth(String orderId, String flowType) {
        mModel.getRecycleAuthDetail(orderId, flowType)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RecycleAuthVO>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<RecycleAuthVO> response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // The cast fixes the static type of the null passed to the view.
                        mRootView.showRecycleAuthDetail((RecycleAuthVO) null);
                    }


                    void handleResponse(BaseResponse<RecycleAuthVO> response) {
                        mRootView.showRecycleAuthDetail((response == null || !response.isSuccess()) ? null : response.getData());
                    }

                }
                );

    }

    /**
     * These getters return the live lists, not copies, so any change the view makes to them also
     * changes this presenter's state.
     */
    public List<VehicleAttachDataBean> getSubType1Attachments() {
        return attachments1;
    }

    public List<VehicleAttachDataBean> getSubType2Attachments() {
        return attachments2;
    }

    public List<VehicleAttachDataBean> getSubType3Attachments() {
        return attachments3;
    }

    public List<VehicleAttachDataBean> getSubType4Attachments() {
        return attachments4;
    }

    public List<VehicleAttachDataBean> getSubType5Attachments() {
        return attachments5;
    }

}
