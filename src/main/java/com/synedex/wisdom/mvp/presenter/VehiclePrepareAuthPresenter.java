/*
 * Runs a screen that loads and submits a prepare-auth record and manages its attachments through
 * the injected model. Attachments of type 0019 are fetched and grouped by sub type into
 * attachGroups. The two known sub types are then copied into typeOneAttaches and typeTwoAttaches,
 * which the view reads through the getters. A new attachment goes through a chain: uploadAttach
 * gets and caches a token via fetchQnyToken, the upload manager sends the local file,
 * onUploadComplete rewrites the bean with the returned key, and saveAttach stores it and writes
 * the server id back. deleteAttach needs that id in bizAnnexId.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.app.util.UploadManagerHolder;
import com.synedex.wisdom.mvp.contract.PrepareAuthContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.PrepareDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehiclePrepareAuthVO;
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
public class VehiclePrepareAuthPresenter extends BasePresenter<PrepareAuthContract.Model, PrepareAuthContract.View> {

    /**
     * Used by each ErrorHandleSubscriber below to handle transport errors.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Holds the upload token once onUploadTokenRetrieved stores it; while it is null, uploadAttach
     * fetches one first, and afterwards every upload reuses it.
     */
    private String qnyToken;

    /**
     * Attaches grouped by sub type
     */
    private Map<String, List<VehicleAttachDataBean>> attachGroups = new HashMap<>();
    /**
     * Attaches of sub type 00190001
     */
    private List<VehicleAttachDataBean> typeOneAttaches = new ArrayList<>();
    /**
     * Attaches of sub type 00190002
     */
    private List<VehicleAttachDataBean> typeTwoAttaches = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so callers see what loadAttaches adds later, and any
     * change they make alters the presenter's own state.
     */
    public List<VehicleAttachDataBean> getTypeOneAttaches() {
        return typeOneAttaches;
    }

    /**
     * Same live list rule as getTypeOneAttaches, for sub type 00190002.
     */
    public List<VehicleAttachDataBean> getTypeTwoAttaches() {
        return typeTwoAttaches;
    }

    @Inject
    public VehiclePrepareAuthPresenter(PrepareAuthContract.Model model, PrepareAuthContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are dropped so the
        // presenter keeps none of them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Load prepare detail
     */
    public void getPrepareDetail(String authId) {
        // The view gets the detail only when isSuccess() is true; a rejected response is shown as
        // a toast of the server message, and transport errors go to errorHandler.
        mModel.getPrepareDetail(authId).compose(LoadingTransformer.withLoading(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<PrepareDetailVO>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<PrepareDetailVO> baseResponse) {
                if(baseResponse.isSuccess()){
                    mRootView.showPrepareDetail(baseResponse.getData());
                }else {
                    ArmsUtils.makeText(application, baseResponse.getMsg());
                }

            }
        });

    }

    public void submitAuth(VehiclePrepareAuthVO vo) {
        // Same success split as getPrepareDetail: a successful submit calls onSubmitSuccess, and a
        // rejected one only shows the server message.
        mModel.submitPrepareAuth(vo).compose(LoadingTransformer.withLoading(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if(baseResponse.isSuccess()){
                    mRootView.onSubmitSuccess();
                }else {
                    ArmsUtils.makeText(application, baseResponse.getMsg());
                }
            }
        });
    }

    /**
     * Load attaches of the object and group them by sub type
     */
    public void loadAttaches(String objectId) {
        QueryBizAnnexVO annexVO = new QueryBizAnnexVO();
        annexVO.setObjectId(objectId);
        // The query asks only for type 0019; the sub type of each returned attachment then picks
        // its bucket below.
        annexVO.setType("0019");
        // The request runs on the io scheduler and delivers on the main thread, where the view may
        // be touched.
        mModel.getBizAnnex(annexVO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<VehicleAttachBean>(errorHandler) {
                    @Override
                    public void onNext(VehicleAttachBean attachBeans) {
                        boolean result = false;
                        // A null body or any non-zero code counts as failure, leaves every list
                        // unchanged and reports false to the view.
                        if (attachBeans != null && attachBeans.getCode() == 0) {
                            for (int i = 0; i < attachBeans.getData().size(); i++) {
                                VehicleAttachDataBean attachDataBean = attachBeans.getData().get(i);
                                // Attachments are grouped by getSubType(), and a sub type seen for
                                // the first time gets a new list in attachGroups; for example, sub
                                // types 00190001, 00190002, 00190001 give groups of sizes 2 and 1.
                                List<VehicleAttachDataBean> groups = attachGroups.get(attachDataBean.getSubType());
                                if (groups == null) {
                                    groups = new ArrayList<>();
                                    attachGroups.put(attachDataBean.getSubType(), groups);
                                }
                                groups.add(attachDataBean);

                            }
                            // Only the two known sub types reach the typed lists, and other groups
                            // stay only in attachGroups; addAll appends, so anything already in
                            // the lists is kept.
                            if (attachGroups.get("00190001") != null) {
                                typeOneAttaches.addAll(attachGroups.get("00190001"));
                            }

                            if (attachGroups.get("00190002") != null) {
                                typeTwoAttaches.addAll(attachGroups.get("00190002"));
                            }
                            result = true;
                            // The outcome reaches the view through showLoading, with true on
                            // success and false otherwise.
                            mRootView.showLoading(result);


                        } else {
                            mRootView.showLoading(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showLoading(false);
                    }
                });

    }

    /**
     * Maps a sub type code to its live list; any other code returns null, and a null type throws
     * NullPointerException because a switch on a String dereferences it.
     */
    public List<VehicleAttachDataBean> getAttachesByType(String type) {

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


    /**
     * Answers callback with the token when the response is non-null and successful; a failed or
     * null response, or an error, answers with null so the caller can stop.
     */
    public void fetchQnyToken(VehicleAttachPresenter.QnyTokenCallback callback) {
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
     * Upload attach, fetching the upload token first if there is none yet
     */
    public void uploadAttach(VehicleAttachDataBean attach, String vehicleId) {
        // With no token cached, fetchQnyToken runs first; onUploadTokenRetrieved stores the token
        // and calls this method again, which then takes the upload branch.
        if (qnyToken == null) {
            fetchQnyToken(token -> onUploadTokenRetrieved(attach, vehicleId, token));
        } else {
            // Here getDownUrl() must hold the local file path; the key is left null, and the
            // stored key is read back from the response in onUploadComplete.
            UploadManagerHolder.getUploadManager().put(new File(attach.getDownUrl()), null, qnyToken, (key, info, response) -> onUploadComplete(attach, vehicleId, key, info, response), null);
        }
    }

    /**
     * A null token means the fetch failed, so this upload is dropped and the view shows the
     * failure; it is not retried.
     */
    private void onUploadTokenRetrieved(VehicleAttachDataBean attach, String vehicleId, String token) {
        if (token != null) {
            this.qnyToken = token;
            uploadAttach(attach, vehicleId);
        } else {
            mRootView.showUploadFailed();
        }
    }

    private void onUploadComplete(VehicleAttachDataBean attach, String vehicleId, String key, ResponseInfo info, JSONObject response) {
        // Only a successful upload goes on to save the record. A failed upload is reported to the
        // view.
        if (info.isOK()) {
            try {
                // The stored key replaces both URLs, so the bean no longer holds the local path;
                // type 0019 and vehicleId as objectId match the query that loadAttaches sends.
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
        // On success the returned id goes into bizAnnexId, which deleteAttach parses later. A
        // failed response or error is shown as an upload failure, even though the file itself was
        // already uploaded.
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
     * Delete attach
     */
    public void deleteAttach(VehicleAttachDataBean attach, VehicleRansomFeePresenter.AttachDeleteListener listener) {
        BizAnnexVo bizAnnexVo = new BizAnnexVo();
        // bizAnnexId must hold a decimal integer; if it is unset or not numeric, Integer.parseInt
        // throws before any request is sent.
        bizAnnexVo.addId(Integer.parseInt(attach.getBizAnnexId()));
        // Deletion is sent through deleteBizAnnex with the id list.
        mModel.deleteBizAnnex(bizAnnexVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        // listener gets true only for a non-null successful response.
                        listener.onAttachDeleted(stringBaseResponse != null && stringBaseResponse.isSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors report false after the base handling, so the listener hears back
                        // on both the success path and the error path.
                        listener.onAttachDeleted(false);
                    }
                });
    }
}
