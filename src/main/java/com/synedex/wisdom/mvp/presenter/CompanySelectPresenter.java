/*
 * Fetches organizations that match a keyword and region, type and parent filters, and hands the
 * list to the view. When the reply is not a success it shows the server message as a toast
 * instead. The injected RxErrorHandler receives stream errors, and the Application serves as the
 * toast context.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.OrganizationContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.OrganizationVO;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 企业选择Presenter
 */
public class CompanySelectPresenter extends BasePresenter<OrganizationContract.Model, OrganizationContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    /**
     * Context for the toast shown on a failed reply; cleared in onDestroy.
     */
    @Inject
    Application application;

    @Inject
    public CompanySelectPresenter(OrganizationContract.Model model, OrganizationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, then the four injected helpers are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 搜索企业列表
     */
    public void requestOrganizations(String keyword, String regionCode, String orgType, String parentId) {
        // All four filters go to the model exactly as given, and the view's loading state is
        // applied through LoadingTransformer.withLoading. A reply after the screen is destroyed is
        // dropped.
        mModel.loadOrganizations(keyword, regionCode, orgType, parentId)
                .compose(LoadingTransformer.withLoading(mRootView))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrganizationVO>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OrganizationVO>> response) {
                        handleResponse(response);
                    }

                    // The success flag decides the branch: on success the data list goes to
                    // showOrganizations unchanged; otherwise only getMsg is shown and the view's
                    // list is not updated.
                    void handleResponse(BaseResponse<List<OrganizationVO>> response) {
                        if (response.isSuccess()) {
                            mRootView.showOrganizations(response.getData());
                        } else {
                            com.jess.arms.utils.ArmsUtils.makeText(application, response.getMsg());
                        }
                    }
                });
    }
}
