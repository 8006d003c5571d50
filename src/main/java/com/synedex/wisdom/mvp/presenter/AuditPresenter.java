/*
 * Presenter with no request logic of its own: it only takes the injected model, view and shared
 * helpers, and releases the helpers when it is destroyed.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.ContractBase;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AuditPresenter extends BasePresenter<ContractBase.BaseModel2, ContractBase.BaseView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;


    @Inject
    public AuditPresenter(ContractBase.BaseModel2 model, ContractBase.BaseView rootView) {
        super(model, rootView);

    }

    /**
     * Calls the base teardown first, then drops the four injected references so none of them stays
     * reachable through this presenter after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
