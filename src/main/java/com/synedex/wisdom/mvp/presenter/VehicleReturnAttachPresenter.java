/*
 * Lets the return application screen attach, upload, save, delete and list vehicle return
 * attachments, and submit the application itself. An upload needs a token first: uploadAttach
 * fetches one through fetchQnyToken when none is cached, onQnyTokenReady stores it and calls
 * uploadAttach again, and that call sends the local file. onUploadComplete then writes the
 * returned key into the attachment, and saveAttach records it and stores the server id that
 * deleteAttach needs later. loadAttaches fetches all type "0018" attachments for an object and
 * sorts them into five lists by sub type, and the getters return those same list objects. Most
 * requests run on an io thread and report on the main thread behind a loading indicator.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.listener.AttachDeletedListener;
import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.app.util.UploadManagerHolder;
import com.synedex.wisdom.mvp.contract.ReturnApplyContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleReturnApplyVO;
import com.jess.arms.integration.AppManager;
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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleReturnAttachPresenter extends BasePresenter<ReturnApplyContract.Model, ReturnApplyContract.View> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * Groups each loaded attachment by its sub type. loadAttaches adds to this map and then copies
     * the five known sub types into the typeN lists, so any other sub type is kept only here.
     */
    private Map<String, List<VehicleAttachDataBean>> attachesByType = new HashMap<>();

    // Upload token, fetched once and reused for later uploads
    private String qnyToken;


    public VehicleReturnAttachPresenter(ReturnApplyContract.Model model, ReturnApplyContract.View rootView) {
        super(model, rootView);

    }

    /**
     * Drops the helper references after the base class tears down, so the presenter keeps no
     * application or handler once the view is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Deletes one saved attachment by its server id and tells the listener true or false. The id
     * must be numeric: a missing or non-numeric bizAnnexId makes Integer.parseInt throw before any
     * request is sent. saveAttach is what sets this id.
     */
    public void deleteAttach(VehicleAttachDataBean attach, AttachDeletedListener listener) {
        BizAnnexVo annexVo = new BizAnnexVo();
        annexVo.addId(Integer.parseInt(attach.getBizAnnexId()));
        mModel.deleteBizAnnex(annexVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> voidBaseResponse) {
                        // A null body and an unsuccessful response both count as failure, the same
                        // as a network error in onError.
                        if (voidBaseResponse != null && voidBaseResponse.isSuccess()) {
                            listener.onAttachDeleted(true);
                        } else {
                            listener.onAttachDeleted(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to the shared RxErrorHandler first, and
                        // only then is the listener told false.
                        super.onError(t);
                        listener.onAttachDeleted(false);
                    }

                });
    }

    /**
     * On entry, the attachment's downUrl must hold the local file path. With no cached token the
     * upload waits: the token is fetched, and onQnyTokenReady calls back into this method, which
     * then takes the upload branch. Once a token is cached, every later call uploads at once.
     */
    public void uploadAttach(VehicleAttachDataBean attach, String objectId) {
        if (qnyToken == null) {
            fetchQnyToken((token) -> {
                onQnyTokenReady(attach, objectId, token);
            });
        } else {
            // No key is passed here, and no upload options are given. The stored key is read from
            // the JSON response in onUploadComplete.
            UploadManagerHolder.getUploadManager().put(new File(attach.getDownUrl()), null, qnyToken, (key, info, response) -> {
                onUploadComplete(attach, objectId, key, info, response);
            }, null);
        }
    }

    /**
     * A null token means the fetch failed. It is not cached, so the next uploadAttach tries to
     * fetch a token again.
     */
    private void onQnyTokenReady(VehicleAttachDataBean attach, String objectId, String token) {
        if (token != null) {
            qnyToken = token;
            // Calls uploadAttach again only after qnyToken is set, so the second call takes the
            // upload branch and does not fetch again.
            uploadAttach(attach, objectId);
        } else {
            mRootView.showUploadFailed();
        }
    }

    /**
     * Only a successful upload with a "key" in the response goes on to saveAttach. Otherwise
     * processing ends here, and the view is told of the failure.
     */
    private void onUploadComplete(VehicleAttachDataBean attach, String objectId, String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            try {
                String previewUrl = response.getString("key");
                attach.setPreviewUrl(previewUrl);
                // From here on, downUrl holds the remote key in place of the local path that was
                // used for the upload. Type "0018" is the type that loadAttaches queries, so the
                // saved attachment shows up in later loads.
                attach.setDownUrl(previewUrl);
                attach.setType("0018");
                attach.setObjectId(objectId);
                // For example, sub type "00180003" gives number "3".
                attach.setNumber(subTypeToNumber(attach.getSubType()));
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
     * Maps the five known sub types to "1" through "5"; for example, "00180002" gives "2". Any
     * other sub type gives an empty string. subType must not be null, because a switch on a null
     * String throws NullPointerException.
     */
    private String subTypeToNumber(String subType) {
        String number = "";
        switch (subType) {
            case "00180001":
                number = "1";
                break;
            case "00180002":
                number = "2";
                break;
            case "00180003":
                number = "3";
                break;
            case "00180004":
                number = "4";
                break;
            case "00180005":
                number = "5";
                break;
        }
        return number;
    }

    /**
     * Records the uploaded attachment on the server. On success the returned data becomes
     * bizAnnexId, which deleteAttach parses to delete the attachment. On failure the id stays as
     * it was and the view is told of the failure.
     */
    private void saveAttach(VehicleAttachDataBean attach) {
        mModel.saveAttachData(attach)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> voidBaseResponse) {
                        if (voidBaseResponse != null && voidBaseResponse.isSuccess()) {
                            attach.setBizAnnexId(voidBaseResponse.getData());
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
     * Submits the whole return application and reports the result through showLoading: true on
     * success, false on an unsuccessful response or an error. This chain sets no schedulers,
     * unlike the other requests here.
     */
    public void submitApply(VehicleReturnApplyVO returnApply) {
        mModel.submitReturnApply(returnApply).compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse returnApply) {
                        if (returnApply != null && returnApply.isSuccess()) {
                            mRootView.showLoading(true);
                        } else {
                            mRootView.showLoading(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showLoading(false);
                    }

                });
    }

    /**
     * Asks the server for an upload token. The callback gets the token on success, or null on an
     * unsuccessful response or an error. Errors go through the shared error handler before the
     * callback.
     */
    public void fetchQnyToken(VehicleAttachPresenter.QnyTokenCallback callback) {
        mModel.buildUploadToken().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> voidBaseResponse) {
                        System.out.println(voidBaseResponse);
                        if (voidBaseResponse != null && voidBaseResponse.isSuccess()) {
                            callback.onQnyTokenRetrieved(voidBaseResponse.getData());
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
     * Loads every attachment of type "0018" for the object and sorts them into the five sub type
     * lists. For example, records with sub types "00180001", "00180003" and "00180001" leave
     * type1Attaches with two entries and type3Attaches with one. onLoadComplete is called only
     * when the code is 0. On any other code, and on an error, the view gets no callback from here.
     */
    public void loadAttaches(String objectId) {
        QueryBizAnnexVO query = new QueryBizAnnexVO();
        query.setObjectId(objectId);
        query.setType("0018");
        mModel.getBizAnnex(query).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<VehicleAttachBean>(errorHandler) {
                    @Override
                    public void onNext(VehicleAttachBean voidBaseResponse) {
                        if (voidBaseResponse != null && voidBaseResponse.getCode() == 0) {
                            // Builds the map first and creates a list the first time a sub type
                            // appears, so records of one sub type keep their response order.
                            for (int i = 0; i < voidBaseResponse.getData().size(); i++) {
                                VehicleAttachDataBean attachDataBean = voidBaseResponse.getData().get(i);
                                List<VehicleAttachDataBean> list = attachesByType.get(attachDataBean.getSubType());
                                if (list == null) {
                                    list = new ArrayList<>();
                                    attachesByType.put(attachDataBean.getSubType(), list);
                                }
                                list.add(attachDataBean);
                            }

                            // Copies into the long-lived typeN lists in place of replacing them,
                            // so lists the view got earlier from the getters see the new entries.
                            if (attachesByType.get("00180001") != null) {
                                type1Attaches.addAll(attachesByType.get("00180001"));
                            }

                            if (attachesByType.get("00180002") != null) {
                                type2Attaches.addAll(attachesByType.get("00180002"));
                            }

                            if (attachesByType.get("00180003") != null) {
                                type3Attaches.addAll(attachesByType.get("00180003"));
                            }

                            if (attachesByType.get("00180004") != null) {
                                type4Attaches.addAll(attachesByType.get("00180004"));
                            }

                            if (attachesByType.get("00180005") != null) {
                                type5Attaches.addAll(attachesByType.get("00180005"));
                            }

                            mRootView.onLoadComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
    }

    /**
     * One list per known sub type, "00180001" through "00180005" in order. The getters return
     * these same objects, so callers share them and can change them.
     */
    private List<VehicleAttachDataBean> type1Attaches = new ArrayList<>();
    private List<VehicleAttachDataBean> type2Attaches = new ArrayList<>();
    private List<VehicleAttachDataBean> type3Attaches = new ArrayList<>();
    private List<VehicleAttachDataBean> type4Attaches = new ArrayList<>();
    private List<VehicleAttachDataBean> type5Attaches = new ArrayList<>();


    public List<VehicleAttachDataBean> getType1Attaches() {
        return type1Attaches;
    }

    /**
     * Returns the list kept for one of the five sub types, or null for any other value. A null
     * type throws NullPointerException from the switch.
     */
    public List<VehicleAttachDataBean> getAttachesByType(String type) {
        switch (type) {
            case "00180001":
                return type1Attaches;
            case "00180002":
                return type2Attaches;
            case "00180003":
                return type3Attaches;
            case "00180004":
                return type4Attaches;
            case "00180005":
                return type5Attaches;
        }
        return null;
    }

    public List<VehicleAttachDataBean> getType3Attaches() {
        return type3Attaches;
    }

    public List<VehicleAttachDataBean> getType2Attaches() {
        return type2Attaches;
    }

    public List<VehicleAttachDataBean> getType4Attaches() {
        return type4Attaches;
    }

    public List<VehicleAttachDataBean> getType5Attaches() {
        return type5Attaches;
    }
}
