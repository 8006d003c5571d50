/*
 * Shows a paged list of vehicle series in a RecyclerView, filled through VehicleSeriesPresenter,
 * which calls back into the View methods here. The "fromType" argument picks the mode. Mode 2
 * waits for loadUrl to supply a brand id and uses searchSeries. Any other mode loads the full list
 * straight away in initData. showVehicleSeries either replaces the list (first page) or appends to
 * it (load more), and a scroll listener asks for page pageNumber + 1 when the last item is
 * reached. Pull-to-refresh, the retry button and a ListRefreshEvent with toType 2 all reload page
 * 1.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.di.DaggerVehicleSeriesComponent;
import com.synedex.wisdom.di.module.VehicleSeriesModule;
import com.synedex.wisdom.mvp.contract.VehicleSeriesContract;
import com.synedex.wisdom.mvp.model.entity.ListRefreshEvent;
import com.synedex.wisdom.mvp.model.entity.VehicleSeriesBean;
import com.synedex.wisdom.mvp.presenter.VehicleSeriesPresenter;
import com.synedex.wisdom.mvp.ui.activity.VehicleSeriesDetailActivity;
import com.synedex.wisdom.mvp.ui.adapter.VehicleSeriesListAdapter;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 车款列表
 */
public class VehicleSeriesFragment extends BaseFragment<VehicleSeriesPresenter>
        implements VehicleSeriesContract.View,BrowserView{

    @BindView(R.id.list_rv)
    RecyclerView mCarModuleRv;

    @BindView(R.id.list_swp_refresh)
    SwipeRefreshLayout swpRefreshLayout;

    @BindView(R.id.default_page_view)
    MultiStatusPage default_page_view;

    /**
     * Last page merged into the list; it is reset to 1 by a first-page result and raised only when
     * a load-more result brings items, so the next request asks for pageNumber + 1.
     */
    private int pageNumber = 1;
    /**
     * Set when the scroll listener sends a load-more request and cleared only by
     * showRefreshing(false), so repeated idle stops at the end do not request the same page twice.
     */
    private boolean isLoadingMore = false;
    private static int PAGE_SIZE = 30;
    /**
     * Backing list handed to the adapter when it is built; it is only changed in place here
     * (clear, addAll, remove, add) and never reassigned.
     */
    private List<VehicleSeriesBean> vehicleSeriesList = new ArrayList<>();
    private VehicleSeriesListAdapter adapter;
    /**
     * 2 selects brand-search mode; any other value, including the default 1, loads the unfiltered
     * list.
     */
    private int fromType = 1;
    /**
     * Brand key for mode 2, set by loadUrl and cleared by openFileChooser; refresh and load-more
     * reuse it.
     */
    private String brandId = "";

    /**
     * Passes the mode in the arguments for initData to read; the no-argument newInstance leaves
     * fromType at 1.
     */
    public static VehicleSeriesFragment newInstance(int fromType){
        VehicleSeriesFragment fragment = new VehicleSeriesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", fromType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Item click target: opens the detail screen with the clicked model as the "data" extra, cast
     * to VehicleSeriesBean.
     */
    private void openDetail(View view,int pos,Object obj,int type) {
        Intent intent = new Intent(getActivity(),VehicleSeriesDetailActivity.class);
        intent.putExtra("data", (VehicleSeriesBean) obj);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    public static VehicleSeriesFragment newInstance() {
        VehicleSeriesFragment fragment = new VehicleSeriesFragment();
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vehicle_series, container, false);
    }

    @Override
    public void showEmpty() {
        // The contract's empty callback shows the page's error state with no message; its retry
        // button reloads page 1.
        default_page_view.showError(null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Without arguments the default mode 1 stays.
        if(getArguments() != null){
            fromType = getArguments().getInt("fromType");
        }

        // Without an injected presenter nothing can load, so the host activity is closed instead.
        if(mPresenter == null){
            timber.log.Timber.e("初始化错误");
            getActivity().finish();
            return;
        }
        swpRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadFirstPage();
            }
        });

        // Mode 2 starts empty until loadUrl provides a brand id.
        if(fromType != 2) {
            mPresenter.loadSeries(1, PAGE_SIZE, false);
        }
        default_page_view.setOnRetryClickListener(new MultiStatusPage.RetryListener() {
            @Override
            public void onRetry() {
                reloadFirstPage();
            }
        });
    }

    /**
     * Loads page 1 again in the current mode: the brand search in mode 2, else the full list.
     */
    private void reloadFirstPage() {
        if(fromType == 2){
            mPresenter.searchSeries(brandId, 1,PAGE_SIZE,false);
        } else {
            mPresenter.loadSeries(1,PAGE_SIZE,false);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this view in the module and injects mPresenter, which
        // initData checks.
        DaggerVehicleSeriesComponent.builder().initialize(appComponent).vehicleSeriesModule(new VehicleSeriesModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void onLoadComplete() {
        default_page_view.showContent();
    }

    @Override
    public void loadUrl(String url) {
        // Ignored outside mode 2; in mode 2 the argument is taken as the brand id, remembered for
        // refresh and paging, and its first page is requested.
        if(fromType != 2){
            return;
        }
        brandId = url;
        mPresenter.searchSeries(url, 1,PAGE_SIZE,false);
    }

    @Override
    public void showRefreshing(boolean isShow) {
        // false ends a load and re-arms the scroll trigger; the adapter footer state is 1 while
        // loading and 0 otherwise.
        if(!isShow){
            isLoadingMore = false;
        }
        if(adapter != null){
            adapter.setFooterState(isShow?1:0);
        }
    }

    @Override
    public void onLoadFailed() {
        default_page_view.showEmpty(getString(R.string.list_empty_data_tip), R.drawable.ico_empty_content);
    }

    @Override
    public void showVehicleSeries(List<VehicleSeriesBean> data,boolean isLoadMore) {
        // For load-more, a null or empty page stops both spinners and clears isLoadingMore without
        // touching pageNumber, so the next end-of-list stop asks for the same page again. A
        // non-empty page advances the counter: after page 1 it becomes 2, and the next request is
        // page 3.
        if(isLoadMore){
            if(data == null || data.isEmpty()){
                showLoading(false);
                showRefreshing(false);
            } else {
                pageNumber ++;
            }

        } else {
            // A first-page result resets the counter and the list before the new items are added.
            pageNumber = 1;
            vehicleSeriesList.clear();
        }
        if(data != null){
            vehicleSeriesList.addAll(data);
        }
        // Adapter, layout manager and scroll listener are created once, on the first result; later
        // results only notify.
        if(adapter == null){
            adapter = new VehicleSeriesListAdapter(vehicleSeriesList);
            adapter.setOnItemClickListener((view, position, model, type) -> openDetail(view, position, model, type));
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

            com.jess.arms.utils.ArmsUtils.configRecyclerView(mCarModuleRv, layoutManager);
            mCarModuleRv.setAdapter(adapter);
            mCarModuleRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Example: with 30 items loaded, a last visible position of 29 gives 29 + 1 ==
                    // 30 and fires the load.
                    int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                    // load the next page once scrolling stops on the last item
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastItemPosition + 1 == vehicleSeriesList.size()) && !isLoadingMore) {
                        timber.log.Timber.i("on last item loadMore ");
                        // Set before the request so further idle events are ignored until
                        // showRefreshing(false).
                        isLoadingMore = true;
                        if(fromType == 2){
                            mPresenter.searchSeries(brandId, pageNumber + 1,PAGE_SIZE,true);
                        } else {
                            mPresenter.loadSeries(pageNumber + 1,PAGE_SIZE,true);
                        }

                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading(boolean isError) {
        // The flag drives the swipe spinner directly: true shows it, false hides it.
        swpRefreshLayout.setRefreshing(isError);
    }

    @Override
    public void openFileChooser() {
        // In mode 2, once an adapter exists, the brand, page counter and list are cleared and the
        // view is emptied.
        if(fromType == 2){
            if(adapter != null){
                brandId = "";
                pageNumber = 1;
                vehicleSeriesList.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Subscriber
    public void onNotifyRefresh(ListRefreshEvent baseEntity){
        timber.log.Timber.i(" onNotifyRefresh "+baseEntity);

        // Only events addressed to type 2 are handled.
        if(baseEntity.toType != 2){
            return;
        }

        if(baseEntity.isReplaceItem){
            // 替换数据
            Object obj = baseEntity.itemBean;
            // indexOf matches by equals; a bean not in the list leaves everything unchanged.
            int index = vehicleSeriesList.indexOf(obj);
            if(index < 0){
                return;
            }
            // Removing and re-inserting at the same index puts the event's instance in place of
            // the matched one.
            vehicleSeriesList.remove(index);

            timber.log.Timber.i(" replace  index "+index);

            vehicleSeriesList.add(index, (VehicleSeriesBean) obj);

            // adapter is non-null here: the list holds items only after showVehicleSeries, which
            // creates the adapter in the same call.
            adapter.notifyDataSetChanged();
        } else {
            // 刷新数据
            timber.log.Timber.i(" refreshVehicleSeriesListData ");
            // Any other type-2 event reloads page 1 in the current mode.
            reloadFirstPage();
        }
    }


}
