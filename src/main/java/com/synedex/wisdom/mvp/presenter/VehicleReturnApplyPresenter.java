/*
 * Holds the injected application services and an attachment list for a presenter over
 * StubContract's model and view. It makes no requests, and onDestroy releases only the services.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.StubContract;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VehicleReturnApplyPresenter extends BasePresenter<StubContract.Model, StubContract.View> {
	@Inject
	RxErrorHandler mErrorHandler;
	@Inject
	Application mApplication;
	@Inject
	ImageLoader mImageLoader;
	@Inject
	AppManager mAppManager;

	private List<VehicleAttachDataBean> attachments = new ArrayList<>();


	@Inject
	public VehicleReturnApplyPresenter(StubContract.Model model, StubContract.View rootView) {
		super(model, rootView);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only the injected services are nulled here; the attachments list stays with the
		// presenter.
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}

}
