/*
 * Shows a user list in a RecyclerView with pull-to-refresh and scroll-to-end paging. Both gestures
 * go to the presenter's requestUsers: a pull sends true, and a Paginate load-more request sends
 * false. setupActivityComponent has Dagger inject the layout manager, adapter and RxPermissions,
 * and initData relies on those fields already being set. The presenter reports back through the
 * contract view. showLoading and hideLoading drive the refresh spinner, while startLoadMore and
 * endLoadMore flip the loadingMore flag that Paginate polls.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.di.DaggerUserComponent;
import com.synedex.wisdom.di.module.UserListModule;
import com.synedex.wisdom.mvp.contract.UserListContract;
import com.synedex.wisdom.mvp.presenter.UserPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class UserActivity extends BaseActivity<UserPresenter> implements SwipeRefreshLayout.OnRefreshListener, UserListContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set by the Dagger component built in setupActivityComponent. It stays null until that
     * injection has run.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    RecyclerView.Adapter adapter;
    @Inject
    RxPermissions rxPermissions;

    /**
     * Built once by initPaginate and cleared in onDestroy. The null check there keeps a repeated
     * call from attaching a second pager to the same list.
     */
    private com.paginate.Paginate paginate;
    private boolean loadingMore;         //标识当前时候正在被加载,防止同一页多次请求

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //下拉刷新相关初始化
        initRefresh();
        //adapter相关初始化
        mRecyclerView.setAdapter(adapter);
        //显示上拉加载更多
        initPaginate();
    }

    /**
     * 初始化刷新相关
     */
    private void initRefresh() {
        // Refresh gestures come back to onRefresh on this activity. configRecyclerView applies the
        // injected layout manager before initData sets the adapter.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
    }

    /**
     * 显示上拉加载更多
     */
    private void initPaginate() {
        if (paginate == null) {
            com.paginate.Paginate.Callbacks callbacks = new com.paginate.Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // false marks a next-page request, the counterpart to the true that onRefresh
                    // sends for a pull-to-refresh reload.
                    mPresenter.requestUsers(false);
                }

                @Override
                public boolean isLoading() {
                    // Returns the loadingMore flag, which startLoadMore and endLoadMore set around
                    // each request.
                    return loadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return false;
                }
            };
            // A trigger threshold of 0 means Paginate asks for more only when the very last item
            // comes into view, not some items before it.
            paginate = com.paginate.Paginate.with(mRecyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();

            paginate.setHasMoreDataToLoad(false);        //初始化时不显示
        }
    }

    /**
     * 设置列表正在加载更多
     */
    @Override
    public void startLoadMore() {
        // Only sets the paging flag. The refresh spinner is driven separately by showLoading and hideLoading.
        loadingMore = true;
    }

    /**
     * 设置列表加载更多结束
     */
    @Override
    public void endLoadMore() {
        loadingMore = false;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userListModule(new UserListModule(this))
                .build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before it reaches the snackbar helper.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }


    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * 请求开始时,显示刷新进度条
     */
    @Override
    public void showLoading() {
        timber.log.Timber.tag(TAG).w("showLoading");
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void onRefresh() {
        // A pull gesture asks the presenter for users with true. It shares requestUsers with
        // onLoadMore, and only the flag tells the two apart.
        mPresenter.requestUsers(true);
    }

    /**
     * 请求结束时,隐藏刷新进度条
     */
    @Override
    public void hideLoading() {
        timber.log.Timber.tag(TAG).w("hideLoading");
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        // Runs ahead of super.onDestroy, while mRecyclerView is still set, so the adapter's
        // holders are released first.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
        // Drops the permission helper and the pager, which was built around mRecyclerView, so this
        // instance no longer keeps them after teardown.
        this.rxPermissions = null;
        this.paginate = null;
    }
}
