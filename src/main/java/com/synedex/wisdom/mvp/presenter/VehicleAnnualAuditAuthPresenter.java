/*
 * Backs the annual audit authorization screen: it loads the authorization detail for a vehicle and
 * audit type, submits the authorization and loads attachments. loadAttachments rebuilds the
 * sub-type map and the attachments list from each successful response, keeping only sub type
 * "00240001" in the list. It then calls showLoading(true) on success and showLoading(false) on a
 * failed response or error. The view reads the list through getAttachments.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.AnnualAuditAuthContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.AnnualAuditAuthDetailResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAnnualAuditAuthVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VehicleAnnualAuditAuthPresenter extends BasePresenter<AnnualAuditAuthContract.Model, AnnualAuditAuthContract.View> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    com.jess.arms.integration.AppManager mAppManager;

    /**
     * Only the "00240001" records of the latest successful attachment load; getAttachments hands
     * out this same list.
     */
    private List<VehicleAttachDataBean> attachments = new ArrayList<>();
    /**
     * Records of the latest successful load grouped by sub type.
     */
    private Map<String, List<VehicleAttachDataBean>> attachmentsBySubType = new HashMap<>();

    public VehicleAnnualAuditAuthPresenter(AnnualAuditAuthContract.Model model, AnnualAuditAuthContract.View rootView) {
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

    public void loadAuthDetail(int vehicleId, int auditType) {
        // A success response passes the detail to the view; otherwise the server message is shown
        // through ArmsUtils.makeText.
        mModel.getAnnualAuditAuthDetail(vehicleId, auditType)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AnnualAuditAuthDetailResVO>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AnnualAuditAuthDetailResVO> response) {
                        if (response.isSuccess()) {
                            mRootView.showAnnualAuditAuthDetail(response.getData());
                        } else {
                            com.jess.arms.utils.ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    public void submitAuth(VehicleAnnualAuditAuthVO vehicleAnnualAuditAuthVO) {
        // onSubmitSuccess runs only for a success response; errors go to mErrorHandler with no
        // view callback.
        mModel.submitAnnualAuditAuth(vehicleAnnualAuditAuthVO)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onSubmitSuccess();
                        } else {
                            com.jess.arms.utils.ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }

    public void loadAttachments(String vehicleVO) {
        QueryBizAnnexVO queryBizAnnexVO = new QueryBizAnnexVO();
        queryBizAnnexVO.setObjectId(vehicleVO);
        // The string argument is used as the object id, with the attachment type fixed at "0024".
        queryBizAnnexVO.setType("0024");

        mModel.getBizAnnex(queryBizAnnexVO)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<VehicleAttachBean>(this.mErrorHandler) {
                    @Override
                    public void onNext(VehicleAttachBean response) {
                        // Stays false for a null response or non-zero code; the lists from the
                        // previous load are then left as they were.
                        boolean enableRefresh = false;
                        if (response != null && response.getCode() == 0) {
                            attachmentsBySubType.clear();
                            attachments.clear();
                            for (int i = 0; i < response.getData().size(); i++) {
                                VehicleAttachDataBean attachment = response.getData().get(i);

                                // The grouping map and the list persist across calls and are
                                // cleared before each successful load is grouped.
                                List<VehicleAttachDataBean> typedAttachment = attachmentsBySubType.get(attachment.getSubType());
                                if (typedAttachment == null) {
                                    typedAttachment = new ArrayList<>();
                                    attachmentsBySubType.put(attachment.getSubType(), typedAttachment);
                                }
                                typedAttachment.add(attachment);
                            }

                            // Example: records of sub types A, 00240001 and 00240001 give two map
                            // keys, and attachments gets the two 00240001 records in response
                            // order.
                            List<VehicleAttachDataBean> feeAttach = attachmentsBySubType.get("00240001");
                            if (feeAttach != null) {
                                attachments.addAll(feeAttach);
                            }

                            enableRefresh = true;
                        }
                        // The view gets true only after the lists were rebuilt, so it can read
                        // getAttachments then.
                        mRootView.showLoading(enableRefresh);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An error leaves both lists unchanged and reports false to the view.
                        mRootView.showLoading(false);
                    }
                });
    }

    public List<VehicleAttachDataBean> getAttachments() {
        return attachments;
    }
}
