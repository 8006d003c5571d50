/*
 * Drives an in-stock application screen: it loads a customer vehicle package, submits the
 * application, and manages attachments. It also uploads a local file to Qiniu and saves the
 * resulting key as an annex record. The upload path is uploadAttach, then fetchQnyToken and
 * onQnyTokenReady when no token is cached, then UploadManager.put, onUploadComplete and
 * saveAttach. The token is kept in qnyToken for later uploads. Loaded attachments are grouped in
 * attachMap, and the "00200001" group is exposed through attachList. Requests are wrapped by
 * LoadingTransformer, and their errors pass to the injected RxErrorHandler.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.app.util.UploadManagerHolder;
import com.synedex.wisdom.mvp.contract.InstockApplyContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustVehiclePackageVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleInstockApplyVO;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleInstockPresenter extends BasePresenter<InstockApplyContract.Model, InstockApplyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Upload token, set only by onQnyTokenReady and never reset in this class. Once fetched, every
     * later uploadAttach reuses it without another request.
     */
    private String qnyToken;

    /**
     * attachList holds the "00200001" group of attachMap and is the list returned by both
     * getAttachList and getAttachesByType("00200001").
     */
    private List<VehicleAttachDataBean> attachList = new ArrayList<>();
    private Map<String, List<VehicleAttachDataBean>> attachMap = new HashMap<>();

    public VehicleInstockPresenter(InstockApplyContract.Model model, InstockApplyContract.View rootView) {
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
     * On success the package data goes to showCustVehiclePackage, and otherwise the server message
     * is shown. Transport errors reach only mErrorHandler.
     */
    public void loadCustVehiclePackage(int vehicleId) {
        mModel.getCustVehiclePackage(vehicleId).compose(LoadingTransformer.withLoading(mRootView)).subscribe(new ErrorHandleSubscriber(mErrorHandler) {
            @Override
            public void onNext(Object o) {
                handleResponse((BaseResponse<CustVehiclePackageVO>) o);
            }

            private void handleResponse(BaseResponse<CustVehiclePackageVO> baseResponse) {
                if (baseResponse.isSuccess()) {
                    mRootView.showCustVehiclePackage(baseResponse.getData());
                } else {
                    ArmsUtils.makeText(mApplication, baseResponse.getMsg());
                }
            }
        });
    }

    /**
     * bizAnnexId must be a decimal integer string. Integer.parseInt throws NumberFormatException
     * on null or non-numeric text before any request is sent. The listener gets true only for a
     * non-null successful response, and false for a failed response or a transport error. Neither
     * attachList nor attachMap is changed here.
     */
    public void deleteAttach(VehicleAttachDataBean attach, VehicleRansomFeePresenter.AttachDeleteListener listener) {
        BizAnnexVo annexVo = new BizAnnexVo();
        annexVo.addId(Integer.parseInt(attach.getBizAnnexId()));

        mModel.deleteBizAnnex(annexVo).compose(LoadingTransformer.withLoading(mRootView)).subscribe(new ErrorHandleSubscriber(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                listener.onAttachDeleted(false);
            }

            @Override
            public void onNext(Object o) {
                handleResponse((BaseResponse<String>) o);
            }

            private void handleResponse(BaseResponse<String> response) {
                listener.onAttachDeleted(response != null && response.isSuccess());
            }
        });
    }

    /**
     * A null token ends the flow through showUploadFailed instead of calling uploadAttach again.
     * Calling it again would fetch a token again and could repeat without end.
     */
    private void onQnyTokenReady(VehicleAttachDataBean attach, String objectId, String token) {
        if (token != null) {
            this.qnyToken = token;
            uploadAttach(attach, objectId);
        } else {
            mRootView.showUploadFailed();
        }
    }


    /**
     * getDownUrl must hold a local file path at this point. onUploadComplete later replaces it
     * with the remote key.
     */
    public void uploadAttach(VehicleAttachDataBean attach, String objectId) {
        String path = attach.getDownUrl();
        // 如果七牛云上传token为空，则先获取，然后再重新上传
        if (qnyToken == null) {
            fetchQnyToken(token -> {
                onQnyTokenReady(attach, objectId, token);
            });
            return;
        }
        // The key argument is null, leaving the key to the server, which onUploadComplete reads
        // back from the response. The trailing null is the UploadOptions argument, so defaults
        // apply.
        UploadManager uploadManager = UploadManagerHolder.getUploadManager();
        File file = new File(path);
        uploadManager.put(file, null, qnyToken,
                (key, info, res) -> {
                    onUploadComplete(attach, objectId, key, info, res);
                }, null);
    }

    private void onUploadComplete(VehicleAttachDataBean attach, String objectId, String key, ResponseInfo info, JSONObject res) {
        // Only a successful upload goes on to saveAttach. A failed upload or a response without
        // "key" stops here and reports the failure.
        if (info.isOK()) {
            try {
                // The returned key replaces the local path in both URLs, and the type "0020" and
                // objectId are set, so saveAttach records where the file now lives.
                key = res.getString("key");
                attach.setPreviewUrl(key);
                attach.setDownUrl(key);
                attach.setType("0020");
                attach.setObjectId(objectId);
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
     * On success the returned id is stored in bizAnnexId, which deleteAttach later parses. The
     * view gets no success callback here. Only showUploadFailed is called, on a transport error or
     * a failed or null response.
     */
    private void saveAttach(VehicleAttachDataBean attach) {
        mModel.saveAttachData(attach).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showUploadFailed();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<String>) o);
                    }

                    private void handleResponse(BaseResponse<String> baseResponse) {
                        if (baseResponse != null && baseResponse.isSuccess()) {
                            String id = baseResponse.getData();
                            attach.setBizAnnexId(id);
                        } else {
                            mRootView.showUploadFailed();
                        }
                    }
                });
    }

    /**
     * Only "00200001" maps to a list. Any other type returns null rather than an empty list, so
     * callers must check for null. A null type makes the String switch throw NullPointerException.
     */
    public List<VehicleAttachDataBean> getAttachesByType(String type) {
        boolean result;
        switch (type) {
            case "00200001":
                result = true;
                break;
            default:
                result = false;
                break;
        }

        if (result) {
            return attachList;
        }

        return null;

    }

    /**
     * A success response calls onSubmitSuccess and any other response shows its message. A
     * transport error reaches only mErrorHandler.
     */
    public void submitInstock(VehicleInstockApplyVO instock) {
        mModel.submitInstockApply(instock).compose(LoadingTransformer.withLoading(mRootView)).subscribe(new ErrorHandleSubscriber(mErrorHandler) {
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
     * Fetches the upload token through buildUploadToken. The callback gets null on a network error
     * or an unsuccessful response, so it always hears back.
     */
    public void fetchQnyToken(VehicleAttachPresenter.QnyTokenCallback callback) {
        mModel.buildUploadToken().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        callback.onQnyTokenRetrieved(null);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<String>) o);
                    }

                    private void handleResponse(BaseResponse<String> response) {
                        System.out.println(response);
                        if (response != null && response.isSuccess()) {
                            callback.onQnyTokenRetrieved(response.getData());
                        } else {
                            callback.onQnyTokenRetrieved(null);
                        }
                    }
                });
    }

    public List<VehicleAttachDataBean> getAttachList() {
        return attachList;
    }

    /**
     * Issues the same "0020" annex query, but the caches are not cleared first. Each successful
     * call appends the response's beans to the existing groups and to attachList. For example,
     * loading the same object twice lists each "00200001" bean twice.
     */
    public void loadAttachments(String objectId) {
        QueryBizAnnexVO queryAnnex = new QueryBizAnnexVO();
        queryAnnex.setObjectId(objectId);
        queryAnnex.setType("0020");
        mModel.getBizAnnex(queryAnnex)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleAttachResponse((VehicleAttachBean) o);
                    }

                    private void handleAttachResponse(VehicleAttachBean o) {
                        if(o != null && o.getCode() == 0) {
                            int count = o.getData().size();
                            for(int i = 0; i < count; i++) {
                                VehicleAttachDataBean bean = o.getData().get(i);
                                List<VehicleAttachDataBean> beans = attachMap.get(bean.getSubType());
                                if(beans == null) {
                                    beans = new ArrayList<>();
                                    attachMap.put(bean.getSubType(), beans);
                                }
                                beans.add(bean);
                            }
                            if(attachMap.get("00200001") != null) {
                                attachList.addAll(attachMap.get("00200001"));
                            }
                            // Fires only on code 0. A null body or non-zero code produces no view
                            // callback, and transport errors reach only mErrorHandler.
                            mRootView.onAttachmentsLoaded();
                        }
                    }
                });
    }
}
