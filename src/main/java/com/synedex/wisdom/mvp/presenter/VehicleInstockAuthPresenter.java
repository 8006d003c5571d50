/*
 * Drives an in-stock authorisation screen: it submits an authorisation, loads its detail, and
 * loads attachments for an object into the caches read through getAttachList. Each request goes
 * through the model and is wrapped by LoadingTransformer against the root view. Errors are routed
 * to the injected RxErrorHandler through ErrorHandleSubscriber. Results go back to the view, and a
 * server-side failure in submit or detail shows the response message through ArmsUtils.makeText.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.InstockAuthContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.InstockAuthDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleInstockAuthVO;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VehicleInstockAuthPresenter extends BasePresenter<InstockAuthContract.Model, InstockAuthContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * attachMap groups every loaded bean by subType, and attachList gets only the "00200001"
     * group. Both are cleared when a load succeeds, so they hold only the latest response.
     */
    private List<VehicleAttachDataBean> attachList = new ArrayList<>();
    private Map<String, List<VehicleAttachDataBean>> attachMap = new HashMap<>();

    public VehicleInstockAuthPresenter(InstockAuthContract.Model model, InstockAuthContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references, so the presenter no longer
     * holds the Application or the managers once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * A success response calls onSubmitSuccess and any other response shows its message. A
     * transport error goes only to mErrorHandler, so the view gets no separate failure callback
     * from this method.
     */
    public void submitInstockAuth(VehicleInstockAuthVO instockAuth) {
        mModel.submitInstockAuth(instockAuth).compose(LoadingTransformer.withLoading(mRootView)).subscribe(new ErrorHandleSubscriber(mErrorHandler) {
            @Override
            public void onNext(Object o) {
                handleResponse((BaseResponse) o);
            }

            private void handleResponse(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    mRootView.onSubmitSuccess();
                } else {
                    ArmsUtils.makeText(mApplication, baseResponse.getMsg());
                }
            }
        });
    }

    /**
     * Queries annexes of type "0020" for objectId on the io scheduler and observes them on the
     * main thread. The view learns the outcome only through showLoading: true after a successful
     * parse, and false on a null body, a non-zero code or a transport error.
     */
    public void loadAttachments(String objectId) {
        QueryBizAnnexVO queryAnnex = new QueryBizAnnexVO();
        queryAnnex.setObjectId(objectId);
        queryAnnex.setType("0020");
        mModel.getBizAnnex(queryAnnex).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showLoading(false);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleAttachResponse((VehicleAttachBean) o);
                    }

                    private void handleAttachResponse(VehicleAttachBean o) {
                        boolean result = false;
                        // Code 0 counts as success. The caches are cleared only inside this
                        // branch, so a failed load keeps the previous contents.
                        if(o != null && o.getCode() == 0) {
                            attachMap.clear();
                            attachList.clear();
                            int count = o.getData().size();
                            for(int i = 0; i < count; i++) {
                                VehicleAttachDataBean bean = o.getData().get(i);
                                // Groups beans by subType in arrival order, e.g. data [A(sub X),
                                // B(sub Y), C(sub X)] gives X→[A, C] and Y→[B]. A null subType is
                                // a valid HashMap key and forms its own group.
                                List<VehicleAttachDataBean> beans = attachMap.get(bean.getSubType());
                                if(beans == null) {
                                    beans = new ArrayList<>();
                                    attachMap.put(bean.getSubType(), beans);
                                }
                                beans.add(bean);
                            }
                            // Only the "00200001" group is copied into attachList. If no bean has
                            // that subType, the list stays empty after the clear above.
                            if(attachMap.get("00200001") != null) {
                                attachList.addAll(attachMap.get("00200001"));
                            }
                            result = true;
                        }
                        mRootView.showLoading(result);
                    }
                });
    }

    /**
     * Fetches the detail for commonCode and authId. On success the response data goes to
     * showInstockAuthDetail, and otherwise the server message is shown.
     */
    public void loadAuthDetail(String commonCode, int authId) {
        mModel.getInstockAuthDetail(commonCode, authId).compose(LoadingTransformer.withLoading(mRootView)).subscribe(new ErrorHandleSubscriber(mErrorHandler) {
            @Override
            public void onNext(Object o) {
                handleResponse((BaseResponse<InstockAuthDetailVO>) o);
            }

            private void handleResponse(BaseResponse<InstockAuthDetailVO> baseResponse) {
                if (baseResponse.isSuccess()) {
                    mRootView.showInstockAuthDetail(baseResponse.getData());
                } else {
                    ArmsUtils.makeText(mApplication, baseResponse.getMsg());
                }
            }
        });
    }

    /**
     * Returns the live list rather than a copy. The next successful loadAttachments clears and
     * refills this same instance, so anyone holding it sees the change.
     */
    public List<VehicleAttachDataBean> getAttachList() {
        return attachList;
    }
}
