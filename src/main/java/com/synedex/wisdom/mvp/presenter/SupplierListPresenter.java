/*
 * Loads the supplier list ten records per page from the model and keeps the accumulated rows in
 * memory for the view. loadSuppliers uses mLoadStatus to block overlapping or pointless calls. It
 * requests page mPageIndex on an I/O thread and handles the result on the main thread, where it
 * appends records, advances the page index and reports refresh state and load status to the view.
 * The view reads the rows through getSuppliers, which returns the same list the presenter mutates.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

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
 * 供应商列表
 */
public class SupplierListPresenter extends BasePresenter<SupplierListContract.Model, SupplierListContract.View> {
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;
    RxErrorHandler mErrorHandler;

    /**
     * Gate for loadSuppliers: LOADING blocks every call, NO_MORE_DATA blocks all calls but
     * refreshes, and NORMAL or LOAD_ERROR let the next page be requested.
     */
    private LoadStatus mLoadStatus = LoadStatus.NORMAL;
    /**
     * Zero-based index of the next page to request. A refresh resets it to 0, and each non-empty
     * successful response moves it one past the page just loaded.
     */
    private int mPageIndex = 0;
    private List<SupplierListDataBean> mSuppliers = new ArrayList<>();

    public SupplierListPresenter(SupplierListContract.Model model, SupplierListContract.View rootView
                                 ) {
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

    /**
     * 请求供应商列表
     */
    public void loadSuppliers(boolean refresh) {
        if (mLoadStatus == LoadStatus.LOADING) {
            return;
        }
        if (mLoadStatus == LoadStatus.NO_MORE_DATA && !refresh) {
            return;
        }

        mLoadStatus = LoadStatus.LOADING;
        if (refresh) {
            mRootView.setRefreshing(true);
        }
        // A load-more reuses the stored index, so after a LOAD_ERROR the same page is requested
        // again.
        mPageIndex = refresh ? 0 : mPageIndex;
        mModel.loadSuppliers(new SupplierListRequestBean(mPageIndex, 10))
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
                        // A failed first page empties the list; a failed later page keeps the rows
                        // already shown.
                        if (mPageIndex == 0) {
                            mSuppliers.clear();
                        }
                        mLoadStatus = LoadStatus.LOAD_ERROR;
                        mRootView.setRefreshing(false);
                        mRootView.showLoadStatus(mLoadStatus);
                    }

                    private void handleResponse(BaseResponse<SupplierListBean> response) {
                        // On page 0 the old rows are dropped before the success check, so an
                        // unsuccessful first-page response also leaves the list empty.
                        if (mPageIndex == 0) {
                            mSuppliers.clear();
                        }

                        if (response == null || !response.isSuccess()) {
                            mLoadStatus = LoadStatus.LOAD_ERROR;
                        } else {
                            if (mPageIndex == 0) {
                                mSuppliers.clear();
                            }

                            List<SupplierListDataBean> records = response.getData().getRecords();
                            // A short page ends paging: with 10 records the status returns to
                            // NORMAL, while with 4 it becomes NO_MORE_DATA and later non-refresh
                            // calls return early.
                            mLoadStatus = records.size() < 10 ? LoadStatus.NO_MORE_DATA : LoadStatus.NORMAL;
                            mSuppliers.addAll(records);
                            // Example: a refresh returning 10 records sets the index to 1, and a
                            // load-more on page 1 returning 4 records sets it to 2. An empty
                            // refresh keeps it at 0.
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

    public List<SupplierListDataBean> getSuppliers() {
        return mSuppliers;
    }

    public int getPageIndex() {
        return mPageIndex;
    }
}
