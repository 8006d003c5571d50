/*
 * Backs a vehicle transfer form: it loads the vehicle detail, submits the transfer and manages the
 * transfer's attachments. An upload runs as a chain. uploadAttach fetches an upload token if none
 * is cached, then sends the bean's local file through the Qiniu upload manager. On success it
 * rewrites the bean's URLs, type and object id and saves it through the model, which returns the
 * attachment id that deleteAttach later parses. loadAttaches groups the queried attachments by sub
 * type and copies the "00230001" group into the list that both list getters return. Failures in
 * the upload chain reach the view through onUploadAttachFailed.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.listener.AttachDeletedListener;
import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.app.util.UploadManagerHolder;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleCommonDetailVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleTransferVO;
import com.synedex.wisdom.mvp.contract.VehicleAttachContract;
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

public class VehicleTransferApplyPresenter extends BasePresenter<VehicleAttachContract.Model, VehicleAttachContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * Holds the attachments of sub type "00230001". loadAttaches appends to it, and both getters
     * hand out this same instance.
     */
    private List<VehicleAttachDataBean> attachesType5 = new ArrayList<>();
    /**
     * Maps each sub type the server returns to its attachments, in server order.
     */
    private Map<String, List<VehicleAttachDataBean>> attachesBySubType = new HashMap<>();
    /**
     * Cached after the first successful fetch and then reused for every later upload by this
     * presenter; it is null until then.
     */
    private String qnyToken;

    @Inject
    public VehicleTransferApplyPresenter(VehicleAttachContract.Model model, VehicleAttachContract.View rootView) {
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
     * On success the detail goes to the view; otherwise the server message is passed to
     * ArmsUtils.makeText.
     */
    public void loadVehicleDetail(int id) {
        mModel.loadVehicleDetail(id)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VehicleCommonDetailVO>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<VehicleCommonDetailVO> response) {
                        handleResponse(response);
                    }

                    private void handleResponse(BaseResponse<VehicleCommonDetailVO> response) {
                        if (response.isSuccess()) {
                            mRootView.showVehicleDetail(response.getData());
                        } else {
                            ArmsUtils.makeText(application, response.getMsg());
                        }
                    }
                });
    }

    /**
     * bizAnnexId must be a decimal integer string, such as the one saveAttach stores, because
     * Integer.parseInt throws NumberFormatException for null or non-numeric text. The listener
     * gets true only for a non-null successful reply, and false for an unsuccessful reply or an
     * error.
     */
    public void deleteAttach(final VehicleAttachDataBean bean, final AttachDeletedListener listener) {
        BizAnnexVo vo = new BizAnnexVo();
        vo.addId(Integer.parseInt(bean.getBizAnnexId()));

        mModel.deleteBizAnnex(vo)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        handleResponse(response);
                    }

                    private void handleResponse(BaseResponse<String> response) {
                        listener.onAttachDeleted(response != null && response.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        listener.onAttachDeleted(false);
                    }
                });
    }

    public void uploadAttach(final VehicleAttachDataBean bean, final String objectId) {
        // Without a token, fetchQnyToken re-enters this method through onTokenLoaded, so the
        // second pass takes the else branch. A failed fetch ends in onTokenLoaded, so the two
        // methods cannot loop.
        if (qnyToken == null) {
            // Without an upload token, fetch one first and retry
            fetchQnyToken(token -> onTokenLoaded(bean, objectId, token));
        } else {
            // getDownUrl must still hold a local file path here. The key is passed as null, and
            // onUploadComplete replaces the path with the key from the reply.
            UploadManagerHolder.getUploadManager().put(new File(bean.getDownUrl()), null, qnyToken,
                    (key, info, response) -> onUploadComplete(bean, objectId, key, info, response), null);
        }
    }

    /**
     * A null token ends the chain: the upload is reported as failed, nothing is uploaded and no retry
     * follows.
     */
    private void onTokenLoaded(VehicleAttachDataBean bean, String objectId, String token) {
        if (token != null) {
            this.qnyToken = token;
            uploadAttach(bean, objectId);
        } else {
            mRootView.onUploadAttachFailed();
        }
    }

    /**
     * Only an OK result is processed. Otherwise the bean is left unchanged, nothing is saved and
     * the view is told the upload failed.
     */
    private void onUploadComplete(VehicleAttachDataBean bean, String objectId, String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            try {
                // The stored key becomes both the preview and the download URL, and "0023" is the
                // same type that loadAttaches queries. A reply with no "key" field throws
                // JSONException, which is reported as a failed upload.
                String imageUrl = response.getString("key");
                bean.setPreviewUrl(imageUrl);
                bean.setDownUrl(imageUrl);
                bean.setType("0023");
                bean.setObjectId(objectId);

                // The save runs only after the fields above are set, so the saved record carries
                // the uploaded key and the objectId.
                saveAttach(bean);
            } catch (JSONException e) {
                e.printStackTrace();
                mRootView.onUploadAttachFailed();
            }
        } else {
            mRootView.onUploadAttachFailed();
        }
    }

    /**
     * A successful reply calls showSuccess; otherwise the server message goes to
     * ArmsUtils.makeText.
     */
    public void submitTransfer(VehicleTransferVO vo) {
        mModel.submitTransfer(vo)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    private void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showSuccess();
                        } else {
                            ArmsUtils.makeText(application, response.getMsg());
                        }
                    }
                });
    }

    /**
     * The callback gets the token data for a successful reply, and null for a null or unsuccessful
     * reply or for an error. onTokenLoaded uses that null to report a failed upload.
     */
    public void fetchQnyToken(VehicleAttachPresenter.QnyTokenCallback callback) {
        mModel.buildUploadToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        handleResponse(response);
                    }

                    private void handleResponse(BaseResponse<String> response) {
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
     * Queries the attachments of type "0023" whose object id equals input.
     */
    public void loadAttaches(String input) {
        QueryBizAnnexVO vo = new QueryBizAnnexVO();
        vo.setObjectId(input);
        vo.setType("0023");

        mModel.queryBizAnnex(vo)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<VehicleAttachBean>(errorHandler) {

                    @Override
                    public void onNext(VehicleAttachBean bean) {
                        handleResponse(bean);
                    }


                    private void handleResponse(VehicleAttachBean bean) {
                        // Only code 0 counts as success; any other code changes nothing and does
                        // not refresh the view.
                        if (bean != null && bean.getCode() == 0) {
                            // Group the attachments by their sub type
                            for (int i = 0; i < bean.getData().size(); i++) {
                                VehicleAttachDataBean newBean = bean.getData().get(i);
                                // The first record of a sub type creates its group, and each
                                // record is appended in server order.
                                List<VehicleAttachDataBean> attachesBySub = attachesBySubType.get(newBean.getSubType());
                                if (attachesBySub == null) {
                                    attachesBySub = new ArrayList<>();
                                    attachesBySubType.put(newBean.getSubType(), attachesBySub);
                                }

                                attachesBySub.add(newBean);
                            }

                            // Only the "00230001" group is copied into attachesType5; other groups
                            // stay in the map alone.
                            if (attachesBySubType.get("00230001") != null) {
                                attachesType5.addAll(attachesBySubType.get("00230001"));
                            }

                            // The view is refreshed only after the copy, so it reads the filled
                            // list.
                            mRootView.refreshAttachList();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * A successful reply stores the returned data as bizAnnexId, which deleteAttach later parses;
     * a success sends no callback to the view, while any failure reports onUploadAttachFailed.
     */
    private void saveAttach(final VehicleAttachDataBean bean) {
        mModel.saveAttachData(bean)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        handleResponse(response);
                    }

                    private void handleResponse(BaseResponse<String> response) {
                        if (response != null && response.isSuccess()) {
                            bean.setBizAnnexId(response.getData());
                        } else {
                            mRootView.onUploadAttachFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onUploadAttachFailed();
                    }
                });
    }


    public List<VehicleAttachDataBean> getTransferAttachList() {
        return attachesType5;
    }

    /**
     * Only "00230001" is mapped, so any other value returns null, and a null subType throws
     * NullPointerException from the String switch.
     */
    public List<VehicleAttachDataBean> getAttachList(String subType) {
        switch (subType) {
            case "00230001":
                return attachesType5;
        }

        return null;
    }
}
