/*
 * Searches stock vehicles by a single text input and pages through the results. searchVehicle
 * sends the input with a page start and a page size of 10, runs the request on an IO thread and
 * handles the reply on the main thread, where the records go into one shared list exposed by
 * getVehicleList. loadStatus and pageIndex carry state between calls: a running request blocks new
 * ones, a short page stops further non-refresh calls, and a refresh restarts from 0.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.SearchZthVehicleVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.model.inter.LoadStatus;
import com.synedex.wisdom.mvp.contract.VehicleStockListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VehicleStockSearchPresenter extends BasePresenter<VehicleStockListContract.Model, VehicleStockListContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * Start sent with the next non-refresh search; it changes only when a reply succeeds.
     */
    private int pageIndex = 0;
    private List<VehicleStockDataBean> vehicles = new ArrayList<>();
    private LoadStatus loadStatus = LoadStatus.NORMAL;

    @Inject
    public VehicleStockSearchPresenter(VehicleStockListContract.Model model, VehicleStockListContract.View rootView) {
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
     * Null or empty input returns before any state changes, so loadStatus stays as it was and no
     * loading indicator appears.
     */
    public void searchVehicle(String filterInput, final boolean refresh) {
        if (loadStatus == LoadStatus.LOADING) {
            return;
        }

        if (loadStatus == LoadStatus.NO_MORE_DATA && !refresh) {
            return;
        }

        if (TextUtils.isEmpty(filterInput)) {
            return;
        }

        this.loadStatus = LoadStatus.LOADING;

        if (refresh) {
            mRootView.showLoading(true);
        }

        // A local start leaves pageIndex untouched until a reply succeeds, so a failed refresh
        // keeps the old page count.
        int requestStart = refresh ? 0 : pageIndex;

        SearchZthVehicleVO vo = new SearchZthVehicleVO(requestStart, 10, filterInput);

        mModel.searchZthVehicle(vo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VehicleStockBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<VehicleStockBean> response) {
                        handleResponse(response);
                    }

                    private void handleResponse(BaseResponse<VehicleStockBean> response) {

                        if (response != null && response.isSuccess()) {

                            // Rows are replaced only once a start-0 request succeeds, so a failed
                            // refresh leaves the earlier rows in place. A non-refresh call made
                            // while pageIndex is still 0 also sends 0 and replaces the list.
                            if (requestStart == 0) {
                                vehicles.clear();
                            }

                            List<VehicleStockDataBean> dataList = response.getData().getRecords();

                            // A page shorter than 10 ends the paging: a refresh returning 10 rows
                            // gives NORMAL and pageIndex 1, and 7 rows on the next call give
                            // NO_MORE_DATA and pageIndex 2.
                            loadStatus = dataList.size() < 10 ? LoadStatus.NO_MORE_DATA : LoadStatus.NORMAL;

                            vehicles.addAll(dataList);

                            if (refresh) {
                                pageIndex = dataList.size() == 0 ? 0 : 1;
                            } else if (dataList.size() != 0) {
                                pageIndex++;
                            }
                        } else {
                            loadStatus = LoadStatus.LOAD_ERROR;
                        }
                        mRootView.showLoading(false);
                        mRootView.showLoadStatus(loadStatus);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // pageIndex is not changed here, and LOAD_ERROR does not block non-refresh
                        // calls, so the next call retries the same start.
                        loadStatus = LoadStatus.LOAD_ERROR;
                        mRootView.showLoading(false);
                        mRootView.showLoadStatus(loadStatus);
                    }
                });


    }

    public List<VehicleStockDataBean> getVehicleList() {
        return vehicles;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Number of rows found so far.
     */
    public int getDataCount() {
        // Counts every row in the shared list, including all appended pages.
        return vehicles.size();
    }
}
