/*
 * Shows a paged, pull-to-refresh list of vehicle stock records and lets the user narrow it by
 * status, source and four range filters: buy, entry and register dates plus park time. The
 * presenter holds the vehicle list, the filter values and the paging. This activity renders
 * whatever the presenter reports through showLoadStatus, and forwards each user choice as a
 * presenter setter followed by loadData(true). Every applied filter is mirrored as a tag in
 * `filters`, which feeds a horizontal strip above the list; removing a tag clears the matching
 * presenter value and reloads. Updates made elsewhere arrive on an event-bus subscriber that
 * refreshes a single row in place.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.listener.OnRecyclerViewScrollListener;
import com.synedex.wisdom.di.DaggerVehicleStockComponent;
import com.synedex.wisdom.di.module.VehicleStockModule;
import com.synedex.wisdom.mvp.contract.VehicleStockContract;
import com.synedex.wisdom.mvp.model.entity.vehicle.TagFilter;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleDataEventBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.model.inter.LoadStatus;
import com.synedex.wisdom.mvp.presenter.VehicleStockPresenter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleAdapter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleFilterAdapter;
import com.synedex.wisdom.mvp.ui.choose.VehicleSourcePopup;
import com.synedex.wisdom.mvp.ui.choose.VehicleStatusPopup;
import com.synedex.wisdom.mvp.ui.dialog.DoubleDateDialog;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;
import com.synedex.wisdom.mvp.ui.widget.MultiSwipeRefreshLayout;
import com.synedex.wisdom.mvp.ui.widget.footerheaderrecycler.FooterHeaderAdapter;
import com.synedex.wisdom.mvp.ui.widget.footerheaderrecycler.FooterHeaderHelper;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 车辆库存.
 */
public class VehicleStockActivity extends BaseActivity<VehicleStockPresenter> implements VehicleStockContract.View, VehicleAdapter.OnItemClickListener {

    @BindView(R.id.rv_vehicle)
    RecyclerView rvVehicle;
    @BindView(R.id.swipeRefreshLayout)
    MultiSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiply)
    MultiStatusPage multiStatusPage;
    @BindView(R.id.rv_filter)
    RecyclerView rvFilter;
    @BindView(R.id.view_divider_top)
    View viewDividerTop;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_buy_date_arrow_down)
    ImageView ivBuyDateArrowDown;
    @BindView(R.id.iv_buy_date_arrow_up)
    ImageView ivBuyDateArrowUp;
    @BindView(R.id.ll_buy_date_order)
    LinearLayout llBuyDateOrder;
    @BindView(R.id.ll_buy_date)
    LinearLayout llBuyDate;
    @BindView(R.id.ll_entry_date)
    LinearLayout llEntryDate;
    @BindView(R.id.tv_register_date_start)
    TextView tvRegisterDateStart;
    @BindView(R.id.tv_registeer_date_end)
    TextView tvRegisteerDateEnd;
    @BindView(R.id.tv_buy_date_start)
    TextView tvBuyDateStart;
    @BindView(R.id.tv_buy_date_end)
    TextView tvBuyDateEnd;
    @BindView(R.id.tv_entry_date_start)
    TextView tvEntryDateStart;
    @BindView(R.id.tv_entry_date_end)
    TextView tvEntryDateEnd;
    /**
     * Park time is typed in EditTexts, while the three date ranges are shown in TextViews that are
     * filled only by the date dialog.
     */
    @BindView(R.id.et_park_time_start)
    EditText etParkTimeStart;
    @BindView(R.id.et_park_time_end)
    EditText etParkTimeEnd;

    /**
     * Wrapped in a FooterHeaderAdapter in initData, so the end-of-list and error footers can be
     * attached without touching this adapter's rows.
     */
    private VehicleAdapter adapter;
    /**
     * Holds only the most recently opened date dialog, so that onDestroy can dismiss it if it is
     * still showing.
     */
    private DoubleDateDialog dateDialog;
    private VehicleFilterAdapter filterAdapter;
    /**
     * Backing list of the tag strip, shared with filterAdapter. It is changed here and then
     * announced with notifyDataSetChanged. addFilter keeps it to at most one tag per filter type,
     * with the newest tag first.
     */
    private List<TagFilter> filters = new ArrayList<>();
    /**
     * Both popups are created lazily on the first tap of their tab, then reused. Their selection
     * is reset from clearFilterType.
     */
    private VehicleStatusPopup statusPopup;
    private VehicleSourcePopup sourcePopup;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets a white status bar with dark icons and a black navigation bar before the layout is
        // used. onDestroy releases this bar state.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        // Layout resource for this screen, returned to the base activity.
        return R.layout.activity_vehicle_stock;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and injects the presenter.
        // The mPresenter null checks throughout guard the case where nothing was injected.
        DaggerVehicleStockComponent.
                builder()
                .initialize(appComponent)
                .bindModel(new VehicleStockModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // Shows the spinner only for a pull-to-refresh load; passing false stops any spinner
        // already running.
        swipeRefreshLayout.setRefreshing(pullToRefresh);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @OnClick(R.id.rl_search)
    public void gotoSearch() {
        // Opens the search screen without extras; no filter state is passed along.
        Intent intent = new Intent(this, VehicleStockSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("车辆库存");
        // Lets the custom refresh layout decide whether a pull may start by looking at the vehicle
        // list's scroll position.
        swipeRefreshLayout.setTarget(rvVehicle);
        // The rows are read from the list the presenter returns here. Later loads reach the screen
        // only through adapter notifications, not through a new list.
        adapter = new VehicleAdapter(this, mPresenter != null ? mPresenter.getVehicleList() : null);
        adapter.setItemClickListener(this);
        final FooterHeaderAdapter footerHeaderAdapter = new FooterHeaderAdapter(adapter);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvVehicle.setLayoutManager(linearLayoutManager);
        rvVehicle.setAdapter(footerHeaderAdapter);

        // 新建一个过滤条件的适配器
        filterAdapter = new VehicleFilterAdapter(this, filters);
        // Horizontal layout, so the filter tags line up in a single scrolling row.
        final LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvFilter.setLayoutManager(linearLayoutManager1);
        rvFilter.setAdapter(filterAdapter);

        // 监听
        initListeners();

        // First load with true, the same flag used for refresh and retry. Scrolling to the end
        // uses false to fetch the next page.
        if (mPresenter != null) {
            // 请求数据
            mPresenter.loadData(true);
        }
    }

    /**
     * 初始化监听
     */
    private void initListeners() {
        // 移除过滤条件的监听回调
        filterAdapter.setListener(new VehicleFilterAdapter.OnFilterRemoveListener() {
            @Override
            public void onRemove(int index) {
                // The index comes from the tag adapter and is a position in `filters`.
                removeFilterAt(index);
            }
        });

        // 滚动加载的监听
        rvVehicle.addOnScrollListener(new OnRecyclerViewScrollListener() {
            @Override
            public void onLoadMore() {
                // Fires when the scroll listener reaches the end of the list. It requests the next
                // page (false), whose outcome arrives in showLoadStatus.
                super.onLoadMore();
                if (mPresenter != null) {
                    mPresenter.loadData(false);
                }
            }
        });

        // 刷新的监听
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onSwipeRefresh();
            }
        });

        // 抽屉监听
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Every time the drawer opens, its fields are refilled from the presenter's
                // applied values, with null shown as empty. Edits that were never confirmed with
                // OK are therefore dropped when the drawer is reopened.
                if (mPresenter != null) {
                    tvBuyDateEnd.setText(TextUtils.isEmpty(mPresenter.getBuyDateEnd()) ? "" : mPresenter.getBuyDateEnd());
                    tvBuyDateStart.setText(TextUtils.isEmpty(mPresenter.getBuyDateStart()) ? "" : mPresenter.getBuyDateStart());
                    tvEntryDateEnd.setText(TextUtils.isEmpty(mPresenter.getEntryDateEnd()) ? "" : mPresenter.getEntryDateEnd());
                    tvEntryDateStart.setText(TextUtils.isEmpty(mPresenter.getEntryDateStart()) ? "" : mPresenter.getEntryDateStart());
                    tvRegisteerDateEnd.setText(TextUtils.isEmpty(mPresenter.getRegisterDateEnd()) ? "" : mPresenter.getRegisterDateEnd());
                    tvRegisterDateStart.setText(TextUtils.isEmpty(mPresenter.getRegisterDateStart()) ? "" : mPresenter.getRegisterDateStart());
                    etParkTimeEnd.setText(TextUtils.isEmpty(mPresenter.getParkTimeEnd()) ? "" : mPresenter.getParkTimeEnd());
                    etParkTimeStart.setText(TextUtils.isEmpty(mPresenter.getParkTimeStart()) ? "" : mPresenter.getParkTimeStart());
                }
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // Any drawer state change, such as a drag starting, closes both dropdown popups so
                // neither stays open over the drawer.
                if (sourcePopup != null && sourcePopup.isShowing()) {
                    sourcePopup.dismiss();
                }
                if (statusPopup != null && statusPopup.isShowing()) {
                    statusPopup.dismiss();
                }
            }
        });

        // 回调为 true 时隐藏购买时间布局
        net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(this, visible -> setBuyDateVisible(visible));

        // 多状态布局的重新加载
        multiStatusPage.setOnRetryClickListener(new MultiStatusPage.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retrying from the error or empty page reloads from scratch, as pull-to-refresh
                // does.
                onRetryLoad();
            }
        });
    }

    @Override
    public void showLoadStatus(boolean clear, LoadStatus status) {
        // The footer is removed first, so each status ends with at most one footer attached.
        FooterHeaderHelper.removeFooterView(rvVehicle);
        // NORMAL redraws all rows. After a fresh load (clear is true) the list jumps back to the
        // top, so a shorter new result is not shown at the old scroll offset.
        if (status == LoadStatus.NORMAL) {
            adapter.notifyDataSetChanged();
            if (clear) {
                rvVehicle.scrollToPosition(0);
            }
            multiStatusPage.showContent();
        } else if (status == LoadStatus.NO_MORE_DATA) {
            // With zero loaded rows the whole page switches to its empty state. Otherwise the
            // loaded rows stay and only a no-more-data footer is added. For example, 20 rows
            // followed by an empty next page produce the footer, not the empty page.
            if (mPresenter == null || mPresenter.getDataCount() == 0) {
                multiStatusPage.showEmpty(null, 0);
                adapter.notifyDataSetChanged();
            } else {
                FooterHeaderHelper.setFooterView(rvVehicle, LayoutInflater.from(this).inflate(R.layout.layout_vehicle_stock_footer_no_more_data, rvVehicle, false));
            }
        } else if (status == LoadStatus.LOAD_ERROR) {
            // Mirrors the case above: an error with no rows shows the full error page with its
            // retry, while an error while paging keeps the rows and attaches an error footer.
            if (mPresenter == null || mPresenter.getDataCount() == 0) {
                multiStatusPage.showError(null);
                adapter.notifyDataSetChanged();
            } else {
                // 直接通知更新FOOTER
                FooterHeaderHelper.setFooterView(rvVehicle, LayoutInflater.from(this).inflate(R.layout.layout_vehicle_stock_footer_error, rvVehicle, false));
            }
        }
    }

    @Override
    public void onItemClicked(int position, VehicleStockDataBean data) {
        if (mPresenter == null) {
            return;
        }
        // Sends the row from the presenter's list at this position, not the `data` argument. The
        // cast needs that row to be Serializable, or a ClassCastException is thrown.
        Intent intent = new Intent(this, VehicleInfoActivity.class);
        intent.putExtra("vehicleDataBean", (Serializable) mPresenter.getVehicleList().get(position));
        // The position extra matches the index notifyVehicleData uses to update a row.
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @OnClick({R.id.tv_buy_date_start, R.id.tv_buy_date_end})
    public void chooseBuyDate() {
        // Each tap creates a new dialog and replaces dateDialog. The chosen range only fills the
        // drawer's text views; the presenter sees it after the OK button.
        dateDialog = new DoubleDateDialog(this);
        dateDialog.setOnDoubleDateSelectedListener(new DoubleDateDialog.OnDoubleDateSelectedListener() {
            @Override
            public void onDateSelected(String start, String end) {
                setBuyDateRange(start, end);
            }
        });
        dateDialog.show();
    }

    @OnClick({R.id.tv_entry_date_start, R.id.tv_entry_date_end})
    public void chooseEntryDate() {
        // Same flow as chooseBuyDate, but fills the entry-date fields.
        dateDialog = new DoubleDateDialog(this);
        dateDialog.setOnDoubleDateSelectedListener(new DoubleDateDialog.OnDoubleDateSelectedListener() {
            @Override
            public void onDateSelected(String start, String end) {
                setEntryDateRange(start, end);
            }
        });
        dateDialog.show();
    }

    @OnClick({R.id.tv_register_date_start, R.id.tv_registeer_date_end})
    public void chooseRegisterDate() {
        // Same flow as chooseBuyDate, but fills the register-date fields.
        dateDialog = new DoubleDateDialog(this);
        dateDialog.setOnDoubleDateSelectedListener(new DoubleDateDialog.OnDoubleDateSelectedListener() {
            @Override
            public void onDateSelected(String start, String end) {
                setRegisterDateRange(start, end);
            }
        });
        dateDialog.show();
    }

    private void setBuyDateRange(String start, String end) {
        tvBuyDateStart.setText(start);
        tvBuyDateEnd.setText(end);
    }

    private void setEntryDateRange(String start, String end) {
        tvEntryDateStart.setText(start);
        tvEntryDateEnd.setText(end);
    }

    private void setRegisterDateRange(String start, String end) {
        tvRegisterDateStart.setText(start);
        tvRegisteerDateEnd.setText(end);
    }

    private void setBuyDateVisible(boolean visible) {
        // Called by the keyboard visibility listener. The buy-date row is hidden while the
        // keyboard is up (visible true gives GONE) and shown again once it closes.
        llBuyDate.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * 通知数据变化
     */
    @Subscriber
    public void notifyVehicleData(VehicleDataEventBean event) {
        // The event's position is used directly as an index into the presenter's list, so it must
        // still be in range or get throws. The row's fields are refreshed in place and only that
        // row is redrawn.
        if (mPresenter == null) {
            return;
        }
        mPresenter.getVehicleList().get(event.getPosition()).refreshData(event.getVehicleDataBean());
        adapter.notifyItemChanged(event.getPosition());
    }

    private void onSwipeRefresh() {
        // Pull-to-refresh restarts from the first page with the current filters.
        if (mPresenter != null) {
            // 重新加载
            mPresenter.loadData(true);
        }
    }

    private void onRetryLoad() {
        if (mPresenter != null) {
            // 重新加载
            mPresenter.loadData(true);
        }
    }

    /**
     * 库存状态选择
     */
    private void onStatusFilterSelected(int index, TagFilter tagFilter) {
        // Replaces any earlier status tag with the new one, stores its value in the presenter,
        // then reloads from the first page, so the list matches the strip.
        if (mPresenter == null) {
            return;
        }

        // 添加
        addFilter(tagFilter);
        filterAdapter.notifyDataSetChanged();

        // 回调
        mPresenter.setStatusFilter(tagFilter.getValue());
        mPresenter.loadData(true);
    }

    /**
     * 来源分布选择
     */
    private void onSourceFilterSelected(int index, TagFilter tagFilter) {
        // Same sequence as the status filter, but for the source filter.
        if (mPresenter == null) {
            return;
        }

        // 添加
        addFilter(tagFilter);
        filterAdapter.notifyDataSetChanged();

        // 回调
        mPresenter.setSourceFilter(tagFilter.getValue());
        mPresenter.loadData(true);
    }

    /**
     * 添加过滤条件
     */
    private void addFilter(TagFilter tagFilter) {
        // Finds an existing tag of the same type so it can be replaced rather than duplicated.
        TagFilter old = null;
        for (int i = 0; i < filters.size(); i++) {
            if (filters.get(i).getType() == tagFilter.getType()) {
                old = filters.get(i);
                break;
            }
        }

        if (old != null) {
            filters.remove(old);
        }
        // The new tag always goes to the front. For example, strip [source, buy date] plus a new
        // status tag gives [status, source, buy date]; picking another source then gives [source',
        // status, buy date].
        filters.add(0, tagFilter);
        // While the strip is visible the list adapter drops its own top divider. removeFilterAt
        // restores it once the strip is empty.
        rvFilter.setVisibility(View.VISIBLE);
        adapter.setDividerTopVisible(false);
    }

    /**
     * 清空该类型的过滤条件
     * 1 库存状态，2 来源分布，3 购买时间，4 入库时间，5 上牌时间，6 停放时间
     */
    private boolean clearFilterType(int filterType) {
        // Returns false and changes nothing when there is no presenter or the type is not 1 to 6.
        // Otherwise the presenter value is nulled and the matching tag removed. It returns true
        // even when no tag of that type existed, as happens when collectDateFilters clears a range
        // that was never set.
        if (mPresenter == null) {
            return false;
        }

        switch (filterType) {
            case 1:
                mPresenter.setStatusFilter(null);
                statusPopup.selectItem(-1);
                break;
            case 2:
                mPresenter.setSourceFilter(null);
                sourcePopup.selectItem(-1);
                break;
            case 3:
                mPresenter.setBuyDateRange(null, null);
                break;
            case 4:
                mPresenter.setEntryDateRange(null, null);
                break;
            case 5:
                mPresenter.setRegisterDateRange(null, null);
                break;
            case 6:
                mPresenter.setParkTimeRange(null, null);
                break;
            default:
                return false;
        }
        // Only the first match is removed. That is enough because addFilter keeps one tag per
        // type.
        for (int i = 0; i < filters.size(); i++) {
            TagFilter tagFilter = filters.get(i);
            if (tagFilter.getType() == filterType) {
                filters.remove(tagFilter);
                break;
            }
        }
        return true;
    }

    /**
     * 移除需要过滤的条件
     */
    private void removeFilterAt(int position) {
        if (mPresenter == null) {
            return;
        }
        // The position is read before clearing, because clearFilterType removes the tag from
        // `filters`.
        TagFilter tagFilter = filters.get(position);
        // 清空内部的过滤条件
        if (clearFilterType(tagFilter.getType())) {
            // 提示列表数据更改
            filterAdapter.notifyDataSetChanged();
            // 要求刷新
            mPresenter.loadData(true);
        }

        // 没有过滤条件，隐藏该部分
        if (filters.size() == 0) {
            // An empty strip is hidden, and the list adapter's top divider comes back in its
            // place.
            rvFilter.setVisibility(View.GONE);
            adapter.setDividerTopVisible(true);
        }
    }

    @OnClick(R.id.ll_buy_date_order)
    public void orderByDate() {
        if (mPresenter == null) {
            return;
        }
        // The value returned by changeBuyDateOrder decides which arrow is blue: "1" highlights the
        // down arrow and greys the up arrow; any other value does the opposite.
        boolean isAsc = "1".equals(mPresenter.changeBuyDateOrder());
        // 更改车辆库存页面的升降序icon
        ivBuyDateArrowDown.setImageResource(isAsc ? R.drawable.icon_buy_date_arrow_down_blue : R.drawable.icon_vehicle_stock_arrow_down);
        ivBuyDateArrowUp.setImageResource(isAsc ? R.drawable.icon_vehicle_stock_arrow_up : R.drawable.icon_buy_date_arrow_up_blue);
    }

    @OnClick(R.id.ll_open_drawer)
    public void showMoreFilter() {
        // Opens the drawer from the end side; onDrawerOpened then loads the applied values into
        // its fields.
        drawerLayout.openDrawer(Gravity.END);
    }

    /**
     * 显示车辆来源分布筛选
     */
    @OnClick(R.id.ll_source)
    public void showSourcePopup() {
        // The tab's label and arrow are found by child index 0 and 1, so the layout must keep that
        // order or the casts fail.
        LinearLayout ll_source = (LinearLayout) findViewById(R.id.ll_source);
        final TextView tv_status = (TextView) ll_source.getChildAt(0);
        final ImageView iv_status = (ImageView) ll_source.getChildAt(1);

        // A tap on an open popup closes it; otherwise the popup is created if needed, shown under
        // the divider, and the tab is highlighted.
        if (sourcePopup != null && sourcePopup.isShowing()) {
            sourcePopup.dismiss();
        } else {
            if (sourcePopup == null) {
                sourcePopup = new VehicleSourcePopup(this);
                sourcePopup.setOnItemClickListener((index, tagFilter) -> onSourceFilterSelected(index, tagFilter));
            }

            // 显示弹窗并高亮tab
            sourcePopup.showAsDropDown(viewDividerTop);
            tv_status.setTextColor(getResources().getColor(R.color.blue));
            iv_status.setImageResource(R.drawable.icon_vehicle_stock_selected_arrow_up);
            // The dismiss listener is set again on every show, with the views just looked up. It
            // restores the tab however the popup closes: by a second tap, the other tab, or a
            // drawer change.
            sourcePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    resetSourceTab(tv_status, iv_status);
                }
            });
        }
        // Closes the status popup, so at most one of the two dropdowns is open.
        if (statusPopup != null && statusPopup.isShowing()) {
            statusPopup.dismiss();
        }
    }

    private void resetSourceTab(TextView tv_status, ImageView iv_status) {
        tv_status.setTextColor(getResources().getColor(R.color.text_main));
        iv_status.setImageResource(R.drawable.icon_vehicle_stock_arrow_down);
    }

    /**
     * 显示库存状态筛选
     */
    @OnClick(R.id.ll_status)
    public void showStatusPopup() {
        // Mirrors showSourcePopup for the status tab; child 0 must be the label and child 1 the
        // arrow.
        LinearLayout ll_status = (LinearLayout) findViewById(R.id.ll_status);
        final TextView tv_status = (TextView) ll_status.getChildAt(0);
        final ImageView iv_status = (ImageView) ll_status.getChildAt(1);
        if (statusPopup != null && statusPopup.isShowing()) {
            statusPopup.dismiss();
        } else {
            if (statusPopup == null) {
                statusPopup = new VehicleStatusPopup(this);
                statusPopup.setOnItemClickListener((index, tagFilter) -> onStatusFilterSelected(index, tagFilter));
            }

            // 显示弹窗并高亮tab
            statusPopup.showAsDropDown(viewDividerTop);
            tv_status.setTextColor(getResources().getColor(R.color.blue));
            iv_status.setImageResource(R.drawable.icon_vehicle_stock_selected_arrow_up);
            statusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    resetStatusTab(tv_status, iv_status);
                }
            });
        }
        // Closes the source popup, so at most one of the two dropdowns is open.
        if (sourcePopup != null && sourcePopup.isShowing()) {
            sourcePopup.dismiss();
        }
    }

    private void resetStatusTab(TextView tv_status, ImageView iv_status) {
        tv_status.setTextColor(getResources().getColor(R.color.text_main));
        iv_status.setImageResource(R.drawable.icon_vehicle_stock_arrow_down);
    }

    /**
     * 校验并应用抽屉中的更多筛选条件
     */
    @OnClick(R.id.ok)
    public void onSelectMoreFilter() {
        // A range is valid when both ends are empty or both are set. For example, a buy start
        // alone plus a park end alone gives the missing park start message, because the park check
        // runs last.
        String tipStr = "";
        // 起止时间只填了一个时提示，后面的检查优先
        if(TextUtils.isEmpty(tvBuyDateStart.getText().toString()) && !TextUtils.isEmpty(tvBuyDateEnd.getText().toString())){
            tipStr = "请输入开始购买时间";
        }else if(!TextUtils.isEmpty(tvBuyDateStart.getText().toString()) && TextUtils.isEmpty(tvBuyDateEnd.getText().toString())){
            tipStr = "请输入结束购买时间";
        }
        if(TextUtils.isEmpty(tvEntryDateStart.getText().toString()) && !TextUtils.isEmpty(tvEntryDateEnd.getText().toString())){
            tipStr = "请输入开始入库时间";
        }else if(!TextUtils.isEmpty(tvEntryDateStart.getText().toString()) && TextUtils.isEmpty(tvEntryDateEnd.getText().toString())){
            tipStr = "请输入结束入库时间";
        }
        if(TextUtils.isEmpty(tvRegisterDateStart.getText().toString()) && !TextUtils.isEmpty(tvRegisteerDateEnd.getText().toString())){
            tipStr = "请输入开始上牌时间";
        }else if(!TextUtils.isEmpty(tvRegisterDateStart.getText().toString()) && TextUtils.isEmpty(tvRegisteerDateEnd.getText().toString())){
            tipStr = "请输入结束上牌时间";
        }
        if(TextUtils.isEmpty(etParkTimeStart.getText().toString()) && !TextUtils.isEmpty(etParkTimeEnd.getText().toString())){
            tipStr = "请输入开始停放时间时间";
        }else if(!TextUtils.isEmpty(etParkTimeStart.getText().toString()) && TextUtils.isEmpty(etParkTimeEnd.getText().toString())){
            tipStr = "请输入结束停放时间";
        }

        // On any message the drawer stays open and nothing reaches the presenter.
        if (!TextUtils.isEmpty(tipStr)) {
            Toast.makeText(getApplicationContext(), tipStr, Toast.LENGTH_SHORT).show();
            return;
        }
        // Validation runs before this presenter check, so the message appears even without a
        // presenter.
        if (mPresenter == null) {
            return;
        }
        // 关闭抽屉
        drawerLayout.closeDrawer(Gravity.END);
        // 收集日期过滤条件
        collectDateFilters();
        // 应用数据更新
        filterAdapter.notifyDataSetChanged();
        mPresenter.loadData(true);
    }

    @OnClick(R.id.rl_reset_more_filter)
    public void onResetMoreFilter() {
        // Clears only the drawer inputs. The presenter and the tags keep their values until OK,
        // when collectDateFilters sees all four ranges empty and clears types 3 to 6.
        tvBuyDateStart.setText("");
        tvBuyDateEnd.setText("");
        tvEntryDateEnd.setText("");
        tvEntryDateStart.setText("");
        tvRegisteerDateEnd.setText("");
        tvRegisterDateStart.setText("");
        etParkTimeEnd.setText("");
        etParkTimeStart.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Popups and the dialog are dismissed here, so no window outlives the activity.
        if (statusPopup != null && statusPopup.isShowing()) {
            statusPopup.dismiss();
        }
        if (sourcePopup != null && sourcePopup.isShowing()) {
            sourcePopup.dismiss();
        }
        if (dateDialog != null && dateDialog.isShowing()) {
            dateDialog.dismiss();
        }

        ImmersionBar.with(this).destroy();
    }


    /**
     * 收集日期过滤条件
     */
    private void collectDateFilters() {
        // For each of types 3 to 6, both ends empty clears that filter, and both ends set stores
        // the range and adds a tag. The mixed case cannot reach here because onSelectMoreFilter
        // rejects it first.
        if (mPresenter == null) {
            return;
        }

        // 购买日期
        if (TextUtils.isEmpty(tvBuyDateStart.getText().toString()) && TextUtils.isEmpty(tvBuyDateEnd.getText().toString())) {
            // 为null，需要清空
            clearFilterType(3);
        }
        // Both ends are set. The tag value joins them with "-"; park times 3 and 10, for instance,
        // give a type 6 tag valued "3-10". addFilter replaces any older tag of the same type.
        if (!(TextUtils.isEmpty(tvBuyDateStart.getText().toString()) || TextUtils.isEmpty(tvBuyDateEnd.getText().toString()))) {
            TagFilter filter = new TagFilter("购买时间", tvBuyDateStart.getText().toString() + "-" + tvBuyDateEnd.getText().toString(), 3);
            // 回调
            mPresenter.setBuyDateRange(tvBuyDateStart.getText().toString(), tvBuyDateEnd.getText().toString());
            addFilter(filter);
        }

        // 入库日期
        if (TextUtils.isEmpty(tvEntryDateStart.getText().toString()) && TextUtils.isEmpty(tvEntryDateEnd.getText().toString())) {
            // 为null，需要清空
            clearFilterType(4);
        }
        if (!(TextUtils.isEmpty(tvEntryDateStart.getText().toString()) || TextUtils.isEmpty(tvEntryDateEnd.getText().toString()))) {
            TagFilter filter = new TagFilter("入库时间", tvEntryDateStart.getText().toString() + "-" + tvEntryDateEnd.getText().toString(), 4);
            // 回调
            mPresenter.setEntryDateRange(tvEntryDateStart.getText().toString(), tvEntryDateEnd.getText().toString());
            addFilter(filter);
        }

        // 上牌时间
        if (TextUtils.isEmpty(tvRegisterDateStart.getText().toString()) && TextUtils.isEmpty(tvRegisteerDateEnd.getText().toString())) {
            // 为null，需要清空
            clearFilterType(5);
        }
        if (!(TextUtils.isEmpty(tvRegisterDateStart.getText().toString()) || TextUtils.isEmpty(tvRegisteerDateEnd.getText().toString()))) {
            TagFilter filter = new TagFilter("上牌时间", tvRegisterDateStart.getText().toString() + "-" + tvRegisteerDateEnd.getText().toString(), 5);
            // 回调
            mPresenter.setRegisterDateRange(tvRegisterDateStart.getText().toString(), tvRegisteerDateEnd.getText().toString());
            addFilter(filter);
        }

        // 停放时间
        if (TextUtils.isEmpty(etParkTimeStart.getText().toString()) && TextUtils.isEmpty(etParkTimeEnd.getText().toString())) {
            // 为null，需要清空
            clearFilterType(6);
        }
        if (!(TextUtils.isEmpty(etParkTimeStart.getText().toString()) || TextUtils.isEmpty(etParkTimeEnd.getText().toString()))) {
            TagFilter filter = new TagFilter("停放时间", etParkTimeStart.getText().toString() + "-" + etParkTimeEnd.getText().toString(), 6);
            // 回调
            mPresenter.setParkTimeRange(etParkTimeStart.getText().toString(), etParkTimeEnd.getText().toString());
            addFilter(filter);
        }
    }
}
