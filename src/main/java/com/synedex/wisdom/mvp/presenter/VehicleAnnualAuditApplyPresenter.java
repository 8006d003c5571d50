/*
 * Backs the annual audit application screen: it loads the vehicle detail, submits the application
 * and manages license attachments. An upload runs as a chain. uploadAttachment fetches a token if
 * none is cached, and uploadWithToken caches it and calls uploadAttachment again. The file then
 * goes to Qiniu storage through the shared UploadManager, onFileUploaded rewrites the attachment
 * from the returned key, and saveAttachment records it on the server and stores the returned id.
 * loadAttachments groups queried records by sub type and appends one group to attachments.
 * deleteAttachment removes a record by that stored id and reports the outcome to a listener.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.app.util.UploadManagerHolder;
import com.synedex.wisdom.mvp.contract.VehicleAnnualAuditContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAnnualAuditVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleCommonDetailVO;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleAnnualAuditApplyPresenter extends BasePresenter<VehicleAnnualAuditContract.Model, VehicleAnnualAuditContract.View> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    com.jess.arms.integration.AppManager mAppManager;

    /**
     * Holds only records of sub type "00240001" from loadAttachments; getAttachments hands out
     * this same list.
     */
    private List<VehicleAttachDataBean> attachments = new ArrayList<>();
    /**
     * Queried records grouped by sub type; nothing in this class clears it, so each
     * loadAttachments call adds to the groups left by earlier calls.
     */
    private Map<String, List<VehicleAttachDataBean>> attachmentsBySubType = new HashMap<>();
    /**
     * Null until the first successful token fetch, then reused by every later uploadAttachment
     * call.
     */
    private String uploadToken;

    public VehicleAnnualAuditApplyPresenter(VehicleAnnualAuditContract.Model model, VehicleAnnualAuditContract.View rootView) {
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
     * 请求车辆详情数据
     *
     * @param vehicleId
     */
    public void loadDetail(int vehicleId) {
        // A success response passes its data to the view; any other response shows its message
        // through ArmsUtils.makeText and nothing else.
        mModel.loadVehicleDetail(vehicleId)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VehicleCommonDetailVO>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VehicleCommonDetailVO> response) {
                        if (response.isSuccess()) {
                            mRootView.showVehicleDetail(response.getData());
                        } else {
                            com.jess.arms.utils.ArmsUtils.makeText(mApplication, response.getMsg());
                        }
                    }
                });
    }


    public void submitAnnualAudit(VehicleAnnualAuditVO vo) {
        // The view's onSubmitSuccess runs only for a success response; errors go to mErrorHandler
        // with no view callback.
        mModel.submitAnnualAudit(vo)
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

    public List<VehicleAttachDataBean> getAttachments() {
        return attachments;
    }


    /**
     * 删除证照附件信息
     *
     * @param attachment
     * @param listener
     */
    public void deleteAttachment(VehicleAttachDataBean attachment, VehiclePreparePresenter.AttachDeletedListener listener) {
        BizAnnexVo bizAnnexVo = new BizAnnexVo();
        // The id is kept as a string; a null or non-numeric value throws NumberFormatException
        // here, before any request is sent.
        bizAnnexVo.addId(Integer.parseInt(attachment.getBizAnnexId()));

         mModel.deleteBizAnnex(bizAnnexVo)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(this.mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // The listener gets true only for a non-null success response; onError
                        // below reports false.
                        listener.onAttachDeleted(response != null && response.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        listener.onAttachDeleted(false);
                    }
                });
    }


    /**
     * 将附件上传到七牛云存储
     *
     * @param attachment 附件信息
     * @param bizCode    业务编码
     */
    public void uploadAttachment(VehicleAttachDataBean attachment, String bizCode) {
        // Example: the first upload with no token fetches one; uploadWithToken caches it and calls
        // this method again, which now takes the else branch. A null token ends in
        // showUploadFailed with no retry.
        if (this.uploadToken == null) {
            fetchQnyToken(token -> this.uploadWithToken(attachment, bizCode, token));
        } else {
            UploadManager uploadManager = UploadManagerHolder.getUploadManager();
            // getDownUrl is read here as a local file path; onFileUploaded later overwrites it
            // with the stored key.
            uploadManager.put(new File(attachment.getDownUrl()), null, this.uploadToken, (key, info, response) -> this.onFileUploaded(attachment, bizCode, key, info, response), null);
        }
    }

    /**
     * 获取七牛上传凭证
     *
     * @param listener
     */
    public void fetchQnyToken(VehicleAttachPresenter.QnyTokenCallback listener) {
      // The token is the data of buildUploadToken. The listener always gets one callback, with
      // null on a failed response or an error.
      mModel.buildUploadToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(this.mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response != null && response.isSuccess()) {
                            listener.onQnyTokenRetrieved(response.getData());
                        } else {
                            listener.onQnyTokenRetrieved(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        listener.onQnyTokenRetrieved(null);
                    }
                });
    }

    /**
     * 查询附件列表
     *
     * @param vehicleVO
     */
    public void loadAttachments(String vehicleVO) {
        // The string argument becomes the object id, and type "0024" is the same type
        // onFileUploaded gives new attachments.
        QueryBizAnnexVO queryBizAnnexVO = new QueryBizAnnexVO();
        queryBizAnnexVO.setObjectId(vehicleVO);
        queryBizAnnexVO.setType("0024");

       mModel.queryBizAnnex(queryBizAnnexVO)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<VehicleAttachBean>(this.mErrorHandler) {
                    @Override
                    public void onNext(VehicleAttachBean response) {
                        // A null response or non-zero code returns without touching the lists or
                        // notifying the view.
                        if (response == null || response.getCode() != 0) {
                            return;
                        }

                        for (int i = 0; i < response.getData().size(); i++) {
                            VehicleAttachDataBean attachment = response.getData().get(i);

                            List<VehicleAttachDataBean> typedAttachment = attachmentsBySubType.get(attachment.getSubType());
                            if (typedAttachment == null) {
                                typedAttachment = new ArrayList<>();
                                attachmentsBySubType.put(attachment.getSubType(), typedAttachment);
                            }
                            typedAttachment.add(attachment);
                        }

                        // Only the "00240001" group is copied into attachments; records of other
                        // sub types stay only in the map.
                        List<VehicleAttachDataBean> feeAttach = attachmentsBySubType.get("00240001");
                        if (feeAttach != null) {
                            attachments.addAll(feeAttach);
                        }

                        // Sent after attachments is updated, so the view can redraw from
                        // getAttachments.
                        mRootView.notifyAttachmentsChanged();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void onFileUploaded(VehicleAttachDataBean attachment, String bizCode, String key, ResponseInfo rinfo, JSONObject response) {
        // A non-OK upload stops here with no save and reports the failure to the view.
        if (rinfo.isOK()) {
            try {
                // The returned key becomes both preview and download URL; a missing key throws
                // JSONException, which is reported as an upload failure.
                String fileUrl = response.getString("key");
                attachment.setPreviewUrl(fileUrl);
                attachment.setDownUrl(fileUrl);
                // Type "0024" and the object id match what loadAttachments queries with.
                attachment.setType("0024");
                attachment.setObjectId(bizCode);

                saveAttachment(attachment);
            } catch (JSONException ex) {
                ex.printStackTrace();
                mRootView.showUploadFailed();
            }
        } else {
            mRootView.showUploadFailed();
        }
    }

    /**
     * Callback for fetchQnyToken; a non-null token is cached before the retry, so the retry
     * uploads directly.
     */
    private void uploadWithToken(VehicleAttachDataBean attachment, String bizCode, String uptoken) {
        if (uptoken != null) {
            this.uploadToken = uptoken;
            uploadAttachment(attachment, bizCode);
        } else {
            mRootView.showUploadFailed();
        }
    }

    /**
     * On success the server's data becomes bizAnnexId, which deleteAttachment later parses as an
     * integer; success sends no view callback.
     */
    private void saveAttachment(VehicleAttachDataBean attachment) {
       mModel.saveAttachData(attachment)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(this.mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response == null || !response.isSuccess()) {
                            mRootView.showUploadFailed();
                            return;
                        }

                        attachment.setBizAnnexId(response.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showUploadFailed();
                    }
                });
    }
}
