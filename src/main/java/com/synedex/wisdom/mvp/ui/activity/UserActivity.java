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
import com.jess.arms.a.b_2;
import com.jess.arms.a.h;
import com.jess.arms.d.g;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Lists users with pull-to-refresh and paging. This view only flips flags and progress state, and
 * every request goes through the presenter.
 */
public class UserActivity extends b_2<UserPresenter> implements SwipeRefreshLayout.OnRefreshListener, UserListContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    RecyclerView.Adapter adapter;
    @Inject
    RxPermissions rxPermissions;

    private com.paginate.a_2 paginate;
    private boolean loadingMore;         //标识当前时候正在被加载,防止同一页多次请求

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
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
        mSwipeRefreshLayout.setOnRefreshListener(this);
        com.jess.arms.d.a_2.a(mRecyclerView, layoutManager);
    }

    /**
     * 显示上拉加载更多
     */
    private void initPaginate() {
        // The paginator is built only once, so calling this again keeps the existing one on the
        // RecyclerView.
        if (paginate == null) {
            com.paginate.a_2.a_3 callbacks = new com.paginate.a_2.a_3() {
                @Override
                public void a() {
                    // Paging passes false and onRefresh passes true, which is how the presenter
                    // tells a next-page request from a refresh.
                    e_3.requestUsers(false);
                }

                @Override
                public boolean b() {
                    // Returns the loadingMore flag, which showLoading and hideLoading set around
                    // each request.
                    return loadingMore;
                }

                @Override
                public boolean c() {
                    return false;
                }
            };
            paginate = com.paginate.a_2.a(mRecyclerView, callbacks)
                    .a(0)
                    .a();

            paginate.a(false);        //初始化时不显示
        }
    }

    /**
     * 设置列表正在加载更多
     */
    @Override
    public void showLoading() {
        // Only sets the paging flag. The refresh spinner is driven separately by c_ and f_.
        loadingMore = true;
    }

    /**
     * 设置列表加载更多结束
     */
    @Override
    public void hideLoading() {
        loadingMore = false;
    }

    @Override
    public void a(@NonNull com.jess.arms.b.a.a_2 appComponent) {
        // layoutManager, adapter and rxPermissions stay null until this injection runs, and
        // initRefresh and b() read the first two.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userListModule(new UserListModule(this))
                .build().inject(this);
    }

    @Override
    public void a_(@NonNull String message) {
        g.a(message);
        com.jess.arms.d.a_2.a(message);
    }


    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * 请求开始时,显示刷新进度条
     */
    @Override
    public void c_() {
        c.a.a_2.a(d_3).c("showLoading");
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh request. It is the same call as paging but with true.
        e_3.requestUsers(true);
    }

    /**
     * 请求结束时,隐藏刷新进度条
     */
    @Override
    public void f_() {
        c.a.a_2.a(d_3).c("hideLoading");
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        h.a(mRecyclerView);
        super.onDestroy();
        // These references are cleared after super.onDestroy. Because paginate becomes null, a
        // later initPaginate would build a new one.
        this.rxPermissions = null;
        this.paginate = null;
    }
}
