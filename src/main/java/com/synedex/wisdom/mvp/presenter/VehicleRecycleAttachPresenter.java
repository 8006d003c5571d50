/*
 * Manages the type "0022" attachments of a recycle application. It loads existing attachments
 * grouped by subtype, uploads new files to Qiniu storage, saves and deletes their records, and
 * submits the application. An upload runs uploadFile, then fetchQnyToken and onUploadTokenReceived
 * when no token is cached, then onUploadCompleted and saveAttachment. The same bean passes through
 * each step and gains its key, type, object id, number and finally bizAnnexId. Every request
 * subscribes on the io scheduler and delivers on the Android main thread. Errors go through the
 * injected RxErrorHandler before any view callback, and the getters share the per-subtype lists
 * with the view.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.listener.AttachDeletedListener;
import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.app.util.UploadManagerHolder;
import com.synedex.wisdom.mvp.contract.RecycleApplyContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.BizAnnexVo;
import com.synedex.wisdom.mvp.model.entity.vehicle.QueryBizAnnexVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.RecycleApplyData;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRecycleApplyVO;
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

public class VehicleRecycleAttachPresenter extends BasePresenter<RecycleApplyContract.Model, RecycleApplyContract.View> {
	@Inject
	RxErrorHandler mErrorHandler;
	@Inject
	Application mApplication;
	@Inject
	ImageLoader mImageLoader;
	@Inject
	AppManager mAppManager;

	/**
	 * Groups the beans from loadAttachments by their subtype code; a code gets its own list the
	 * first time it appears.
	 */
	private Map<String, List<VehicleAttachDataBean>> attachmentsBySubType = new HashMap<>();

	/**
	 * The getters hand these list objects to the view by reference, so the view sees whatever
	 * loadAttachments adds later. The code beside each list is the subtype that fills it.
	 */
	private List<VehicleAttachDataBean> attachments1 = new ArrayList<>(); //00220001
	private List<VehicleAttachDataBean> attachments2 = new ArrayList<>(); //00220002
	private List<VehicleAttachDataBean> attachments3 = new ArrayList<>(); //00220003
	private List<VehicleAttachDataBean> attachments4 = new ArrayList<>(); //00220004
	private List<VehicleAttachDataBean> attachments5 = new ArrayList<>(); //00220005

	@Inject
	public VehicleRecycleAttachPresenter(RecycleApplyContract.Model model, RecycleApplyContract.View rootView) {
		super(model, rootView);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only the injected services are dropped after the base teardown; the attachment lists and
		// cached token stay with the presenter.
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}

	/**
	 * The bean's bizAnnexId must parse as an int, or parseInt throws NumberFormatException before
	 * any request is made. The callback gets true only for a non-null successful response, and
	 * false after an error once RxErrorHandler has handled it.
	 */
	public void deleteAttachment(VehicleAttachDataBean bean, AttachDeletedListener callback) {

		BizAnnexVo vo = new BizAnnexVo();
		vo.addId(Integer.parseInt(bean.getBizAnnexId()));


		mModel.deleteBizAnnex(vo)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(LoadingTransformer.withLoading(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

					@Override
					public void onNext(BaseResponse<String> response) {
						callback.onAttachDeleted( response != null && response.isSuccess() );

					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);

						callback.onAttachDeleted(false);
					}
				});

	}


	/**
	 * Cached after the first successful fetch and reused by every later uploadFile call on this
	 * presenter. It stays null while fetches fail, so the next upload tries to fetch again.
	 */
	private String uploadToken;


	/**
	 * bean.getDownUrl() must hold a local file path when this is called; a successful upload later
	 * overwrites it with the stored key. The key argument to put is null, so onUploadCompleted
	 * reads the stored key back from the response JSON.
	 */
	public void uploadFile(VehicleAttachDataBean bean, String objectId) {


		if (uploadToken == null) {

			// no upload token yet: fetch one, then retry the upload
			fetchQnyToken(token -> onUploadTokenReceived(bean, objectId, token));

		} else {

			UploadManager uploadManager = UploadManagerHolder.getUploadManager();

			uploadManager.put(new File(bean.getDownUrl()), null, uploadToken,
					(key, info, response) -> onUploadCompleted(bean, objectId, key, info, response),
					null);
		}
	}

	private void onUploadTokenReceived(VehicleAttachDataBean bean, String objectId, String qnToken) {
		if (qnToken != null) {
			// The token is cached before uploadFile is re-entered, so that call takes the upload
			// branch. One fetch then serves this upload and all later ones.
			uploadToken = qnToken;

			uploadFile(bean, objectId);
		} else {
			// A missing token ends the flow through showUploadFailed.
			mRootView.showUploadFailed();
		}
	}

	private void onUploadCompleted(VehicleAttachDataBean bean, String objectId, String key, ResponseInfo info, JSONObject response) {
		// Only an OK upload goes on to saveAttachment. A non-OK result, or a response without
		// "key", ends here through showUploadFailed.
		if (info.isOK()) {
			try {
				// The stored key replaces the local path in downUrl and also becomes previewUrl,
				// so the bean now refers to the uploaded copy rather than the file on disk.
				String fileKey = response.getString("key");
				bean.setPreviewUrl(fileKey);
				bean.setDownUrl(fileKey);

				bean.setType("0022");
				bean.setObjectId(objectId);

				// For example, subType "00220003" gives number "3", while a subtype outside the
				// five known codes gives the empty string.
				bean.setNumber(subTypeToNumber(bean.getSubType()));

				saveAttachment(bean);
			} catch (JSONException e) {
				e.printStackTrace();
				mRootView.showUploadFailed();
			}
		} else {
			mRootView.showUploadFailed();
		}
	}

	/**
	 * Maps the five subtype codes to "1" through "5" and any other code to "". A null subType
	 * makes the String switch throw NullPointerException.
	 */
	private String subTypeToNumber(String subType) {
		String number = "";

		switch (subType) {
			case "00220001":
				number = "1";
				break;
			case "00220002":
				number = "2";
				break;
			case "00220003":
				number = "3";
				break;
			case "00220004":
				number = "4";
				break;
			case "00220005":
				number = "5";
				break;
		}

		return number;
	}


	/**
	 * On success, only the bean's bizAnnexId is updated and the view is not called. A failed
	 * response or an error calls showUploadFailed.
	 */
	private void saveAttachment(VehicleAttachDataBean bean) {

		mModel.saveAttachData(bean)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(LoadingTransformer.withLoading(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

							@Override
							public void onNext(BaseResponse<String> response) {
								handleResponse(response);
							}

							@Override
							public void onError(Throwable t) {
								super.onError(t);

								mRootView.showUploadFailed();
							}


							void handleResponse(BaseResponse<String> response) {

								if (response == null || !response.isSuccess()) {
									mRootView.showUploadFailed();

								} else {

									// The returned id is stored on the bean, which is where
									// deleteAttachment later reads it and parses it as an int.
									bean.setBizAnnexId(response.getData());

								}
							}
						}
				);

	}



	/**
	 * The callback's onQnyTokenRetrieved gets the response data on success. It gets null for a
	 * null or failed response and after an error, and onUploadTokenReceived treats that null as no
	 * token.
	 */
	public void fetchQnyToken(VehicleAttachPresenter.QnyTokenCallback callback) {

		mModel.buildUploadToken()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(LoadingTransformer.withLoading(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

							@Override
							public void onNext(BaseResponse<String> response) {
								handleResponse(response);
							}

							@Override
							public void onError(Throwable t) {
								super.onError(t);

								callback.onQnyTokenRetrieved(null);
							}


							void handleResponse(BaseResponse<String> response) {
								if (response != null && response.isSuccess()) {
									callback.onQnyTokenRetrieved(response.getData());
								} else {
									callback.onQnyTokenRetrieved(null);
								}
							}
						}
				);


	}

	/**
	 * Asks for type "0022" attachments of the given object id. Only a response with code 0 fills
	 * the map and lists and then calls onLoadComplete; a nonzero code or an error gives the view
	 * no callback.
	 */
	public void loadAttachments(String orderId) {
		QueryBizAnnexVO vo = new QueryBizAnnexVO();
		vo.setObjectId(orderId);
		vo.setType("0022");

		mModel.getBizAnnex(vo)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(LoadingTransformer.withLoading(mRootView))
				.subscribe(new ErrorHandleSubscriber<VehicleAttachBean>(mErrorHandler) {
					@Override
					public void onNext(VehicleAttachBean response) {
						handleAttachments(response);
					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
					}

					void handleAttachments(VehicleAttachBean bean) {
						if (bean != null && bean.getCode() == 0) {
							for (int i = 0; i < bean.getData().size(); i++) {
								VehicleAttachDataBean attachmentBean = bean.getData().get(i);

								// Beans that share a subtype share one list. For example, two
								// "00220002" beans and one "00220005" bean give two map entries,
								// of sizes two and one.
								List<VehicleAttachDataBean> attachments = attachmentsBySubType.get(attachmentBean.getSubType());

								if (attachments == null) {
									attachments = new ArrayList<>();

									attachmentsBySubType.put(attachmentBean.getSubType(), attachments);
								}

								attachments.add(attachmentBean);

							}

							// Only the five listed codes are copied into the getter lists; beans
							// with any other subtype stay in the map alone.
							if (attachmentsBySubType.get("00220001") != null) {
								attachments1.addAll(attachmentsBySubType.get("00220001"));
							}
							if (attachmentsBySubType.get("00220002") != null) {
								attachments2.addAll(attachmentsBySubType.get("00220002"));
							}
							if (attachmentsBySubType.get("00220003") != null) {
								attachments3.addAll(attachmentsBySubType.get("00220003"));
							}
							if (attachmentsBySubType.get("00220004") != null) {
								attachments4.addAll(attachmentsBySubType.get("00220004"));
							}
							if (attachmentsBySubType.get("00220005") != null) {
								attachments5.addAll(attachmentsBySubType.get("00220005"));
							}

							mRootView.onLoadComplete();
						}
					}

				});
	}

	/**
	 * A failed response shows its msg, or "" when the response is null. An error shows a null
	 * message after RxErrorHandler runs, and only success passes the data to showRecycleApplyData.
	 */
	public void submitRecycleApply(VehicleRecycleApplyVO vo) {

		mModel.submitRecycleApply(vo)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(LoadingTransformer.withLoading(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseResponse<RecycleApplyData>>(mErrorHandler) {

							@Override
							public void onNext(BaseResponse<RecycleApplyData> response) {
								handleResponse(response);
							}

							@Override
							public void onError(Throwable t) {
								super.onError(t);

								mRootView.showMessage(null);
							}


							void handleResponse(BaseResponse<RecycleApplyData> response) {

								if (response == null || !response.isSuccess()) {
									mRootView.showMessage(response == null ? "" : response.getMsg());
								} else {

									mRootView.showRecycleApplyData(response.getData());

								}
							}
						}
				);

	}



	public List<VehicleAttachDataBean> getSubType1Attachments() {
		return attachments1;
	}

	public List<VehicleAttachDataBean> getSubType2Attachments() {
		return attachments2;
	}

	public List<VehicleAttachDataBean> getSubType3Attachments() {
		return attachments3;
	}

	public List<VehicleAttachDataBean> getSubType4Attachments() {
		return attachments4;
	}

	public List<VehicleAttachDataBean> getSubType5Attachments() {
		return attachments5;
	}

	/**
	 * Returns the same list instance as the matching getter, or null for any other code. A null
	 * subType throws from the String switch.
	 */
	public List<VehicleAttachDataBean> getAttachmentsBySubType(String subType) {
		switch (subType) {
			case "00220001":
				return getSubType1Attachments();
			case "00220002":
				return getSubType2Attachments();
			case "00220003":
				return getSubType3Attachments();
			case "00220004":
				return getSubType4Attachments();
			case "00220005":
				return getSubType5Attachments();
			default:
				return null;
		}
	}

}
