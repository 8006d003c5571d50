/*
 * Backs the annual audit detail screen: it loads the audit detail by id and type and loads the
 * vehicle's attachments. loadAttachments rebuilds the sub-type map and the attachments list from
 * each successful response and keeps only sub type "00240001" in the list. The view learns the
 * outcome from showLoading, true only after a successful rebuild. It reads the list through
 * getAttachments.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.AnnualAuditDetailContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.AnnualAuditDetailResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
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

public class VehicleAnnualAuditDetailPresenter extends BasePresenter<AnnualAuditDetailContract.Model, AnnualAuditDetailContract.View> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    com.jess.arms.integration.AppManager mAppManager;

    /**
     * Only the "00240001" records of the latest successful load, handed out as the same list by
     * getAttachments.
     */
    private List<VehicleAttachDataBean> attachments = new ArrayList<>();
    private Map<String, List<VehicleAttachDataBean>> attachmentsBySubType = new HashMap<>();

    public VehicleAnnualAuditDetailPresenter(AnnualAuditDetailContract.Model model, AnnualAuditDetailContract.View rootView) {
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

    public void loadDetail(int id, String type) {
        // A success response goes to showAnnualAuditDetail; any other response shows its message
        // through ArmsUtils.makeText.
        mModel.getAnnualAuditDetail(id, type)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AnnualAuditDetailResVO>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AnnualAuditDetailResVO> response) {
                        if (response.isSuccess()) {
                            mRootView.showAnnualAuditDetail(response.getData());
                        } else {
                            com.jess.arms.utils.ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }


    public void loadAttachments(String vehicleVO) {
        QueryBizAnnexVO queryBizAnnexVO = new QueryBizAnnexVO();
        queryBizAnnexVO.setObjectId(vehicleVO);
        // The object id comes from the string argument; the type is fixed at "0024".
        queryBizAnnexVO.setType("0024");

        mModel.getBizAnnex(queryBizAnnexVO)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<VehicleAttachBean>(this.mErrorHandler) {
                    @Override
                    public void onNext(VehicleAttachBean response) {
                        // Remains false for a null response or non-zero code, leaving the previous
                        // lists in place.
                        boolean enableRefresh = false;
                        if (response != null && response.getCode() == 0) {
                            attachmentsBySubType.clear();
                            attachments.clear();
                            for (int i = 0; i < response.getData().size(); i++) {
                                VehicleAttachDataBean attachment = response.getData().get(i);

                                // Records are grouped by sub type. The map and the list are
                                // cleared first, so loading again replaces earlier entries.
                                List<VehicleAttachDataBean> typedAttachment = attachmentsBySubType.get(attachment.getSubType());
                                if (typedAttachment == null) {
                                    typedAttachment = new ArrayList<>();
                                    attachmentsBySubType.put(attachment.getSubType(), typedAttachment);
                                }
                                typedAttachment.add(attachment);
                            }

                            // Only the "00240001" group reaches attachments; for example, sub
                            // types A and 00240001 give one record in the list and two map keys.
                            List<VehicleAttachDataBean> feeAttach = attachmentsBySubType.get("00240001");
                            if (feeAttach != null) {
                                attachments.addAll(feeAttach);
                            }

                            enableRefresh = true;
                        }
                        // True tells the view the lists were rebuilt and can be read.
                        mRootView.showLoading(enableRefresh);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An error keeps the earlier lists and reports false.
                        mRootView.showLoading(false);
                    }
                });
    }

    public List<VehicleAttachDataBean> getAttachments() {
        return attachments;
    }
}
