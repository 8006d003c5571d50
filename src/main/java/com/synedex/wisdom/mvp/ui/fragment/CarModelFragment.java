/*
 * Shows a paged list of car models, either the full list or the results of a keyword search,
 * chosen by the fromType argument. The presenter fetches pages and calls back showCarModels, which
 * replaces the rows for page 1 or appends them for a next page. The first result creates the
 * adapter and a scroll listener that asks for the next page when scrolling stops on the last row.
 * Pull-to-refresh, the retry button and a refresh event all go through reloadFirstPage.
 * isLoadingMore is set when a next-page request starts and is cleared only by
 * setRefreshing(false), so each load must end with that call before another page can be requested.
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
import com.synedex.wisdom.di.CarModelComponentImpl;
import com.synedex.wisdom.di.module.CarModelModule;
import com.synedex.wisdom.mvp.contract.CarModelContract;
import com.synedex.wisdom.mvp.model.entity.ListRefreshEvent;
import com.synedex.wisdom.mvp.model.entity.vehicle.CarModelBean;
import com.synedex.wisdom.mvp.presenter.CarModelPresenter;
import com.synedex.wisdom.mvp.ui.activity.CarModelDetailActivity;
import com.synedex.wisdom.mvp.ui.adapter.CarModuleListAdapter;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 车型列表页面
 */

public class CarModelFragment extends BaseFragment<CarModelPresenter> implements BrowserView ,CarModelContract.View {


    /**
     * Filled in by CarModelFragment_ViewBinding when the view is bound.
     */
    @BindView(R.id.car_module_list_rv)
    RecyclerView mCarModuleRv;
    @BindView(R.id.car_module_list_swp_refresh)
    SwipeRefreshLayout swpRefreshLayout;
    @BindView(R.id.default_page_view)
    MultiStatusPage default_page_view;

   private CarModuleListAdapter adapter;
   /**
    * Number of the last page whose rows are in list; the scroll listener requests currentPage + 1.
    */
   private int currentPage = 1;
    /**
     * Static, so it is shared by every instance; it is sent as the page size with every request.
     */
    private static int pageSize = 30;
    /**
     * The adapter is built over this same list instance, so it is changed in place with clear and
     * addAll and never reassigned; the adapter is then notified.
     */
    private List<CarModelBean> list = new ArrayList<>();
    private int fromType = 1; //1 普通模式，2 搜索模式
    /**
     * Guards against a second next-page request while one is pending.
     */
    private boolean isLoadingMore = false;
    /**
     * Search keyword in mode 2: set by loadUrl, emptied by openFileChooser, and reused by
     * reloadFirstPage and by next-page requests.
     */
    private String selectCarType = "";

    /**
     * @param fromType 1 普通模式 ，2 搜索模式
     */
    public static CarModelFragment newInstance(int fromType) {
        CarModelFragment carModelFragment = new CarModelFragment();
        Bundle bundle = new Bundle();
        // initData reads the mode back from this bundle, so it survives recreation of the
        // fragment; any value other than 2 behaves as normal mode.
        bundle.putInt("fromType",fromType);
        carModelFragment.setArguments(bundle);
        return carModelFragment;
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_model, container, false);
        return  view;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view, which injects mPresenter;
        // initData checks that it was set.
        CarModelComponentImpl.builder()
                .initialize(appComponent)
                .carModelModule(new CarModelModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no arguments the default mode 1 stays in place.
        if(getArguments() != null){
            fromType = getArguments().getInt("fromType");
        }

        // Without an injected presenter no request can be made, so the hosting activity is closed.
        if (mPresenter == null) {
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
        //普通模式
        if(fromType != 2){
            // In search mode nothing loads until loadUrl supplies a keyword.
            mPresenter.loadCarModels(1, pageSize, false);
        }
        default_page_view.setOnRetryClickListener(new MultiStatusPage.RetryListener() {
            @Override
            public void onRetry() {
                reloadFirstPage();
            }
        });

    }

    /**
     * Loads page 1 again in the current mode: the keyword search in mode 2, else the full list.
     */
    private void reloadFirstPage() {
        if(fromType == 2){
            mPresenter.searchCarModels(selectCarType,1 , pageSize ,  false );
        }else{
            mPresenter.loadCarModels(1, pageSize, false);
        }
    }






    @Override
    public void showCarModels(List<CarModelBean> beans,boolean isReadMore) {
        // For a next-page result, a non-empty page advances currentPage; a null or empty page
        // leaves it as it is, stops the spinner, clears isLoadingMore and sets the footer through
        // setLoadMore(false). For example, page 1 gives 30 rows, a next page of 30 makes
        // currentPage 2 and the list 60 rows, and a following empty page keeps currentPage at 2.
        if(isReadMore){
            if(beans != null && !beans.isEmpty()){
                currentPage++;
            }else{
                setRefreshing(false);
                setLoadMore(false);
            }
        }else{
            // A first-page result always drops the old rows, so a null first page leaves the list
            // empty.
            currentPage = 1;
            list.clear();
        }

        if(beans != null){
            list.addAll(beans);
        }

        // The adapter and scroll listener are created only on the first result, so the listener is
        // added once; later results only notify, because the adapter shares list.
        if(adapter == null){

            adapter = new CarModuleListAdapter(list);
            //item点击监听
            adapter.setOnItemClickListener((view1, position, data, id) -> {
                Intent intent = new Intent(getActivity(), CarModelDetailActivity.class);
                intent.putExtra("data", (CarModelBean) data);
                com.jess.arms.utils.ArmsUtils.startActivity(intent);
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            com.jess.arms.utils.ArmsUtils.configRecyclerView(mCarModuleRv, layoutManager);
            mCarModuleRv.setAdapter(adapter);
            mCarModuleRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    int lastPosition = layoutManager.findLastVisibleItemPosition();

                    // Loads more when scrolling stops with the final row visible. With 30 rows,
                    // last visible position 29 gives 29 + 1 == 30 and requests page currentPage +
                    // 1. An idle stop at the bottom sends no request while one is still pending.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && lastPosition +1 == list.size() && !isLoadingMore) {
                        timber.log.Timber.i("on last item loadMore ");
                        isLoadingMore = true;
                        if(fromType == 2){
                            mPresenter.searchCarModels(selectCarType,currentPage+1 , pageSize ,  true );
                        }else{
                            mPresenter.loadCarModels(currentPage + 1, pageSize, true);
                        }

                    }



                }
            });
        }else{
            // Notifies after both replacing and appending, since list was already changed above.
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Passing false also releases the load-more guard, so the next idle stop on the last row can
     * request again.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        swpRefreshLayout.setRefreshing(refreshing);
        if(!refreshing){
            isLoadingMore = false;
        }
    }



    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    //搜索模式下按关键字查询
    @Override
    public void loadUrl(String url) {

        // Ignored in normal mode. In search mode the value becomes the keyword and page 1 is
        // requested with isReadMore false, so its results replace the list.
        if(fromType == 2) {
            selectCarType = url;
            mPresenter.searchCarModels(selectCarType, 1, pageSize, false);
        }
    }

    /**
     * 搜索模式下清空关键字和列表数据
     */
    @Override
    public void openFileChooser() {

        if(fromType == 2){
           // Does nothing before the first result has created the adapter; otherwise it empties
           // the keyword, page and rows in place and redraws.
           if(adapter != null){
               selectCarType = "";
               currentPage = 1;
               list.clear();
               adapter.notifyDataSetChanged();
           }
        }
    }

    @Override
    public void setLoadMore(boolean isEnd) {
        // Footer state 1 when isEnd is true, else 0; does nothing before the adapter exists.
        if(adapter != null){
           adapter.setFooterState(isEnd ? 1 : 0);
        }
    }
    @Override
    public void hideLoading() {
       default_page_view.showContent();
    }

    @Override
    public void showError() {
        // Shows the status page's empty state with the list-empty tip and icon.
        default_page_view.showEmpty(getString(R.string.list_empty_data_tip),R.drawable.ico_empty_content );
    }

    @Override
    public void showLoading() {
        default_page_view.showError(null);
    }

    /**
     * Receives ListRefreshEvent from EventBus; events whose toType is not 1 are ignored.
     */
    @Subscriber
    public void onNotifyRefresh(ListRefreshEvent listRefreshEvent){
        timber.log.Timber.i(" onNotifyRefresh "+listRefreshEvent);
        if(listRefreshEvent.toType != 1){
            return;
        }

        // The item is found by equals, removed and inserted again at the same index so its
        // position stays; an item not in the list is ignored.
        if(listRefreshEvent.isReplaceItem){
            int index = list.indexOf(listRefreshEvent.itemBean);
            if(index < 0){
                return;
            }
            list.remove(index);
            timber.log.Timber.i(" replace "+" index "+index );
            list.add(index, (CarModelBean) listRefreshEvent.itemBean);
            adapter.notifyDataSetChanged();
        }else{
            timber.log.Timber.i(" refreshVehicleSeriesListData ");
            reloadFirstPage();
        }

    }



}
