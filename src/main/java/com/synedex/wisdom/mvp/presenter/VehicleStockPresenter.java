/*
 * Keeps a paged list of stock vehicles together with the filter values used to query it. Setter
 * methods only store filter strings in fields. loadData builds one search request from all of
 * them, plus a fixed page size of 10 and the current sort flag, runs it on an IO thread and
 * handles the reply on the main thread. Each page is added to one shared list that getVehicleList
 * exposes, while loadStatus and pageIndex decide whether a later call may load again. A filter
 * change takes effect on the next loadData call, and changeBuyDateOrder starts that call itself.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.SearchZthVehicleVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.model.inter.LoadStatus;
import com.synedex.wisdom.mvp.contract.VehicleStockContract;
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

public class VehicleStockPresenter extends BasePresenter<VehicleStockContract.Model, VehicleStockContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * Filter values are sent unchanged in every request and stay null until their setter is
     * called.
     */
    private String keyword;
    private String brand;
    private String startDate;
    private String endDate;
    /**
     * The range setters and getters read and write these fields under different names, e.g.
     * setEntryDateRange fills minPrice and maxPrice and getEntryDateStart returns minPrice.
     */
    private String minPrice;
    private String maxPrice;
    private String minMileage;
    private String maxMileage;
    private String minAge;
    private String maxAge;

    /**
     * Gates loadData: LOADING blocks every call, NO_MORE_DATA blocks only non-refresh calls, and
     * NORMAL or LOAD_ERROR let the next call through.
     */
    private LoadStatus loadStatus = LoadStatus.NORMAL;
    /**
     * One list instance for the presenter's lifetime; it is cleared and refilled in place, so
     * whoever holds getVehicleList's result sees each update.
     */
    private List<VehicleStockDataBean> vehicles = new ArrayList<>();
    /**
     * Page number sent with the next non-refresh request; it counts the non-empty pages received
     * since the last refresh.
     */
    private int pageIndex = 0;
    /**
     * Sort value sent with each request; changeBuyDateOrder toggles it between "1" and "0".
     */
    private String orderFlag = "1";

    @Inject
    public VehicleStockPresenter(VehicleStockContract.Model model, VehicleStockContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The injected references are cleared only after the base class teardown has run.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void setStatusFilter(String keyword) {
        this.keyword = keyword;
    }

    public void setBuyDateRange(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * A refresh requests page 0 and replaces the list; otherwise the page in pageIndex is
     * requested and appended.
     */
    public void loadData(final boolean refresh) {
        if (loadStatus == LoadStatus.LOADING) {
            return;
        }

        // After a short page, only a refresh can load again.
        if (loadStatus == LoadStatus.NO_MORE_DATA && !refresh) {
            return;
        }

        this.loadStatus = LoadStatus.LOADING;

        // The loading indicator is shown only for a refresh, and both the success and the error
        // path hide it again.
        if (refresh) {
            mRootView.showLoading(true);
        }

        // A refresh starts again from the first page
        pageIndex = refresh ? 0 : pageIndex;

        // Arguments are positional; the null slot is a filter this presenter never sets, and 10 is
        // the page size that the short-page check below relies on.
        SearchZthVehicleVO vo = new SearchZthVehicleVO(
                pageIndex,
                10,
                this.keyword,
                null,
                this.brand,
                this.minMileage,
                this.maxMileage,
                this.minAge,
                this.maxAge,
                orderFlag,
                this.startDate,
                this.endDate,
                this.minPrice,
                this.maxPrice
        );

        mModel.searchZthVehicle(vo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VehicleStockBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<VehicleStockBean> response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A refresh has already set pageIndex to 0, so a failed refresh empties
                        // the list. A failed next page keeps the rows and pageIndex, so a later
                        // non-refresh call asks for the same page again.
                        if (pageIndex == 0) {
                            vehicles.clear();
                        }

                        loadStatus = LoadStatus.LOAD_ERROR;
                        mRootView.showLoading(false);
                        mRootView.showLoadStatus(refresh, loadStatus);
                    }

                    private void handleResponse(BaseResponse<VehicleStockBean> response) {

                        // This runs before the success check, so an unsuccessful reply on page 0
                        // also empties the list.
                        if (pageIndex == 0) {
                            vehicles.clear();
                        }

                        if (response != null && response.isSuccess()) {
                            List<VehicleStockDataBean> dataList = response.getData().getRecords();

                            // Fewer than 10 rows marks the last page: 4 rows give NO_MORE_DATA,
                            // while exactly 10 give NORMAL even if nothing follows, which costs
                            // one more request that returns 0 rows.
                            loadStatus = dataList.size() < 10 ? LoadStatus.NO_MORE_DATA : LoadStatus.NORMAL;

                            vehicles.addAll(dataList);

                            // Example: a refresh returning 10 rows sets pageIndex to 1; the next
                            // call asks for page 1 and gets 10 more, giving 2; a page of 3 then
                            // gives 3 and NO_MORE_DATA. A refresh with no rows keeps pageIndex at
                            // 0.
                            if (refresh) {
                                pageIndex = dataList.size() == 0 ? 0 : 1;
                            } else if (dataList.size() != 0) {
                                pageIndex++;
                            }
                        } else {
                            loadStatus = LoadStatus.LOAD_ERROR;
                        }
                        mRootView.showLoading(false);
                        mRootView.showLoadStatus(refresh, loadStatus);
                    }
                });
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setSourceFilter(String brand) {
        this.brand = brand;
    }

    public void setEntryDateRange(String minPrice, String maxPrice) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    public List<VehicleStockDataBean> getVehicleList() {
        return vehicles;
    }

    public void setRegisterDateRange(String minMileage, String maxMileage) {
        this.minMileage = minMileage;
        this.maxMileage = maxMileage;
    }

    /**
     * Starting from "1", the first call gives "0". If a load is already running, loadData returns
     * at once, so the flag changes but no reload happens until the next loadData call.
     */
    public String changeBuyDateOrder() {
        orderFlag = orderFlag.equals("0") ? "1" : "0";
        loadData(true);

        return orderFlag;
    }

    public void setParkTimeRange(String minAge, String maxAge) {
        this.minAge = minAge;
        this.maxAge = maxAge;
    }

    public String getBuyDateEnd() {
        return endDate;
    }

    public String getBuyDateStart() {
        return startDate;
    }

    public String getEntryDateEnd() {
        return maxPrice;
    }

    public String getEntryDateStart() {
        return minPrice;
    }

    public String getRegisterDateStart() {
        return minMileage;
    }

    public String getRegisterDateEnd() {
        return maxMileage;
    }

    public String getParkTimeStart() {
        return minAge;
    }

    public String getParkTimeEnd() {
        return maxAge;
    }

    /**
     * Number of rows loaded so far.
     */
    public int getDataCount() {
        // Counts every row in the shared list, appended pages included, so it is 0 after a failed
        // refresh.
        return vehicles.size();
    }


}
