/*
 * Runs a paged supplier search ten records per page and keeps the matching rows in memory for the
 * view. searchSuppliers drops calls while a request is running, calls with blank search text, and
 * non-refresh calls after the last page. Otherwise it queries the model with the page index and
 * text on an I/O thread. The main-thread subscriber appends the records, moves the page index
 * forward and reports refresh state and load status to the view, which reads the rows through
 * getSuppliers.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.SupplierListContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.supplier.SupplierListBean;
import com.synedex.wisdom.mvp.model.entity.supplier.SupplierListDataBean;
import com.synedex.wisdom.mvp.model.entity.supplier.SupplierListRequestBean;
import com.synedex.wisdom.mvp.model.inter.LoadStatus;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 搜索供应商
 */
public class SupplierSearchPresenter extends BasePresenter<SupplierListContract.Model, SupplierListContract.View> {
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;
    RxErrorHandler mErrorHandler;
    /**
     * Index of the next page to request. It is not tied to the search text, and only a refresh
     * sets it back to 0 before a request.
     */
    private int mPageIndex = 0;
    private LoadStatus mLoadStatus = LoadStatus.NORMAL;
    private List<SupplierListDataBean> mSuppliers = new ArrayList<>();

    public SupplierSearchPresenter(SupplierListContract.Model model, SupplierListContract.View rootView) {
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

    public void searchSuppliers(String searchContent, boolean refresh) {
        if (mLoadStatus == LoadStatus.LOADING) { // 加载中，直接返回
            return;
        }

        // Blank text returns before mLoadStatus or the refresh indicator is touched, so the view
        // receives no status update for it.
        if (TextUtils.isEmpty(searchContent)) {
            return;
        }

        if (mLoadStatus == LoadStatus.NO_MORE_DATA && !refresh) { // 没有数据了，而且不是刷新
            return;
        }

        mLoadStatus = LoadStatus.LOADING;
        if (refresh) {
            mRootView.setRefreshing(true);
        }
        // A non-refresh call requests the stored page again when the last attempt failed, because
        // the index only advances on a non-empty successful response.
        mPageIndex = refresh ? 0 : mPageIndex;
        mModel.loadSuppliers(new SupplierListRequestBean(mPageIndex, 10, searchContent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SupplierListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SupplierListBean> supplierListBeanBaseResponse) {
                        handleResponse(supplierListBeanBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a failed first page empties the list; earlier pages stay shown with
                        // LOAD_ERROR status.
                        if (mPageIndex == 0) {
                            mSuppliers.clear();
                        }
                        mLoadStatus = LoadStatus.LOAD_ERROR;
                        mRootView.setRefreshing(false);
                        mRootView.showLoadStatus(mLoadStatus);
                    }

                    private void handleResponse(BaseResponse<SupplierListBean> response) {
                        // Old rows are removed on page 0 even if the response then turns out
                        // unsuccessful.
                        if (mPageIndex == 0) {
                            mSuppliers.clear();
                        }

                        if (response == null || !response.isSuccess()) {
                            mLoadStatus = LoadStatus.LOAD_ERROR;
                        } else {
                            // 成功
                            List<SupplierListDataBean> records = response.getData().getRecords();
                            // Fewer than 10 records mark the last page: a load-more returning 3
                            // rows sets NO_MORE_DATA, and the next call without refresh returns at
                            // the guard above.
                            mLoadStatus = records.size() < 10 ? LoadStatus.NO_MORE_DATA : LoadStatus.NORMAL;
                            mSuppliers.addAll(records);
                            // After a refresh that returns rows the next page is 1. A non-empty
                            // load-more on page 1 moves it to 2, and an empty one leaves it
                            // unchanged.
                            if (refresh) {
                                mPageIndex = records.size() == 0 ? 0 : 1;
                            } else {
                                if (records.size() != 0) {
                                    mPageIndex = mPageIndex + 1;
                                }
                            }
                        }
                        mRootView.setRefreshing(false);
                        mRootView.showLoadStatus(mLoadStatus);
                    }
                });
    }

    public int getPageIndex() {
        return mPageIndex;
    }

    public List<SupplierListDataBean> getSuppliers() {
        return mSuppliers;
    }
}
