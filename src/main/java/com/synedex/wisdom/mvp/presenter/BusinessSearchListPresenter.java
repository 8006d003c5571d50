/*
 * Runs paged keyword searches for either vehicle GPS records or annual audit records and feeds
 * each page into the matching list adapter. The caller must get the adapters through
 * getVehicleAdapter or getAnnualAuditAdapter before searching, since the response handlers write
 * straight into those fields. Both searches share one CommonSearchVO and one currentPage counter,
 * so switching between them without a refresh continues from the page the other search left. Each
 * request asks for 10 rows; a full page advances currentPage, and a short one tells the adapter
 * there is nothing more to load.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;

import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.AnnualAuditContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.vehicle.AnnualAuditListBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.AnnualAuditListResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.CommonSearchVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleGpsListBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleGpsPageVO;
import com.synedex.wisdom.mvp.ui.adapter.AnnualAuditListAdapter;
import com.synedex.wisdom.mvp.ui.adapter.BusinessSearchAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 业务查询的搜索Presenter
 */
public class BusinessSearchListPresenter 
        extends BasePresenter<AnnualAuditContract.Model, AnnualAuditContract.View> {
    
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    
    /**
     * Set by getVehicleAdapter and getAnnualAuditAdapter respectively; both stay null until those
     * methods are called.
     */
    private BusinessSearchAdapter vehicleAdapter;
    private AnnualAuditListAdapter annualAuditAdapter;
    /**
     * Created on the first search and then reused, with page, size and keyword overwritten on
     * every call.
     */
    private CommonSearchVO searchVO;
    /**
     * 1-based page number sent with the next request; reset to 1 on refresh and raised only after
     * a full page arrives.
     */
    private int currentPage = 1;
    
    @Inject
    public BusinessSearchListPresenter(AnnualAuditContract.Model model, 
                                     AnnualAuditContract.View rootView) {
        super(model, rootView);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
    
    /**
     * 搜索车辆信息
     */
    public void searchVehicles(String keyword, boolean isRefresh) {
        // A refresh tells the view it has started and restarts at page 1; otherwise the page left
        // by the last full response is requested.
        if (isRefresh) {
            mRootView.onRefreshStart();
            currentPage = 1;
        }
        
        if (searchVO == null) {
            searchVO = new CommonSearchVO();
        }
        searchVO.setCurrent(currentPage);
        searchVO.setSize(10);
        searchVO.setObjectParam(keyword);
        
        mModel.loadGpsList(searchVO)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VehicleGpsListBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VehicleGpsListBean> response) {
                        handleResponse(response);
                    }
                    
                    void handleResponse(BaseResponse<VehicleGpsListBean> response) {
                        if (response.isSuccess()) {
                            List<VehicleGpsPageVO> vehicles = response.getData().getRecords();
                            if (isRefresh) {
                                vehicleAdapter.setNewData(vehicles);
                                if (vehicles.isEmpty()) {
                                    mRootView.showNoData();
                                } else {
                                    mRootView.onLoadSuccess();
                                }
                            } else {
                                vehicleAdapter.addData((Collection<VehicleGpsPageVO>) vehicles);
                            }
                            
                            // Ten rows mean there may be more, so the next call asks for the
                            // following page. Example: page 1 returns 10 rows, so currentPage
                            // becomes 2 and load-more stays open; page 2 returns 4 rows, so
                            // loadMoreEnd is called and currentPage stays 2.
                            if (vehicles.size() < 10) {
                                vehicleAdapter.loadMoreEnd();
                            } else {
                                currentPage++;
                                vehicleAdapter.loadMoreComplete();
                            }
                        } else {
                            // A reply that is not a success shows the empty state, whether or not
                            // this was a refresh.
                            mRootView.showEmpty();
                        }
                    }
                });
    }
    
    /**
     * 搜索年审信息
     */
    public void searchAnnualAudits(String keyword, boolean isRefresh) {
        // Same flow as searchVehicles, except that a refresh does not call onRefreshStart on the
        // view.
        if (isRefresh) {
            currentPage = 1;
        }
        
        if (searchVO == null) {
            searchVO = new CommonSearchVO();
        }
        searchVO.setCurrent(currentPage);
        searchVO.setSize(10);
        searchVO.setObjectParam(keyword);
        
        mModel.loadAnnualAudit(searchVO)
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AnnualAuditListBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AnnualAuditListBean> response) {
                        handleResponse(response);
                    }
                    
                    void handleResponse(BaseResponse<AnnualAuditListBean> response) {
                        if (response.isSuccess()) {
                            List<AnnualAuditListResVO> audits = response.getData().getRecords();
                            if (isRefresh) {
                                annualAuditAdapter.setNewData(audits);
                                if (audits.isEmpty()) {
                                    mRootView.showNoData();
                                } else {
                                    mRootView.onLoadSuccess();
                                }
                            } else {
                                annualAuditAdapter.addData((Collection<? extends com.synedex.wisdom.mvp.model.entity.vehicle.AnnualAuditListResVO>) audits);
                            }
                            
                            if (audits.size() < 10) {
                                annualAuditAdapter.loadMoreEnd();
                            } else {
                                currentPage++;
                                annualAuditAdapter.loadMoreComplete();
                            }
                        } else {
                            mRootView.showEmpty();
                        }
                    }
                });
    }
    
    /**
     * Creates a new empty adapter on each call and stores it, so later vehicle results go to
     * whichever adapter was returned last.
     */
    public com.chad.library.adapter.base.BaseQuickAdapter getVehicleAdapter() {
        vehicleAdapter = new BusinessSearchAdapter(null);
        return vehicleAdapter;
    }
    
    /**
     * As with getVehicleAdapter, each call replaces the stored audit adapter.
     */
    public com.chad.library.adapter.base.BaseQuickAdapter getAnnualAuditAdapter() {
        annualAuditAdapter = new AnnualAuditListAdapter(null);
        return annualAuditAdapter;
    }
}
