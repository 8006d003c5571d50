/*
 * Lets the user search vehicle stock by keyword and open a chosen vehicle's details. initData
 * builds the list on the presenter's vehicle list, wraps it for footers and installs listeners. A
 * submitted search and pull-to-refresh call searchVehicle with true; scrolling to the end calls it
 * with false. The presenter reports back through showLoading and showLoadStatus, which set the
 * spinner, footer and toasts and refresh the list. Because the adapter and the presenter share one
 * list object, changes show only after a notify call. VehicleDataEventBean events update one row
 * by position.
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
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;
import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.listener.OnRecyclerViewScrollListener;
import com.synedex.wisdom.di.DaggerVehicleStockSearchComponent;
import com.synedex.wisdom.di.module.VehicleStockSearchModule;
import com.synedex.wisdom.mvp.contract.VehicleStockListContract;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleDataEventBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.model.inter.LoadStatus;
import com.synedex.wisdom.mvp.presenter.VehicleStockSearchPresenter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAdapter;
import com.synedex.wisdom.mvp.ui.widget.ContactSearchView;
import com.synedex.wisdom.mvp.ui.widget.footerheaderrecycler.FooterHeaderAdapter;
import com.synedex.wisdom.mvp.ui.widget.footerheaderrecycler.FooterHeaderHelper;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

/**
 * Description：搜索车辆
 */
public class VehicleStockSearchActivity extends BaseActivity<VehicleStockSearchPresenter> implements VehicleStockListContract.View {
    /**
     * Filled in by VehicleStockSearchActivity_ViewBinding, and set back to null when it unbinds.
     */
    @BindView(R.id.search_view)
    ContactSearchView searchView;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in initData over the presenter's own list, so both see the same rows.
     */
    private VehicleAdapter adapter;

    /**
     * Opens the detail screen with the tapped bean and its index in the list as extras.
     */
    private void openVehicleInfo(int position, VehicleStockDataBean vehicleDataBean) {
        Intent intent = new Intent(this, VehicleInfoActivity.class);
        intent.putExtra("vehicleDataBean", vehicleDataBean);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * 初始化listeners
     */
    private void initListeners() {
        // The method reference fits the adapter's click callback, which passes the position and
        // the bean.
        adapter.setItemClickListener(this::openVehicleInfo);
        searchView.setOnSearchListener(new ContactSearchView.SearchListener() {
            @Override
            public void onSearch(String search) {
                if (mPresenter != null) {
                    mPresenter.searchVehicle(search,true);
                }
            }

            // Clearing the text empties the shared list in place, so the next notifyDataSetChanged
            // shows an empty list without a request.
            @Override
            public void onTextCleared() {
                if (mPresenter != null) {
                    mPresenter.getVehicleList().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        recyclerview.addOnScrollListener(new OnRecyclerViewScrollListener() {

            // Paging runs only while the box holds text. Scrolling with an empty box sends no
            // request.
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                String search = searchView.getContent();
                if (mPresenter != null && !TextUtils.isEmpty(search)) {
                    mPresenter.searchVehicle(search,false);
                }
            }
        });
        // Pull-to-refresh repeats the current keyword as a fresh search.
        swipeRefreshLayout.setOnRefreshListener(this::refreshSearch);
    }

    private void hideSoftInput() {
        // The casts pick the hideKeyboard overload that takes a context and the edit text.
        UIUtil.hideKeyboard((Context) this, (View) searchView.getEtContent());
    }

    /**
     * 刷新搜索
     */
    private void refreshSearch() {
        if (mPresenter != null) {
            String keyword = searchView.getContent();
            // Unlike onLoadMore, refresh sends the keyword even when it is empty.
            mPresenter.searchVehicle(keyword,true);
        }
    }

    /**
     * 显示键盘
     */
    private void showSoftInput() {
        UIUtil.showKeyboard(this, searchView.getEtContent());
    }


    /**
     * Sets the status bar to white with dark icons and the navigation bar to black. Then it
     * returns this screen's layout resource.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_vehicle_stock_search;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerVehicleStockSearchComponent
                .builder()
                .appComponent(appComponent)
                .vehicleStockSearchModule(new VehicleStockSearchModule(this))
                .build()
                .inject(this);
    }

    /**
     * The footer is removed first, so each status leaves at most one footer. LOAD_ERROR and a
     * NO_MORE_DATA footer return without notifying the adapter. NORMAL, and NO_MORE_DATA with zero
     * rows, reach notifyDataSetChanged. For example, NO_MORE_DATA with getDataCount 0 shows the
     * no-results toast and then redraws the empty list. A null status, or any other value, only
     * removes the footer. The keyboard is hidden 100 ms later on every call.
     */
    @Override
    public void showLoadStatus(LoadStatus loadStatus) {
        new Handler().postDelayed(this::hideSoftInput,100);
        FooterHeaderHelper.removeFooterView(recyclerview);
        if (loadStatus == null) return;
        switch (loadStatus) {
            case LOAD_ERROR: {
                // With no rows an error footer would stand alone, so a toast is shown instead.
                // Once rows exist, the error appears as a footer under them.
                if (mPresenter == null || mPresenter.getDataCount() == 0) {
                    com.jess.arms.utils.ArmsUtils.makeText(this, "加载失败，请重试");
                } else {
                    FooterHeaderHelper.setFooterView(recyclerview, LayoutInflater.from(this).inflate(R.layout.layout_vehicle_stock_footer_error, recyclerview, false));
                }
                return;
            }
            case NORMAL: {
                break;
            }
            case NO_MORE_DATA: {
                if (mPresenter == null || mPresenter.getDataCount() == 0) {
                    com.jess.arms.utils.ArmsUtils.makeText(this, "无搜索结果");
                } else {
                    FooterHeaderHelper.setFooterView(recyclerview, LayoutInflater.from(this).inflate(R.layout.layout_vehicle_stock_footer_no_more_data, recyclerview, false));
                    return;
                }
                break;
            }
            default:
                return;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading(boolean isPullToRefresh) {
        // The refresh spinner follows the flag, so false also stops a spinner that the user
        // started by pulling.
        swipeRefreshLayout.setRefreshing(isPullToRefresh);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Without a presenter this returns before the adapter and listeners exist. FooterHeaderAdapter
     * wraps the list adapter so FooterHeaderHelper can add and remove footers. The keyboard opens
     * after 100 ms, once the screen is laid out.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (mPresenter == null) return;
        searchView.getEtContent().setHint("请输入车牌号/车架号/发动机号");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new VehicleAdapter(this, mPresenter.getVehicleList());
        FooterHeaderAdapter footerHeaderAdapter = new FooterHeaderAdapter(adapter);
        recyclerview.setAdapter(footerHeaderAdapter);
        initListeners();
        new Handler().postDelayed(this::showSoftInput, 100);
    }

    /**
     * 自定义关闭Activity的方法
     */
    public void exitActivity() {
        finish();
    }

    /**
     * Hides the keyboard, clears focus and sets the input type to none, so the edit text cannot
     * bring the keyboard back while the screen finishes.
     */
    @OnClick(R.id.tv_cancel)
    public void cancel(){
        UIUtil.hideKeyboard(this);
        searchView.getEtContent().clearFocus();
        searchView.getEtContent().setImeOptions(EditorInfo.IME_NULL);
        searchView.getEtContent().setInputType(InputType.TYPE_NULL);
        exitActivity();
    }

    /**
     * Receives events through org.simple.eventbus. The event's position must index the presenter's
     * current list. The refreshed row is redrawn with notifyItemChanged rather than a full
     * refresh.
     */
    @Subscriber
    public void notifyVehicleData(VehicleDataEventBean messageEvent) {
        if(null == mPresenter) return;
        mPresenter.getVehicleList().get(messageEvent.getPosition()).refreshData(messageEvent.getVehicleDataBean());
        adapter.notifyItemChanged(messageEvent.getPosition());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state that initView created for this activity.
        ImmersionBar.with(this).destroy();
    }
}
