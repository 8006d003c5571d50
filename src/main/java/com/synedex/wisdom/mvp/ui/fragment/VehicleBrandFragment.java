/*
 * Shows vehicle brands in a RecyclerView with pull-to-refresh and load-more paging. A presenter
 * answers through showVehicleBrands, showRefreshing, onLoadComplete and onLoadFailed. The
 * "fromType" argument picks the mode. In mode 2 nothing loads until loadUrl supplies a keyword,
 * and paging follows the keyword results. In any other mode, initData loads page 1 of the full
 * list. The fields page, isLoadingMore, keyword and brandList are shared by the scroll listener,
 * the refresh and retry handlers and the presenter callbacks. A ListRefreshEvent with toType 3
 * either replaces one matching item in place or reloads page 1.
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
import com.synedex.wisdom.di.DaggerVehicleBrandComponent;
import com.synedex.wisdom.di.module.VehicleBrandModule;
import com.synedex.wisdom.mvp.contract.VehicleBrandContract;
import com.synedex.wisdom.mvp.model.entity.ListRefreshEvent;
import com.synedex.wisdom.mvp.model.entity.VehicleBrandBean;
import com.synedex.wisdom.mvp.presenter.VehicleBrandPresenter;
import com.synedex.wisdom.mvp.ui.activity.VehicleBrandDetailActivity;
import com.synedex.wisdom.mvp.ui.adapter.VehicleBrandListAdapter;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class VehicleBrandFragment extends BaseFragment<VehicleBrandPresenter> implements VehicleBrandContract.View, BrowserView {

    @BindView(R.id.list_rv)
    RecyclerView mCarModuleRv;
    @BindView(R.id.list_swp_refresh)
    SwipeRefreshLayout swpRefreshLayout;
    @BindView(R.id.default_page_view)
    MultiStatusPage default_page_view;

    /**
     * Last page merged into brandList; load-more requests page + 1, and any non-load-more result
     * resets it to 1.
     */
    private int page = 1;
    /**
     * Set by the scroll listener and cleared only by showRefreshing(false), so only one next-page
     * request is in flight at a time.
     */
    private boolean isLoadingMore = false;
    /**
     * Static, so every instance requests 30 items per page.
     */
    private static int pageSize = 30;

    /**
     * The adapter keeps this same list object, so it is only mutated in place and then notified,
     * never reassigned.
     */
    private List<VehicleBrandBean> brandList = new ArrayList<>();
    private VehicleBrandListAdapter adapter;

    // 2: the list is filled by keyword search
    private int fromType = 1;
    /**
     * Used only in mode 2: set by loadUrl, reused for refresh and paging, and reset to "" by
     * openFileChooser.
     */
    private String keyword = "";


    /**
     * The type goes into the arguments Bundle, not a field, so initData can read it back when the
     * fragment is recreated.
     */
    public static VehicleBrandFragment newInstance(int type) {
        VehicleBrandFragment fragment = new VehicleBrandFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The entity is cast to VehicleBrandBean, the only type this adapter holds, and passed to the
     * detail screen as the "data" extra.
     */
    private void openDetail(View view, int position, Object entity, int type) {
        Intent intent = new Intent(getActivity(), VehicleBrandDetailActivity.class);
        intent.putExtra("data", (VehicleBrandBean) entity);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    /**
     * No arguments are set here, so fromType keeps its default of 1 and the paged full list is
     * used.
     */
    public static VehicleBrandFragment create() {
        return new VehicleBrandFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vehicle_brand, container, false);
    }

    @Override
    public void showEmpty() {
        default_page_view.showError(null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {
            fromType = getArguments().getInt("fromType");
        }

        // If the presenter was not injected, the host activity is closed and setup stops before
        // any listener or request could use it.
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

        // Mode 2 shows nothing at first; its first request comes from loadUrl.
        if (fromType != 2) {
            mPresenter.loadBrandsByPage(1, pageSize, false);
        }

        default_page_view.setOnRetryClickListener(new MultiStatusPage.RetryListener() {
            @Override
            public void onRetry() {
                reloadFirstPage();
            }
        });

    }

    /**
     * Loads page 1 again in the current mode: the keyword search in mode 2, else the paged list.
     */
    private void reloadFirstPage() {
        if (fromType == 2) {
            mPresenter.loadBrandsByKeyword(keyword, 1, pageSize, false);
        } else {
            mPresenter.loadBrandsByPage(1, pageSize, false);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerVehicleBrandComponent
                .builder()
                .initialize(appComponent)
                .vehicleBrandModule(new VehicleBrandModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showVehicleBrands(List<VehicleBrandBean> result, boolean isLoadMore) {

        // Load-more with data advances page, for example 2 to 3 after 30 items arrive, and appends
        // the items. Load-more with null or empty data keeps page and stops the spinner and the
        // footer. A fresh load resets page to 1 and clears the list before adding.
        if (isLoadMore) {
            if (result != null && !result.isEmpty()) {
                page++;
            } else {
                showLoading(false);
                showRefreshing(false);
            }
        } else {
            page = 1;
            brandList.clear();
        }

        if (result != null) {
            brandList.addAll(result);
        }
        // The adapter, layout manager and scroll listener are built only on the first result;
        // later results only call notifyDataSetChanged.
        if (adapter == null) {
            adapter = new VehicleBrandListAdapter(brandList);
            adapter.setOnItemClickListener((view, position, entity, type) -> openDetail(view, position, entity, type));
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            com.jess.arms.utils.ArmsUtils.configRecyclerView(mCarModuleRv, layoutManager);
            mCarModuleRv.setAdapter(adapter);
            mCarModuleRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // Fires when scrolling stops on the final row. For example, with 30 items and
                    // last visible index 29, 29 + 1 == 30, so the next page is requested unless
                    // one is already pending.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == brandList.size() && !isLoadingMore) {
                        timber.log.Timber.i("on last item loadMore ");
                        isLoadingMore = true;
                        if (fromType == 2) {
                            mPresenter.loadBrandsByKeyword(keyword, page + 1, pageSize, true);
                        } else {
                            mPresenter.loadBrandsByPage(page + 1, pageSize, true);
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
    public void showLoading(boolean isLoading) {
        // Only toggles the pull-to-refresh spinner; the parameterless overloads below do nothing.
        swpRefreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }


    @Override
    public void onLoadComplete() {
        default_page_view.showContent();
    }


    /**
     * Ignored outside mode 2. In mode 2 it stores the keyword, which refresh and load-more then
     * reuse, and requests page 1.
     */
    @Override
    public void loadUrl(String keyword) {
        if (fromType == 2) {
            this.keyword = keyword;
            mPresenter.loadBrandsByKeyword(this.keyword, 1, pageSize, false);
        }
    }

    @Override
    public void showRefreshing(boolean loadState) {
        // showRefreshing(false) is the one place that re-enables load-more. The footer state is 1
        // while loading and 0 otherwise.
        if (!loadState) {
            isLoadingMore = false;
        }
        if (adapter != null) {
            adapter.setLoadState(loadState ? 1 : 0);
        }

    }

    @Override
    public void onLoadFailed() {
        // Covers the failed-load case with the empty-data tip and icon, while showEmpty shows the
        // status page's error view.
        default_page_view.showEmpty(getString(R.string.list_empty_data_tip), R.drawable.ico_empty_content);
    }

    @Override
    public void openFileChooser() {
        // In mode 2 it resets the search to a blank state, but only once the adapter exists;
        // before that, the list is still empty.
        if (fromType == 2) {
            if (adapter != null) {
                keyword = "";
                page = 1;
                brandList.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscriber
    public void onNotifyRefresh(ListRefreshEvent event) {
        timber.log.Timber.i(" onNotifyRefresh " + event);
        // Only events addressed to toType 3 concern this list.
        if (event.toType != 3) {
            return;
        }
        if (event.isReplaceItem) {
            // indexOf matches through VehicleBrandBean.equals. A match means brandList was filled,
            // so the adapter already exists. The new bean takes the old one's position.
            int index = brandList.indexOf(event.itemBean);
            if (index < 0) {
                return;
            }
            brandList.remove(index);
            timber.log.Timber.i(" replace  index " + index);
            brandList.add(index, (VehicleBrandBean) event.itemBean);
            adapter.notifyDataSetChanged();
        } else {
            timber.log.Timber.i(" onNotifyRefresh ");
            reloadFirstPage();
        }
    }


}
