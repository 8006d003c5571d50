/*
 * Drives transfer authentication: it loads the detail and submits the form through the model, and
 * it manages attachments of type "0023". An upload gets an upload token first and caches it after
 * the first success. It then sends the local file with the Qiniu UploadManager, rewrites the bean
 * with the returned key and saves the record. The saved record's id is what deleteAttachment later
 * uses. loadAttachments groups the queried attachments by subtype into a map and two lists that
 * the view reads after refreshAttachments. Every request is wrapped by LoadingTransformer bound to
 * the view, and stream errors go through the injected RxErrorHandler.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.listener.AttachDeletedListener;
import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.app.util.UploadManagerHolder;
import com.synedex.wisdom.mvp.contract.TransferAuthContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.TransferAuthDetailResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleTransferAuthVO;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleTransferAuditPresenter extends BasePresenter<TransferAuthContract.Model, TransferAuthContract.View> {
    /**
     * These fields are injected after the constructor returns, so they are still null inside it.
     * onDestroy sets them back to null.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * This stays null until a token fetch succeeds. After that, every later upload reuses it, and
     * nothing in this class resets it.
     */
    private String qiniuToken;
    private List<VehicleAttachDataBean> attachPrimary = new ArrayList<>();
    private List<VehicleAttachDataBean> attachSecondary = new ArrayList<>();
    /**
     * Attachments keyed by subtype. This map and both lists are only ever added to, never cleared,
     * so each loadAttachments call adds to what earlier calls left.
     */
    private Map<String, List<VehicleAttachDataBean>> attachTotal = new HashMap<>();

    @Inject
    public VehicleTransferAuditPresenter(TransferAuthContract.Model model, TransferAuthContract.View view2) {
        super(model, view2);
    }

    /**
     * Drops the injected references after the base teardown, so the destroyed presenter no longer
     * holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * 请求过户认证详情
     */
    public void loadTransferAuthDetail(int transId, int vehicleId) {
        // A success response passes its data to the view. Otherwise the server message is shown
        // through ArmsUtils.makeText, and stream errors get the subscriber's default handling.
        mModel.loadTransferAuth(transId, vehicleId).compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TransferAuthDetailResVO>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<TransferAuthDetailResVO> response) {
                        if (response.isSuccess()) {
                            mRootView.showTransferAuth(response.getData());
                        } else {
                            com.jess.arms.utils.ArmsUtils.makeText(application, response.getMsg());
                        }
                    }
                });
    }

    /**
     * 请求删除附件
     */
    public void deleteAttachment(final VehicleAttachDataBean attachDataBean, AttachDeletedListener listener) {
        // The id was stored by saveAttachment. If it is null or not numeric, Integer.parseInt
        // throws NumberFormatException here, before any request is made.
        BizAnnexVo bizAnnexVo = new BizAnnexVo();
        bizAnnexVo.addId(Integer.parseInt(attachDataBean.getBizAnnexId()));
        mModel.deleteBizAnnex(bizAnnexVo).compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // The listener gets true only for a non-null success response. It gets
                        // false for a failed response, or for a stream error after the default
                        // handling.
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
     * 上传附件，没有上传凭证时先获取
     */
    public void uploadAttachment(final VehicleAttachDataBean attachDataBean, final String objectId) {

        // Example: with no token cached, the fetch runs, and its callback stores a token such as
        // "t1" and calls this method again, which now takes the else branch. A second attachment
        // then uploads with "t1" without fetching.
        if (qiniuToken == null) {
            fetchQiniuToken(token -> onQiniuTokenReceived(attachDataBean, objectId, token));
        } else {
            // Before the upload, the bean's download url holds the local file path.
            // onUploadComplete later replaces it with the remote key.
            String filepath = attachDataBean.getDownUrl();
            UploadManagerHolder.getUploadManager().put(new File(filepath), null, qiniuToken, (key, info, resp) -> onUploadComplete(attachDataBean, objectId, key, info, resp), null);
        }
    }

    private void onQiniuTokenReceived(VehicleAttachDataBean attachDataBean, String objectId, String token) {
        // Storing the token before recursing makes the re-entry upload instead of fetching again.
        // A null token ends the chain, so there is no retry loop.
        if (token != null) {
            this.qiniuToken = token;
            uploadAttachment(attachDataBean, objectId);
        } else {
            // Without a token nothing is uploaded, so the view reports the failed upload.
            mRootView.showUploadFailed();
        }
    }

    private void onUploadComplete(VehicleAttachDataBean attachDataBean, String objectId, String key, ResponseInfo info, JSONObject resp) {
        // Only a successful upload leads to a save. On failure, or when the response has no "key",
        // the bean is left unchanged and the view reports the failed upload.
        if (info.isOK()) {
            try {
                String downUrl = resp.getString("key");
                attachDataBean.setPreviewUrl(downUrl);
                attachDataBean.setDownUrl(downUrl);
                // This type matches the one loadAttachments filters by, so keep the two equal when
                // changing either.
                attachDataBean.setType("0023");
                attachDataBean.setObjectId(objectId);
                saveAttachment(attachDataBean);
            } catch (JSONException e) {
                e.printStackTrace();
                mRootView.showUploadFailed();
            }
        } else {
            mRootView.showUploadFailed();
        }
    }

    /**
     * 请求提交过户认证信息
     */
    public void submitTransferAuth(VehicleTransferAuthVO vehicleTransferAuthVO) {
        // On success the view is told through showSuccess; a failed response shows its server
        // message instead.
        mModel.submitTransferAuth(vehicleTransferAuthVO).compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showSuccess();
                        } else {
                            com.jess.arms.utils.ArmsUtils.makeText(application, response.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取七牛上传凭证
     */
    public void fetchQiniuToken(VehicleAttachPresenter.QnyTokenCallback callback) {
        // The token is not stored here; only onQiniuTokenReceived caches it. A failed response and
        // a stream error both reach the callback as null, so callers only need to test for null.
        mModel.buildUploadToken()
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response != null && response.isSuccess()) {
                            callback.onQnyTokenRetrieved(response.getData());
                        } else {
                            callback.onQnyTokenRetrieved(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        callback.onQnyTokenRetrieved(null);
                    }
                });
    }

    /**
     * 请求附件
     */
    public void loadAttachments(String objectId) {
        QueryBizAnnexVO queryBizAnnexVO = new QueryBizAnnexVO();
        queryBizAnnexVO.setObjectId(objectId);
        queryBizAnnexVO.setType("0023");
        mModel.queryBizAnnex(queryBizAnnexVO)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<VehicleAttachBean>(errorHandler) {
                    @Override
                    public void onNext(VehicleAttachBean response) {
                        // Code 0 counts as success for this response type. Any other code, or a
                        // null response, leaves the lists unchanged and does not refresh the view.
                        if (response != null && response.getCode() == 0) {
                            // 按附件子类型分组
                            for (int i = 0; i < response.getData().size(); i++) {
                                VehicleAttachDataBean attachDataBean = response.getData().get(i);
                                List<VehicleAttachDataBean> attachKey = attachTotal.get(attachDataBean.getSubType());
                                if (attachKey == null) {
                                    attachKey = new ArrayList<>();
                                    attachTotal.put(attachDataBean.getSubType(), attachKey);
                                }
                                attachKey.add(attachDataBean);
                            }
                            // Example: data A(00230001), B(00230002), C(00230001) gives the map
                            // 00230001→[A, C] and 00230002→[B]. The lists then become primary [A,
                            // C] and secondary [B], and any other subtype stays only in the map.
                            if (attachTotal.get("00230001") != null) {
                                attachPrimary.addAll(attachTotal.get("00230001"));
                            }
                            if (attachTotal.get("00230002") != null) {
                                attachSecondary.addAll(attachTotal.get("00230002"));
                            }
                            mRootView.refreshAttachments();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * This is the last step of an upload. The returned id is stored on the bean so that
     * deleteAttachment can parse it later, and any failure is reported as a failed upload.
     */
    private void saveAttachment(final VehicleAttachDataBean attachDataBean) {
        mModel.saveAttachData(attachDataBean).compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showUploadFailed();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response != null && response.isSuccess()) {
                            attachDataBean.setBizAnnexId(response.getData());
                        } else {
                            mRootView.showUploadFailed();
                        }
                    }
                });
    }

    /**
     * Both getters return the live lists, not copies, so later loads appear in them and any change
     * a caller makes alters the presenter's state.
     */
    public List<VehicleAttachDataBean> getPrimaryAttachments() {
        return attachPrimary;
    }

    public List<VehicleAttachDataBean> getSecondaryAttachments() {
        return attachSecondary;
    }
}
