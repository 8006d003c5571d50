/*
 * Runs the vehicle stock search screen. Text from the search view goes to the presenter, whose
 * stock list backs the recycler adapter. The presenter reports back through setRefreshing and
 * showLoadStatus, which shows a toast, sets a footer or refreshes the list. initData must build
 * the adapter before initListeners registers handlers on it, and it does both in that order. Every
 * path that searches calls searchVehicles with true for a fresh search and with false only for
 * loading the next page.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.di.DaggerVehicleAfterSaleSearchComponent;
import com.synedex.wisdom.di.module.VehicleAfterSaleSearchModule;
import com.synedex.wisdom.app.listener.OnRecyclerViewScrollListener;
import com.synedex.wisdom.mvp.contract.VehicleAfterSaleSearchContract;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.model.inter.LoadStatus;
import com.synedex.wisdom.mvp.presenter.VehicleAfterSaleSearchPresenter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAfterSaleAdapter;
import com.synedex.wisdom.mvp.ui.widget.ContactSearchView;
import com.synedex.wisdom.mvp.ui.widget.footerheaderrecycler.FooterHeaderAdapter;
import com.synedex.wisdom.mvp.ui.widget.footerheaderrecycler.FooterHeaderHelper;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;

/**
 * 车辆库存查找
 */
public class VehicleAfterSaleSearchActivity extends BaseActivity<VehicleAfterSaleSearchPresenter>
        implements VehicleAfterSaleSearchContract.View, ContactSearchView.SearchListener {

    @BindView(R.id.search_view)
    public ContactSearchView searchView;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created in initData from the presenter's stock list. The code below clears that list through
     * the presenter and then only notifies this adapter.
     */
    private VehicleAfterSaleAdapter adapter;

    /**
     * Opens the detail screen with the tapped item and its list position as extras under the keys
     * "vehicleDataBean" and "position"; the detail activity must read the same keys.
     */
    private void openDetail(int position, VehicleStockDataBean dataBean) {
        //跳转详情页
        Intent intent = new Intent(VehicleAfterSaleSearchActivity.this, VehicleAfterSaleDetailActivity.class);
        intent.putExtra("vehicleDataBean", dataBean);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    private void initListeners() {
        // Item taps pass the adapter position and the bean straight to openDetail.
        adapter.setItemClickListener((position, contactDataBean) -> {
            openDetail(position, contactDataBean);
        });
        searchView.setOnSearchListener(new ContactSearchView.SearchListener() {

            @Override
            public void onSearch(String content) {
                if(mPresenter != null) {
                    String trimContent = content.trim();
                    int length = trimContent.length();
                    // Only a trimmed length of 7, 8 or 17 is searched. For example, " ABC1234 "
                    // trims to 7 and passes, while a 6-character entry only shows the input toast.
                    // The untrimmed content is what goes to the presenter.
                    if(length == 7 || length == 8 || length == 17) {
                        mPresenter.searchVehicles(content, true);
                    } else {
                        com.jess.arms.utils.ArmsUtils.makeText(VehicleAfterSaleSearchActivity.this, "请输入正确的车牌号/车架号");
                    }
                }
            }

            @Override
            public void onTextCleared() {
                if(mPresenter != null) {
                    // Empties the list the adapter reads, then notifies so the rows vanish at
                    // once.
                    mPresenter.getStockDataList().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        recyclerview.addOnScrollListener(new OnRecyclerViewScrollListener(){
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                String content = searchView.getContent();
                if(mPresenter != null && !TextUtils.isEmpty(content)) {
                    mPresenter.searchVehicles(content, false);
                }
            }
        });
        // Pull-to-refresh reruns the current text as a fresh search. Unlike onSearch it applies no
        // length check, and an empty box is still sent.
        swipeRefreshLayout.setOnRefreshListener(this::refreshSearch);
    }

    private void hideKeyboard() {
        net.yslibrary.android.keyboardvisibilityevent.util.UIUtil.hideKeyboard((Context) this, (View) searchView.getEtContent());
    }

    private void refreshSearch() {
        if(mPresenter != null) {
            String content = searchView.getContent();
            mPresenter.searchVehicles(content, true);
        }
    }

    private void showKeyboard() {
        net.yslibrary.android.keyboardvisibilityevent.util.UIUtil.showKeyboard(this, searchView.getEtContent());
    }

    /**
     * 布局
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //设置沉浸式状态栏
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
                .navigationBarColor(R.color.black).init();
        return R.layout.activity_vehicle_after_sale_search;
    }

    /**
     * Hides the keyboard 100 ms later and clears any old footer, then acts on the status. On
     * LOAD_ERROR, the first page (index 0, or no presenter) gets a retry toast and later pages get
     * an error footer, with no list refresh. On NO_MORE_DATA, the first page shows a no-results
     * toast and still refreshes, while later pages get a footer and no refresh. NORMAL only
     * refreshes, and any other status stops after removing the footer.
     */
    @Override
    public void showLoadStatus(LoadStatus loadStatus) {
        new Handler().postDelayed(() -> {
            hideKeyboard();
        }, 100);
        // Removed first so a footer from an earlier load never stays after a new load.
        FooterHeaderHelper.removeFooterView(recyclerview);
        if (loadStatus == LoadStatus.LOAD_ERROR) {
            if(mPresenter == null || mPresenter.getPageIndex() == 0) {
                com.jess.arms.utils.ArmsUtils.makeText(VehicleAfterSaleSearchActivity.this, "加载失败，请重试");
            } else {
                View error = LayoutInflater.from(VehicleAfterSaleSearchActivity.this)
                        .inflate(R.layout.layout_vehicle_stock_footer_error, recyclerview, false);
                FooterHeaderHelper.setFooterView(recyclerview, error);
            }
            return;
        } else if (loadStatus == LoadStatus.NO_MORE_DATA) {
            if(mPresenter == null || mPresenter.getPageIndex() == 0) {
                com.jess.arms.utils.ArmsUtils.makeText(VehicleAfterSaleSearchActivity.this, "无搜索结果");
            } else {
                View view = LayoutInflater.from(VehicleAfterSaleSearchActivity.this)
                        .inflate(R.layout.layout_vehicle_stock_footer_no_more_data, recyclerview, false);
                FooterHeaderHelper.setFooterView(recyclerview, view);
                return;
            }
        } else if (loadStatus != LoadStatus.NORMAL) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 依赖注入的入口
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerVehicleAfterSaleSearchComponent.builder()
                .appComponent(appComponent)
                .vehicleAfterSaleSearchModule(new VehicleAfterSaleSearchModule(this))
                .build()
                .inject(this);
    }

    /**
     * 显示加载
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    /**
     * 初始化
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without a presenter nothing is set up: no adapter, no listeners and no delayed keyboard.
        if(mPresenter == null) {
            return;
        }
        searchView.getEtContent().setHint("请输入车牌号/车架号");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        // The recycler displays the FooterHeaderAdapter wrapper, not this adapter directly.
        adapter = new VehicleAfterSaleAdapter(this, mPresenter.getStockDataList());
        FooterHeaderAdapter headerAdapter = new FooterHeaderAdapter(adapter);
        recyclerview.setAdapter(headerAdapter);
        initListeners();
        // Opens the keyboard on the search field 100 ms after setup; the call is posted to the
        // main thread's looper rather than run immediately.
        new Handler().postDelayed(() -> {
            showKeyboard();
        }, 100);
    }

    /**
     * 取消按钮
     */
    @OnClick(R.id.tv_cancel)
    public void cancel(){
        net.yslibrary.android.keyboardvisibilityevent.util.UIUtil.hideKeyboard(this);
        searchView.getEtContent().clearFocus();
        // Input type 0 is InputType.TYPE_NULL, so the field stops asking for a soft keyboard while
        // the screen finishes.
        searchView.getEtContent().setImeOptions(0);
        searchView.getEtContent().setInputType(0);
        closeActivity();
    }

    /**
     * 关闭activity
     */
    public void closeActivity() {
        finish();
    }

    /**
     * Empty; search handling lives in the listener registered in initListeners.
     */
    @Override
    public void onSearch(String content) {
    }

    @Override
    public void onTextCleared() {
    }

    /**
     * No-ops; loading is shown through setRefreshing and showLoadStatus instead.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status bar styling applied in initView.
        ImmersionBar.with(this).destroy();
    }

    /**
     * The new intent's extras are ignored. The text already in the box is searched again from the
     * first page, and nothing happens if the box is empty.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String content = searchView.getContent();
        if(mPresenter != null && !TextUtils.isEmpty(content)) {
            mPresenter.searchVehicles(content, true);
        }
    }
}
