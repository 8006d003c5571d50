/*
 * Presenter for the ransom fee screen. It loads a record's attachments grouped by subtype, uploads
 * new attachment files, deletes saved ones and submits the ransom application. An upload runs in
 * three steps: fetchQnyToken gets an upload token once and caches it in uploadToken, the file is
 * sent through the shared Qiniu upload manager, and onUploadComplete writes the returned key into
 * the bean before saveAttachment records it on the server. deleteAttach later sends the bizAnnexId
 * set by that save to remove the attachment. The two attachment lists are presenter state that the
 * view reads through the getters.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.app.util.UploadManagerHolder;
import com.synedex.wisdom.mvp.contract.RansomApplyContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRansomApplyVO;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.qiniu.android.http.ResponseInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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

/**
 * 车辆赎罪费用发票
 */
public class VehicleRansomFeePresenter extends BasePresenter<RansomApplyContract.Model, RansomApplyContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * Holds attachments with subtype "00210001". loadAttachments fills it, and getRansomAttachList
     * and getAttachListByType both return this same list object.
     */
    private List<VehicleAttachDataBean> ransomAttachList = new ArrayList<>();
    private List<VehicleAttachDataBean> releaseAttachList = new ArrayList<>();
    /**
     * Maps each subtype to its attachments and is built by loadAttachments. Only the two known
     * subtypes are copied into the lists.
     */
    private Map<String, List<VehicleAttachDataBean>> attachMap = new HashMap<>();

    @Inject
    public VehicleRansomFeePresenter(RansomApplyContract.Model model, RansomApplyContract.View rootView) {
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
     * Builds a delete request holding the attachment's id. Integer.parseInt throws
     * NumberFormatException for an id that is null or not a whole number, before any request is
     * made. The listener receives true only for a non-null success response, and false for a
     * failed response or a request error.
     */
    public void deleteAttach(VehicleAttachDataBean attachDataBean, final AttachDeleteListener listener) {
        BizAnnexVo bizAnnexVo = new BizAnnexVo();
        bizAnnexVo.addId(Integer.parseInt(attachDataBean.getBizAnnexId()));
        mModel.deleteBizAnnex(bizAnnexVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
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
     * Holds the token from the first successful fetch. It is set only in handleUploadToken and
     * reused for every later upload by this presenter.
     */
    private String uploadToken;

    /**
     * With no cached token, the call fetches one and re-enters through handleUploadToken, which
     * calls uploadFile again with the token now set, so the file is sent on the second pass. The
     * file path comes from the bean's downUrl, and the upload passes a null key and null options
     * to the upload manager.
     */
    public void uploadFile(final VehicleAttachDataBean vehicleAttachDataBean, final String objectId) {
        if (uploadToken == null) {
            fetchQnyToken(token -> handleUploadToken(vehicleAttachDataBean, objectId, token));
        } else {
            UploadManagerHolder.getUploadManager().put(new File(vehicleAttachDataBean.getDownUrl()), null, uploadToken,
                    (key, info, response) -> onUploadComplete(vehicleAttachDataBean, objectId, key, info, response), null);
        }
    }

    /**
     * fetchQnyToken gives a null token on a failed response or an error. A null token ends the
     * upload with showUploadFailed and leaves uploadToken unset, so the next upload fetches again.
     */
    private void handleUploadToken(VehicleAttachDataBean vehicleAttachDataBean, String recordId, String token) {
        if (token != null) {
            uploadToken = token;
            uploadFile(vehicleAttachDataBean, recordId);
        } else {
            mRootView.showUploadFailed();
        }
    }

    /**
     * Only a successful upload continues, and a failed one is reported. The bean is changed in
     * place: both URLs become the returned key, type becomes "0021" and objectId becomes recordId,
     * then it is saved.
     */
    private void onUploadComplete(final VehicleAttachDataBean vehicleAttachDataBean, final String recordId, String key, ResponseInfo info, JSONObject res) {
        if (info.isOK()) {
            try {
                String downUrl = res.getString("key");
                vehicleAttachDataBean.setPreviewUrl(downUrl);
                vehicleAttachDataBean.setDownUrl(downUrl);
                vehicleAttachDataBean.setType("0021");
                vehicleAttachDataBean.setObjectId(recordId);
                saveAttachment(vehicleAttachDataBean);
            } catch (JSONException e) {
                // A response without "key" is logged and reported, and nothing is saved.
                e.printStackTrace();
                mRootView.showUploadFailed();
            }
        } else {
            mRootView.showUploadFailed();
        }
    }

    /**
     * 删除事件回调，true 删除成功，false 失败
     */
    public interface AttachDeleteListener {
        void onAttachDeleted(boolean delResult);
    }

    /**
     * 获取七牛云token
     */
    public void fetchQnyToken(final VehicleAttachPresenter.QnyTokenCallback callback) {
        // The callback receives the token data on a non-null success response. It receives null on
        // a failed response, or after the error handler has seen a request error.
        mModel.buildUploadToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        System.out.println(response);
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
     * 保存附件
     */
    private void saveAttachment(final VehicleAttachDataBean vehicleAttachDataBean) {
        // On success the returned id is stored as bizAnnexId, which deleteAttach later parses as
        // an int. showUploadFailed is called only on the failure paths.
        mModel.saveAttachData(vehicleAttachDataBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response != null && response.isSuccess()) {
                            vehicleAttachDataBean.setBizAnnexId(response.getData());
                        } else {
                            mRootView.showUploadFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showUploadFailed();
                    }
                });
    }

    /**
     * Queries the record's attachments of type "0021", groups them into attachMap by subtype, and
     * appends the two known subtypes to their lists before calling onAttachmentsLoaded. Example:
     * for subtypes "00210002", "00210001", "00219999", the release list gets the first, the ransom
     * list the second, and the third stays only in the map. A null response or a non-zero code
     * leaves the lists as they are and does not notify the view.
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
                        if (response != null && response.getCode() == 0) {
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
                            mRootView.onAttachmentsLoaded();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the error handler runs, so the view gets no callback on a failed
                        // load.
                        super.onError(t);
                    }

                });
    }

    /**
     * A success response calls onSubmitSuccess; otherwise the server message is shown as a toast.
     */
    public void submitRansomApply(VehicleRansomApplyVO applyVO) {
        mModel.submitRansomApply(applyVO)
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

    public List<VehicleAttachDataBean> getRansomAttachList() {
        return ransomAttachList;
    }

    /**
     * Maps a subtype to its list: "00210001" gives the ransom list, "00210002" the release list,
     * and any other string gives null. A null type throws NullPointerException from the switch.
     */
    public List<VehicleAttachDataBean> getAttachListByType(String type) {
        switch (type) {
            case "00210001":
                return ransomAttachList;
            case "00210002":
                return releaseAttachList;
            default:
                return null;
        }
    }

    public List<VehicleAttachDataBean> getReleaseAttachList() {
        return releaseAttachList;
    }
}
