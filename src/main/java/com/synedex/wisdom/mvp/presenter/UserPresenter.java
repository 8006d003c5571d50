/*
 * Loads a paged user list into a list and RecyclerView adapter held by the presenter, once the
 * external-storage permission is granted. The ON_CREATE lifecycle callback starts a
 * pull-to-refresh through requestUsers, which asks PermissionUtil for the permission and then
 * calls loadUsers. loadUsers requests the page keyed by mLastId from the model with retries and
 * shows either refresh or load-more progress. On each non-empty page it records the last id,
 * appends the users and notifies the adapter.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v7.widget.RecyclerView;

import com.synedex.wisdom.mvp.contract.UserListContract;
import com.synedex.wisdom.mvp.model.entity.User;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class UserPresenter extends BasePresenter<UserListContract.Model, UserListContract.View>   {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    /**
     * mUsers and mAdapter must be set before a response arrives; onDestroy sets both to null.
     */
    List<User> mUsers;
    RecyclerView.Adapter mAdapter;
    /**
     * Paging key passed to the model: 1 for a pull-to-refresh, otherwise the id of the last user
     * received.
     */
    private int mLastId = 1;
    private int mPreviousSize;
    /**
     * True until the first pull-to-refresh, which is the only refresh sent with update false.
     */
    private boolean mIsFirst = true;

    public UserPresenter(UserListContract.Model model, UserListContract.View rootView
 ) {
        super(model, rootView);

    }

    /**
     * 请求权限后加载用户列表
     */
    public void requestUsers(final boolean pullToRefresh) {
       PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                loadUsers(pullToRefresh);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permission) {
                // Both denial paths hide the loading indicator here, because loadUsers, which
                // would otherwise hide it, never runs.
                mRootView.showMessage("Need to go to the settings");
                mRootView.hideLoading();

            }

            @Override
            public void onRequestPermissionFailure(List<String> permission) {
                mRootView.showMessage("Request permissions failure");
                mRootView.hideLoading();

            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    private void loadUsers(final boolean pullToRefresh) {
        if (pullToRefresh) mLastId = 1;//下拉刷新默认只请求第一页
        boolean update = false;
        // Trace: the ON_CREATE load sends (1, false) and clears mIsFirst; later pulls send (1,
        // true); load-more calls always send update false.
        if (pullToRefresh && mIsFirst) {
            mIsFirst = false;//首次下拉刷新传 false
        } else {
            update = pullToRefresh;
        }
        mModel.loadUsers(mLastId, update)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();
                })

                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<User>>(mErrorHandler) {
                    @Override
                    public void onNext(List<User> users) {
                        handleUsers(users);
                    }

                    private void handleUsers(List<User> users) {
                        // An empty page (after the last user) adds nothing.
                        if (users.isEmpty()) return;
                        mLastId = users.get(users.size() - 1).getId();//记录最后一个id,用于分页请求
                        if (pullToRefresh) mUsers.clear();//如果是下拉刷新则清空列表
                        // Measured after the clear, so a refresh starts at 0. A load-more with 20
                        // rows held and 20 received inserts a range starting at 20 with 20 items.
                        mPreviousSize = mUsers.size();
                        mUsers.addAll(users);
                        if (pullToRefresh) mAdapter.notifyDataSetChanged();
                        else mAdapter.notifyItemRangeInserted(mPreviousSize, users.size());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter = null;
        mUsers = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * 在 {@link Lifecycle.Event#ON_CREATE} 时加载用户列表
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    void onCreate() {
        requestUsers(true);
    }

}
