/*
 * Runs a paged search of stock vehicles for a search text and keeps the accumulated results for
 * the view. searchVehicles asks the model for 10 records starting at 0 on refresh or at the stored
 * pageIndex otherwise. On the main thread the response clears or extends stockDataList, moves
 * pageIndex on and sets loadStatus, which is then passed to the view. loadStatus is shared between
 * calls: LOADING blocks new calls until a response or error arrives, and NO_MORE_DATA blocks later
 * non-refresh calls. The view reads the results through getStockDataList.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.VehicleAfterSaleSearchContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.SearchZthVehicleVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.model.inter.LoadStatus;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VehicleAfterSaleSearchPresenter extends BasePresenter<VehicleAfterSaleSearchContract.Model, VehicleAfterSaleSearchContract.View> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    com.jess.arms.integration.AppManager mAppManager;

    /**
     * Page sent on the next non-refresh call; a refresh sets it to 0 or 1, and each later
     * non-empty page adds 1.
     */
    private int pageIndex = 0;
    /**
     * Gate for searchVehicles, set to LOADING before each request and replaced in onNext or
     * onError.
     */
    private LoadStatus loadStatus = LoadStatus.NORMAL;

    //库存车辆数据列表
    private List<VehicleStockDataBean> stockDataList = new ArrayList<>();

    public VehicleAfterSaleSearchPresenter(VehicleAfterSaleSearchContract.Model model, VehicleAfterSaleSearchContract.View rootView) {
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
     * @param refresh    是否是下拉刷新
     * @param searchCont 搜索内容
     */
    public void searchVehicles(final String searchCont, final boolean refresh) {
        // Drops the call while a request is in flight, so two responses can't append the same page
        // twice.
        if (loadStatus == LoadStatus.LOADING) {
            return;
        }
        // After a short page only a refresh may load again; loading more stays blocked until then.
        if (loadStatus == LoadStatus.NO_MORE_DATA && !refresh) {
            return;
        }
        // Null or empty text returns before loadStatus or the refresh indicator change, so the
        // view sees nothing.
        if (TextUtils.isEmpty(searchCont)) {
            return;
        }
        loadStatus = LoadStatus.LOADING;
        //下拉刷新时显示刷新状态
        if (refresh) {
            mRootView.setRefreshing(true);
        }
        // Captured as final so onNext can tell whether this response is a first page that replaces
        // the list.
        final int startIndex = refresh ? 0 : pageIndex;
        SearchZthVehicleVO vehicleVO = new SearchZthVehicleVO(startIndex, 10, searchCont);

        mModel.searchStock(vehicleVO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VehicleStockBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VehicleStockBean> response) {
                        if (response != null && response.isSuccess()) {
                            //如果是第一页，则将数据列表初始化并重新加载
                            if (startIndex == 0) {
                                stockDataList.clear();
                            }
                            List<VehicleStockDataBean> loadedDataList = response.getData().getRecords();
                            // A full page of 10 keeps NORMAL; 7 or 0 records give NO_MORE_DATA,
                            // which stops further non-refresh loads.
                            loadStatus = loadedDataList.size() < 10 ? LoadStatus.NO_MORE_DATA : LoadStatus.NORMAL;
                            stockDataList.addAll(loadedDataList);
                            //如果下拉刷新，加载第一页，将页码重置为1，顺延到下一页，若加载下拉刷新count为0，设置页码为0,防止第一次加载没有数据，页码变1
                            if (refresh) {
                                // Example: refresh returns 10 records, so pageIndex becomes 1 and
                                // the next load asks for page 1; a refresh with 0 records leaves
                                // it 0, so the next load asks for page 0 again.
                                pageIndex = loadedDataList.size() == 0 ? 0 : 1;
                            } else if (loadedDataList.size() != 0) {
                                pageIndex++;
                            }
                        } else {
                            //设置加载错误
                            loadStatus = LoadStatus.LOAD_ERROR;
                        }
                        //取消刷新状态
                        mRootView.setRefreshing(false);
                        mRootView.showLoadStatus(loadStatus);
                    }


                    // Replaces LOADING with LOAD_ERROR so the next searchVehicles call is not
                    // blocked, and clears the refresh indicator.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //设置加载错误
                        loadStatus = LoadStatus.LOAD_ERROR;
                        //取消刷新状态
                        mRootView.setRefreshing(false);
                        mRootView.showLoadStatus(loadStatus);
                    }
                });
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Returns the live list, which later loads clear or append to in place.
     */
    public List<VehicleStockDataBean> getStockDataList() {
        return stockDataList;
    }
}
