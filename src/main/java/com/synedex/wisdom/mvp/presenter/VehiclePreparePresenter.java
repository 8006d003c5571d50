/*
 * Runs a view that submits a prepare-apply request, shows its apply info and manages attachments
 * of type 0019 through the injected model. loadAttaches groups the returned attachments by sub
 * type into attachGroups and copies the two known sub types into typeOneAttaches and
 * typeTwoAttaches. getFeeAttachList, getLostAttachList and getAttachList return those lists. A new
 * attachment goes through uploadAttach, then fetchQnyToken when no token is cached, then the
 * upload manager, onUploadComplete and saveAttach, which records the server id that deleteAttach
 * parses. qnyToken and the attachment collections are state that these calls share for as long as
 * the presenter lives.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.app.util.UploadManagerHolder;
import com.synedex.wisdom.mvp.contract.PrepareApplyContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.PrepareApplyVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.PrepareApplyeInfoResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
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
 * Model supplies the request observables and View receives the results; BasePresenter exposes them
 * as mModel and mRootView.
 */
public class VehiclePreparePresenter extends BasePresenter<PrepareApplyContract.Model, PrepareApplyContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Attaches of sub type 00190001
     */
    private List<VehicleAttachDataBean> typeOneAttaches = new ArrayList<>();
    /**
     * Attaches of sub type 00190002
     */
    private List<VehicleAttachDataBean> typeTwoAttaches = new ArrayList<>();

    /**
     * Holds every loaded attachment keyed by sub type, including sub types that reach neither
     * typed list.
     */
    private Map<String, List<VehicleAttachDataBean>> attachGroups = new HashMap<>();
    /**
     * Holds the upload token once fetched; while it is null, uploadAttach fetches one first, and
     * afterwards all uploads reuse it.
     */
    private String qnyToken;

    /**
     * Callback for deleteAttach; it receives true only when the server accepted the deletion.
     */
    public interface AttachDeletedListener {
        void onAttachDeleted(boolean success);
    }


    /**
     * Returns the live list for sub type 00190001, not a copy, so later loads show up through it.
     */
    public List<VehicleAttachDataBean> getFeeAttachList() {
        return typeOneAttaches;
    }


    /**
     * Returns the live list for sub type 00190002, under the same rule as getFeeAttachList.
     */
    public List<VehicleAttachDataBean> getLostAttachList() {
        return typeTwoAttaches;
    }

    /**
     * Maps a sub type code to its live list; other codes give null, and a null type throws
     * NullPointerException from the String switch.
     */
    public List<VehicleAttachDataBean> getAttachList(String type) {

        List<VehicleAttachDataBean> result = null;
        switch (type) {
            case "00190001":
                result = typeOneAttaches;
                break;

            case "00190002":
                result = typeTwoAttaches;
                break;

            default:
                break;
        }

        return result;
    }

    @Inject
    public VehiclePreparePresenter(PrepareApplyContract.Model model, PrepareApplyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are released.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Submit prepare apply
     */
    public void submitApply(PrepareApplyVO vo) {
        // A successful submit calls onSubmitSuccess on the view. A failed one only shows the server
        // message as a toast.
        mModel.submitPrepareApply(vo).compose(LoadingTransformer.withLoading(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // The success flag comes from the response body; a request failure never reaches
                // this branch and goes to errorHandler.
                if (baseResponse.isSuccess()) {
                    mRootView.onSubmitSuccess();
                } else {
                    ArmsUtils.makeText(application, baseResponse.getMsg());
                }
            }
        });
    }


    /**
     * Load vehicle attaches and group them by sub type
     */
    public void loadAttaches(String vehicleId) {
        QueryBizAnnexVO annexVO = new QueryBizAnnexVO();
        annexVO.setObjectId(vehicleId);
        // Only type 0019 is requested; the sub type of each attachment decides its group.
        annexVO.setType("0019");
        // Unlike the other requests here, no schedulers are set, so delivery follows whatever
        // threading the model's observable has.
        mModel.getBizAnnex(annexVO)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<VehicleAttachBean>(errorHandler) {
                    @Override
                    public void onNext(VehicleAttachBean attachBeans) {
                        // A null body or non-zero code leaves the lists unchanged and sends no
                        // callback, so the view hears nothing on failure.
                        if (attachBeans != null && attachBeans.getCode() == 0) {
                            for (int i = 0; i < attachBeans.getData().size(); i++) {
                                VehicleAttachDataBean attachDataBean = attachBeans.getData().get(i);
                                // A sub type seen for the first time gets a new list in
                                // attachGroups; for example, sub types 00190002, 00190002 give one
                                // group of size 2.
                                List<VehicleAttachDataBean> groups = attachGroups.get(attachDataBean.getSubType());
                                if (groups == null) {
                                    groups = new ArrayList<>();
                                    attachGroups.put(attachDataBean.getSubType(), groups);
                                }
                                groups.add(attachDataBean);

                            }
                            // addAll appends to whatever the typed lists already hold, so both
                            // lists grow with each successful load.
                            if (attachGroups.get("00190001") != null) {
                                typeOneAttaches.addAll(attachGroups.get("00190001"));
                            }

                            if (attachGroups.get("00190002") != null) {
                                typeTwoAttaches.addAll(attachGroups.get("00190002"));
                            }
                            // Only called once the typed lists are filled, so the view can read
                            // them through the getters at this point.
                            mRootView.onAttachmentsLoaded();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base error handling runs; the view gets no callback on error.
                        super.onError(e);
                    }
                });

    }

    /**
     * Upload attach, fetching the upload token first if there is none yet
     */
    public void uploadAttach(VehicleAttachDataBean attach, String vehicleId) {
        // A missing token triggers fetchQnyToken; onUploadTokenRetrieved caches the token and
        // calls this method again, which now uploads.
        if (qnyToken == null) {
            fetchQnyToken(token -> onUploadTokenRetrieved(attach, vehicleId, token));
        } else {
            // getDownUrl() must still be the local file path at this point; the key is left null,
            // and onUploadComplete reads the stored key from the response.
            UploadManagerHolder.getUploadManager().put(new File(attach.getDownUrl()), null, qnyToken, (key, info, response) -> onUploadComplete(attach, vehicleId, key, info, response), null);
        }
    }

    private void onUploadTokenRetrieved(VehicleAttachDataBean attach, String vehicleId, String token) {
        // A null token stops the upload and is shown as an upload failure, with no retry.
        if (token != null) {
            this.qnyToken = token;
            uploadAttach(attach, vehicleId);
        } else {
            mRootView.showUploadFailed();
        }
    }

    private void onUploadComplete(VehicleAttachDataBean attach, String vehicleId, String key, ResponseInfo info, JSONObject response) {
        // Only a successful upload reaches saveAttach. A failed upload or a JSON error stops the
        // flow and is reported to the view.
        if (info.isOK()) {
            try {
                // The stored key overwrites both URLs, and type 0019 plus vehicleId as objectId
                // match what loadAttaches queries.
                String fileKey = response.getString("key");
                attach.setPreviewUrl(fileKey);
                attach.setDownUrl(fileKey);
                attach.setType("0019");
                attach.setObjectId(vehicleId);
                saveAttach(attach);
            } catch (JSONException e) {
                e.printStackTrace();
                mRootView.showUploadFailed();
            }
        } else {
            mRootView.showUploadFailed();
        }
    }


    /**
     * 保存附件
     */
    private void saveAttach(VehicleAttachDataBean attach) {
        // A successful save writes the server id into bizAnnexId for deleteAttach. A failed
        // response or an error is shown as an upload failure, although the file is already stored.
        mModel.saveAttachData(attach)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        if (stringBaseResponse != null && stringBaseResponse.isSuccess()) {
                            attach.setBizAnnexId(stringBaseResponse.getData());
                        } else {
                            mRootView.showUploadFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showUploadFailed();
                    }
                });
    }

    /**
     * Fetch qny token
     */
    public void fetchQnyToken(VehicleAttachPresenter.QnyTokenCallback callback) {
        // Calls back with the token on a non-null successful response, and with null on a failed
        // response, a null response or an error.
        mModel.buildUploadToken().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        System.out.println(stringBaseResponse);
                        if (stringBaseResponse != null && stringBaseResponse.isSuccess()) {
                            callback.onQnyTokenRetrieved(stringBaseResponse.getData());
                        } else {
                            callback.onQnyTokenRetrieved(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onQnyTokenRetrieved(null);
                    }
                });
    }

    /**
     * Delete attach
     */
    public void deleteAttach(VehicleAttachDataBean attach, AttachDeletedListener listener) {
        BizAnnexVo bizAnnexVo = new BizAnnexVo();
        // bizAnnexId must be a decimal integer, set by saveAttach; otherwise Integer.parseInt
        // throws and no request is made.
        bizAnnexVo.addId(Integer.parseInt(attach.getBizAnnexId()));
        // Deletion is sent through deleteBizAnnex with the id list.
        mModel.deleteBizAnnex(bizAnnexVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        // listener receives true only when the response is non-null and
                        // successful.
                        listener.onAttachDeleted(stringBaseResponse != null && stringBaseResponse.isSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling the listener still receives false, so the
                        // caller always hears back when the request fails.
                        listener.onAttachDeleted(false);
                    }
                });
    }

    public void getPrepareDetail(String applyId) {
        // The apply info reaches showPrepareApplyInfo only when isSuccess() is true; otherwise
        // only the server message is toasted, and transport errors go to errorHandler.
        mModel.getPrepareApplyInfo(applyId).compose(LoadingTransformer.withLoading(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<PrepareApplyeInfoResVO>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<PrepareApplyeInfoResVO> prepareApplyeInfoResVOBaseResponse) {
                if(prepareApplyeInfoResVOBaseResponse.isSuccess()){
                    mRootView.showPrepareApplyInfo(prepareApplyeInfoResVOBaseResponse.getData());
                }else {
                    ArmsUtils.makeText(application,prepareApplyeInfoResVOBaseResponse.getMsg());
                }

            }
        });
    }
}
