/*
 * Searches contacts by keyword and either shows the returned people or shows a message. The
 * request runs on the io scheduler with results observed on the main thread, and
 * LoadingTransformer applies the view's loading state around it. Both a thrown error and a reply
 * without usable data end in a message to the user.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.ContactPersonContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.contact.Person;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 联系人搜索Presenter
 */
public class ContactSearchPresenter extends BasePresenter<ContactPersonContract.Model, ContactPersonContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public ContactSearchPresenter(ContactPersonContract.Model model, ContactPersonContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected helpers after the base teardown.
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
     * 搜索联系人列表
     */
    public void searchContacts(String keyword) {
        mModel.loadContacts(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<java.util.List<Person>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<java.util.List<Person>> response) {
                        handleResponse(response);
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to the RxErrorHandler; the stack trace is
                        // also printed and a generic retry message is shown.
                        super.onError(t);
                        t.printStackTrace();
                        mRootView.showMessage("操作失败，请重试");
                    }
                    
                    // Checks run in order: a successful reply with non-null data shows the
                    // contacts; otherwise a non-empty server message is shown; otherwise the
                    // generic retry text. Example: a successful reply with null data and a null or
                    // empty msg falls through to the generic text.
                    void handleResponse(BaseResponse<java.util.List<Person>> response) {
                        if (response != null && response.isSuccess() && response.getData() != null) {
                            mRootView.showContacts(response.getData());
                        } else if (response != null && !android.text.TextUtils.isEmpty(response.getMsg())) {
                            mRootView.showMessage(response.getMsg());
                        } else {
                            mRootView.showMessage("操作失败，请重试");
                        }
                    }
                });
    }
}
