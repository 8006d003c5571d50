/*
 * Uploads vehicle attachment files, records them on the server, loads the attachments already
 * stored for an object and deletes them by id. An upload runs as a chain: uploadFile, then
 * fetchQnyToken and onTokenLoaded when no token is cached, then UploadManager.put, then
 * onUploadComplete, then saveAttach. qnyToken is shared across uploads once fetched. loadAttaches
 * groups the returned beans by sub-type code in attachesBySubType and copies six known codes into
 * their own lists, which the getters expose. Every server call runs on the io scheduler, reports
 * back on the main thread and is wrapped by LoadingTransformer for the view's loading state.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.listener.AttachDeletedListener;
import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.app.util.UploadManagerHolder;
import com.synedex.wisdom.mvp.contract.BizAnnexContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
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

/** Presenter responsible for managing vehicle attachment uploads and queries. */
public class VehicleAttachPresenter extends BasePresenter<BizAnnexContract.Model, BizAnnexContract.View> {
    /**
     * The error handler is passed to every ErrorHandleSubscriber this class creates, and onDestroy
     * sets it and the three fields below it to null after super.onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    /**
     * Null until the first successful fetch. Only onTokenLoaded assigns it, and no method here
     * resets it, so one fetched token serves all later uploads.
     */
    private String qnyToken;
    /**
     * Filled by loadAttaches. Keys are the beans' sub-type codes as returned, and each value holds
     * the beans of that code in response order.
     */
    private Map<String,List<VehicleAttachDataBean>> attachesBySubType = new HashMap<>();
    /**
     * The six per-code lists are appended to by loadAttaches. The getters return these same list
     * objects rather than copies, so a caller's changes show up here.
     */
    private List<VehicleAttachDataBean> attachesType5 = new ArrayList<>();
    private List<VehicleAttachDataBean> attachesType1 = new ArrayList<>();
    private List<VehicleAttachDataBean> attachesType6 = new ArrayList<>();
    private List<VehicleAttachDataBean> attachesType2 = new ArrayList<>();
    private List<VehicleAttachDataBean> attachesType4 = new ArrayList<>();
    private List<VehicleAttachDataBean> attachesType3 = new ArrayList<>();

    public VehicleAttachPresenter(BizAnnexContract.Model model, BizAnnexContract.View rootView) {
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
     * Sends a BizAnnexVo holding this one id. The listener gets true only for a non-null response
     * whose isSuccess is true, and false for any other response or error. If getBizAnnexId is not
     * an integer string, Integer.parseInt throws NumberFormatException before any request starts.
     */
    public void deleteAttach(VehicleAttachDataBean attachDataBean, AttachDeletedListener listener) {
        BizAnnexVo vo = new BizAnnexVo();
        vo.addId(Integer.parseInt(attachDataBean.getBizAnnexId()));
        mModel.deleteBizAnnex(vo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        handleDeleteResponse(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler sees the failure first, and only then is the listener
                        // told the delete failed.
                        super.onError(t);
                        listener.onAttachDeleted(false);
                    }

                    private void handleDeleteResponse(BaseResponse<String> response) {
                        listener.onAttachDeleted(response != null && response.isSuccess());
                    }
                });
    }

    /**
     * The first call may take two passes. With qnyToken null it fetches a token, and onTokenLoaded
     * caches it, say "t", and calls back in here, where the non-null token leads to put. Later
     * calls go straight to put.
     */
    public void uploadFile(final VehicleAttachDataBean attachDataBean, final String objectId) {
        if (qnyToken == null) {
            fetchQnyToken(token -> onTokenLoaded(attachDataBean, objectId, token));
        } else {
            UploadManager uploadManager = UploadManagerHolder.getUploadManager();
            // Before the upload, downUrl is read as a local file path. onUploadComplete then
            // overwrites it with the key the storage returns.
            uploadManager.put(new File(attachDataBean.getDownUrl()), null, qnyToken,
                    (key, info, response) -> onUploadComplete(attachDataBean, objectId, key, info, response), null);
        }
    }

    /**
     * A null token means the fetch failed or errored. The upload is then abandoned and the view is
     * notified through showUploadFailed, with no retry. A non-null token is cached before the
     * re-call, so the re-entry takes the upload branch instead of fetching again.
     */
    private void onTokenLoaded(final VehicleAttachDataBean attachDataBean, final String objectId, String token) {
        if (token == null) {
            mRootView.showUploadFailed();
        } else {
            qnyToken = token;
            uploadFile(attachDataBean, objectId);
        }
    }

    /**
     * Only a successful upload goes on to saveAttach. A failed upload or a missing "key" field
     * ends here and reports the failure to the view.
     */
    private void onUploadComplete(final VehicleAttachDataBean attachDataBean, final String objectId, String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            try {
                // The same returned key is used as both the preview URL and the download URL.
                String downUrl = response.getString("key");
                attachDataBean.setPreviewUrl(downUrl);
                attachDataBean.setDownUrl(downUrl);
                // This is the same type code that loadAttaches queries by, so a saved attachment
                // matches that query.
                attachDataBean.setType("0013");
                attachDataBean.setObjectId(objectId);
                // The sub-type becomes its ordinal number, for example "00130003" becomes "3".
                attachDataBean.setNumber(subTypeToNumber(attachDataBean.getSubType()));
                saveAttach(attachDataBean);
            } catch (JSONException e) {
                e.printStackTrace();
                mRootView.showUploadFailed();
            }
        } else {
            mRootView.showUploadFailed();
        }
    }

    /**
     * The callback receives the response data on success and null for an unsuccessful response, a
     * null response or an error. Caching the token is left to the caller, as onTokenLoaded does.
     */
    public void fetchQnyToken(QnyTokenCallback callback) {
        mModel.buildUploadToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        handleTokenResponse(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        callback.onQnyTokenRetrieved(null);
                    }

                    private void handleTokenResponse(BaseResponse<String> response) {
                        if (response != null && response.isSuccess()) {
                            callback.onQnyTokenRetrieved(response.getData());
                        } else {
                            callback.onQnyTokenRetrieved(null);
                        }
                    }
                });
    }

    /**
     * Receives either the token or null, and null is the only failure signal.
     */
    public interface QnyTokenCallback {
        void onQnyTokenRetrieved(String token);
    }

    /**
     * On success the server-returned id is stored on the bean. deleteAttach later parses that id
     * as an integer. Both failure paths report through showUploadFailed.
     */
    private void saveAttach(final  VehicleAttachDataBean attachDataBean) {
        mModel.saveAttachData(attachDataBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        handleSaveResponse(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showUploadFailed();
                    }

                    private void handleSaveResponse(BaseResponse<String> response) {
                        if (response == null || !response.isSuccess()) {
                            mRootView.showUploadFailed();
                        } else {
                            attachDataBean.setBizAnnexId(response.getData());
                        }
                    }
                });
    }

    /**
     * Maps the six sub-type codes to "1" through "6" with a string switch. Any other code gives an
     * empty string, and a null code throws NullPointerException from the switch.
     */
    private String subTypeToNumber(String subType ){
        String number = "";
        switch (subType) {
            case "00130001":
                number =  "1";
                break;
            case "00130002":
                number =  "2";
                break;
            case "00130003":
                number =  "3";
                break;
            case "00130004":
                number =  "4";
                break;
            case "00130005":
                number =  "5";
                break;
            case "00130006":
                number =  "6";
                break;
        }
        return number;
    }

    /**
     * Queries the attachments of objectId with type "0013". On code 0 it groups them by sub-type
     * and then calls showProgress(true). A null response or a non-zero code calls
     * showProgress(false). For example, two "00130001" beans and one "00130005" bean add two
     * entries to attachesType1 and one to attachesType5 and leave the other lists as they were.
     */
    public void loadAttaches(String objectId) {
        QueryBizAnnexVO vo = new QueryBizAnnexVO();
        vo.setObjectId(objectId);
        vo.setType("0013");
        // This is set directly on top of the LoadingTransformer, so both the success path and the
        // error path set showLoading(false) again.
        mRootView.showLoading(true);
        mModel.getBizAnnex(vo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<VehicleAttachBean>(errorHandler) {
                    @Override
                    public void onNext(VehicleAttachBean response) {
                        handleAttachList(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showLoading(false);
                        mRootView.showProgress(false);
                    }

                    private void handleAttachList(VehicleAttachBean response) {
                        mRootView.showLoading(false);
                        if (response != null && response.getCode() == 0) {
                            // The first bean seen with a given sub-type creates that sub-type's
                            // list in the map, and later beans with the same code are appended to
                            // it.
                            for (int i = 0; i < response.getData().size(); i++) {
                                VehicleAttachDataBean bean = response.getData().get(i);
                                List<VehicleAttachDataBean> attaches = attachesBySubType.get(bean.getSubType());
                                if (attaches == null) {
                                    attaches = new ArrayList<>();
                                    attachesBySubType.put(bean.getSubType(), attaches);
                                }
                                attaches.add(bean);
                            }
                            // Only the six known codes are copied into their own lists. Beans with
                            // any other sub-type stay only in attachesBySubType.
                            if (attachesBySubType.get("00130005") != null) {
                                attachesType5.addAll(attachesBySubType.get("00130005"));
                            }
                            if (attachesBySubType.get("00130001") != null) {
                                attachesType1.addAll(attachesBySubType.get("00130001"));
                            }
                            if (attachesBySubType.get("00130006") != null) {
                                attachesType6.addAll(attachesBySubType.get("00130006"));
                            }
                            if (attachesBySubType.get("00130002") != null) {
                                attachesType2.addAll(attachesBySubType.get("00130002"));
                            }
                            if (attachesBySubType.get("00130004") != null) {
                                attachesType4.addAll(attachesBySubType.get("00130004"));
                            }
                            if (attachesBySubType.get("00130003") != null) {
                                attachesType3.addAll(attachesBySubType.get("00130003"));
                            }
                            mRootView.showProgress(true);
                        } else {
                            mRootView.showProgress(false);
                        }
                    }
                });
    }

    public List<VehicleAttachDataBean> getAttachesType5() {
        return attachesType5;
    }

    /**
     * Returns the same list instance as the matching getAttachesTypeN getter, or null for a code
     * outside the six. A null subType throws NullPointerException from the string switch.
     */
    public List<VehicleAttachDataBean> getAttachesBySubType(String subType) {

        switch (subType) {
            case "00130001":
                return  attachesType1;
            case "00130002":
                return  attachesType2;
            case "00130003":
                return  attachesType3;
            case "00130004":
                return  attachesType4;
            case "00130005":
                return  attachesType5;
            case "00130006":
                return  attachesType6;
        }

        return null;
    }

    public List<VehicleAttachDataBean> getAttachesType1() {
        return attachesType1;
    }

    public List<VehicleAttachDataBean> getAttachesType6() {
        return attachesType6;
    }

    public List<VehicleAttachDataBean> getAttachesType2() {
        return attachesType2;
    }

    public List<VehicleAttachDataBean> getAttachesType4() {
        return attachesType4;
    }

    public List<VehicleAttachDataBean> getAttachesType3() {
        return attachesType3;
    }
}
