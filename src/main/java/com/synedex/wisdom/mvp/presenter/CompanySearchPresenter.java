/*
 * Presenter that holds the injected model, view and shared helpers but issues no requests itself;
 * onDestroy releases the helpers after the base teardown.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.mvp.contract.CompanySearchContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 企业搜索Presenter
 */
public class CompanySearchPresenter extends BasePresenter<CompanySearchContract.Model, CompanySearchContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public CompanySearchPresenter(CompanySearchContract.Model model, CompanySearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Nulling the injected fields after super.onDestroy means the application and handlers can no
     * longer be reached through this presenter.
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
