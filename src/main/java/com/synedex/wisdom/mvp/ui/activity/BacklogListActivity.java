/*
 * Paged list of backlog items with pull-to-refresh and load-more on scroll. initData and the
 * refresh gesture ask the presenter for page 1, and scrolling to rest on the last item asks for
 * pageIndex + 1. The presenter answers through showBacklog, which keeps pageIndex and the shared
 * backlogItems list in step. It also builds the adapter and scroll listener, on the first result
 * only. Tapping an item opens it through JumpUtil.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.synedex.wisdom.JumpUtil;
import com.synedex.wisdom.R;
import com.synedex.wisdom.di.DaggerBacklogListComponent;
import com.synedex.wisdom.di.module.BacklogListModule;
import com.synedex.wisdom.mvp.contract.BacklogContract;
import com.synedex.wisdom.mvp.model.entity.BacklogItem;
import com.synedex.wisdom.mvp.presenter.BacklogListPresenter;
import com.synedex.wisdom.mvp.ui.adapter.BacklogListAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 代办事宜列表
 * </pre>
 */

public class BacklogListActivity extends BaseActivity<BacklogListPresenter> implements BacklogContract.View, DefaultAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.backlog_list_rv)
    RecyclerView backlogListRv;
    @BindView(R.id.backlog_list_swp_refresh)
    SwipeRefreshLayout backlogListSwpRefresh;

    /**
     * Last page merged into backlogItems; it is reset to 1 on refresh and raised only when a
     * load-more returns items.
     */
    private int pageIndex = 1;
    /**
     * Rows requested per page, used for the first load, refreshes and every load-more.
     */
    private static int PAGE_SIZE = 30;

    private BacklogListAdapter adapter;
    /**
     * The adapter is built on this same list, so it is changed in place and never replaced.
     */
    private List<BacklogItem> backlogItems = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_backlog_list;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerBacklogListComponent
                .builder()
                .appComponent(appComponent)
                .backlogListModule(new BacklogListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        // If mPresenter is null, the activity finishes before the refresh listener or the first load can
        // call loadBacklogs on it.
        if (mPresenter == null) {
            timber.log.Timber.e("初始化错误");
            finish();
            return;
        }

        // Refresh always requests page 1 with isLoadMore false, so showBacklog replaces the list
        // rather than appending to it.
        backlogListSwpRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadBacklogs(1, PAGE_SIZE, false);
            }
        });
        mPresenter.loadBacklogs(1, PAGE_SIZE, false);
    }

    @Override
    public void showLoading() {
        backlogListSwpRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        backlogListSwpRefresh.setRefreshing(false);
    }

    @Override
    public void showLoading(boolean isShow) {
        backlogListSwpRefresh.setRefreshing(isShow);
    }

    /**
     * The refresh spinner or the footer's loading state is already shown by showLoading or
     * showEmptyView before the request is made, so nothing more is shown here.
     */
    @Override
    public void showRequestLoading() {
    }

    /**
     * Stops the refresh spinner once a request has ended, also after an error.
     */
    @Override
    public void hideRequestLoading() {
        backlogListSwpRefresh.setRefreshing(false);
    }

    @Override
    public void showEmptyView(boolean isEmpty) {
        // Before the first result no adapter exists, so the call does nothing; otherwise true maps
        // to load state 1 and false to 0.
        if (adapter != null)
            adapter.setLoadState(isEmpty ? 1 : 0);
    }


    @Override
    public void showBacklog(List<BacklogItem> newItems, boolean isLoadMore) {
        if (isLoadMore) {
            if (newItems != null && !newItems.isEmpty()) {
                // Example: after page 1, a load-more for page 2 returns 30 items, so pageIndex
                // becomes 2 and the next request asks for page 3.
                pageIndex++;
            } else {
                // An empty load-more stops the spinner and sets the adapter's load state to 0
                // while pageIndex stays put, so the next scroll to the end asks for the same page
                // again.
                showLoading(false);
                showEmptyView(false);
            }
        } else {
            // A result that is not a load-more replaces the list, so refreshes never duplicate
            // rows.
            pageIndex = 1;
            backlogItems.clear();
        }
        backlogItems.addAll(newItems);
        // The adapter, layout manager and scroll listener are set up once; later results only
        // notify the existing adapter.
        if (adapter == null) {
            adapter = new BacklogListAdapter(backlogItems);
            adapter.setOnItemClickListener(this);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(BacklogListActivity.this, LinearLayoutManager.VERTICAL, false);
            com.jess.arms.utils.ArmsUtils.configRecyclerView(backlogListRv, layoutManager);
            backlogListRv.setAdapter(adapter);
            backlogListRv.setNestedScrollingEnabled(false);
            backlogListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Example: with 30 items the last row is position 29, so 29 + 1 == 30 triggers
                    // the next page when scrolling stops there.
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    int itemCount = backlogItems.size();
                    // load the next page once scrolling stops on the last item
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItemPosition + 1) == itemCount) {
                        timber.log.Timber.i("on last item loadMore ");
                        // isLoadMore is true here, so showBacklog appends, and it advances
                        // pageIndex only if items come back.
                        mPresenter.loadBacklogs(pageIndex + 1, PAGE_SIZE, true);
                    }
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Rows hold BacklogItem objects, so the data is cast and handed to JumpUtil to open.
        JumpUtil.openBacklogItem(BacklogListActivity.this, (BacklogItem) data);
    }
}
