/*
 * Builds the ERP module screen: a vehicle count, a short backlog list, a row of up to four
 * frequently used functions and a draggable grid of all functions. initData asks the injected
 * presenter for data. The presenter answers through showCount, showBacklog, showFunctions and
 * showSelectedFunctions; the last three each refill a list held in a field and reuse one adapter.
 * A tap in either function view calls addFunction on the presenter and then navigateTo, which
 * starts an activity for known ids and passes any other id to AppManager.enterModule. Dropping a
 * dragged grid item hands the whole list to saveFunctions, and pull-to-refresh reloads only the
 * count and the backlog.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.AppManager;
import com.synedex.wisdom.R;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.di.ModuleErpComponentImpl;
import com.synedex.wisdom.di.module.ModuleErpModule;
import com.synedex.wisdom.mvp.contract.FunctionBacklogContract;
import com.synedex.wisdom.mvp.model.entity.BacklogItem;
import com.synedex.wisdom.mvp.model.entity.FunctionItem;
import com.synedex.wisdom.mvp.model.inter.NamedItem;
import com.synedex.wisdom.mvp.presenter.ModuleErpPresenter;
import com.synedex.wisdom.mvp.ui.activity.BacklogListActivity;
import com.synedex.wisdom.mvp.ui.activity.BusinessSearchListActivity;
import com.synedex.wisdom.mvp.ui.activity.CarModelActivity;
import com.synedex.wisdom.mvp.ui.activity.SupplierListActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleAfterSaleSearchActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleBrandActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleSeriesActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleStockActivity;
import com.synedex.wisdom.mvp.ui.adapter.BacklogOutlineAdapter;
import com.synedex.wisdom.mvp.ui.adapter.DragFuncAdapter;
import com.synedex.wisdom.mvp.ui.adapter.FunctionAdapter;
import com.synedex.wisdom.mvp.ui.widget.DragRecyclerView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class ModuleErpFragment extends BaseFragment<ModuleErpPresenter> implements FunctionBacklogContract.View, NamedItem {

    
    @BindView(R.id.veh_num_text)
    TextView vehNumText;
    @BindView(R.id.backlog_list_rv)
    public  RecyclerView backlogListRv;
    @BindView(R.id.function_group_list_view)
    public  RecyclerView functionGroupRv;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.top_layout)
    View topLayout;
    @BindView(R.id.no_backlog_data_text)
    View noBacklogDataText;
    @BindView(R.id.divider_view_01)
    View dividerView01;
    @BindView(R.id.to_backlog)
    View toBacklog;
    @BindView(R.id.veh_rl)
    View vehRl;
    /**
     * Grid of every function. Its items can be dragged, and onPause clears the drag image.
     */
    @BindView(R.id.all_function_group_grid_view)
    DragRecyclerView all_function_group_grid_view;
    @BindView(R.id.regular_use_module)
    TextView regular_use_module;
    /**
     * Backing list for backlogAdapter, refilled in place by showBacklog.
     */
    private List<BacklogItem> backlogItems;
    private BacklogOutlineAdapter backlogAdapter;
    /**
     * Built in initData and reused by every showBacklog call.
     */
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private FunctionAdapter functionGroupAdapter;
    /**
     * Holds at most four entries, copied from the last showSelectedFunctions call.
     */
    private List<FunctionItem> functionGroupItems;
    /**
     * Same object that DragFuncAdapter is built from. Grid item clicks index into it by position,
     * and drops save it.
     */
    private List<FunctionItem> allFunctionItems;
    /**
     * 所有功能adapter
     */
    DragFuncAdapter functionAdapter;

    public static ModuleErpFragment newInstance() {
        return new ModuleErpFragment();
    }

    /**
     * Reloads only the count and the backlog; the function lists are not requested again. The
     * swipe indicator is driven separately through showLoading(boolean).
     */
    private void refreshData() {
        timber.log.Timber.i("刷新待办事项和车辆统计数据");
        mPresenter.loadBacklog(1, 2);
        mPresenter.loadVelNum();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_module_erp, parent, false);
    }

    @Override
    public String getName() {
        return MyApplication.getInstance().getString(R.string.module_erp);
    }

    /**
     * vehRl starts hidden in initData and is shown only once a count arrives.
     */
    @Override
    public void showCount(int count) {
        this.vehRl.setVisibility(View.VISIBLE);
        this.vehNumText.setText(String.format("%d", count));
    }


    /**
     * Read by the decorations: while it is 0, the left offset is computed; otherwise both offsets
     * stay 0.
     */
    int orientation = 0;
    int spacingPx;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        spacingPx = com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 35.0F);
        this.linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Until data arrives, the count row is hidden and setBacklogVisible(false) shows the
        // empty-backlog placeholder.
        this.vehRl.setVisibility(View.GONE);
        setBacklogVisible(false);

        // Without a presenter, nothing is loaded and no refresh listener is set, so
        // pull-to-refresh has no handler.
        if (this.mPresenter == null) {
            timber.log.Timber.e(" ModuleErpPresenter 为空");
        } else {
            mPresenter.loadVelNum();
            mPresenter.loadBacklog(1, 2);
            mPresenter.showFunctions();
            mPresenter.showCachedFunctions();

            mSwipeRefreshLayout.setOnRefreshListener(this::refreshData);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ModuleErpComponentImpl
                .builder()
                .appComponent(appComponent)
                .moduleErpModule(new ModuleErpModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showFunctions(List<FunctionItem> functionItems) {
        // The list object is created once and then refilled, because DragFuncAdapter is
        // constructed from it on the first call. A null argument leaves the list empty.
        if (allFunctionItems == null) {
            allFunctionItems = new ArrayList<>();
        }
        allFunctionItems.clear();
        if (functionItems != null) {
            allFunctionItems.addAll(functionItems);
        }
        // The decoration is added only together with the adapter, because RecyclerView sums the
        // offsets of every decoration it holds, so repeated calls would otherwise widen the gaps
        // each time.
        if (functionAdapter == null) {
            functionAdapter = new DragFuncAdapter(getActivity(), allFunctionItems);
            all_function_group_grid_view.addItemDecoration(new GridSpacingDecoration());
        }
        // The span of 4 must match spanCount, which the decoration uses to find each cell's
        // column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        all_function_group_grid_view.setLayoutManager(gridLayoutManager);
        all_function_group_grid_view.setAdapter(functionAdapter);
        functionAdapter.notifyDataSetChanged(); //强制刷新
        // The position indexes allFunctionItems directly, so the adapter must show that list in
        // the same order.
        all_function_group_grid_view.setOnItemClickListener(new DragRecyclerView.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                FunctionItem item = allFunctionItems.get(position);
                timber.log.Timber.i(" getId " + item.getId() + "getName " + item.getName());
                mPresenter.addFunction(item);
                navigateTo(item.getId());
            }
        });
        all_function_group_grid_view.setOnDropDownListener(new DragRecyclerView.OnDropListener() {
            @Override
            public void onDrop(View v, int position) {
                // The full list is passed on every drop, not only the moved item.
                mPresenter.saveFunctions(allFunctionItems);
            }
        });


    }

    /**
     * Column count assumed by all three decorations; it must equal the span of both
     * GridLayoutManagers.
     */
    int spanCount = 4;
    /**
     * Same offset rule as GridSpacingDecoration, but it measures all_function_group_grid_view
     * instead of the parent it is given.
     */
    RecyclerView.ItemDecoration allFunctionDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //拿到当前view的位置
            int childPosition = parent.getChildAdapterPosition(view);
            //计算出当前的view位于第几列
            int column = childPosition % spanCount;
            View childView = all_function_group_grid_view.getChildAt(0);
            int cellWidth = childView != null ? childView.getMeasuredWidth() : 0;
            int parentWidth = all_function_group_grid_view.getMeasuredWidth();
            int decoration = (parentWidth - spanCount * cellWidth) / (spanCount - 1);
            int dec01 = (parentWidth - spanCount * cellWidth) / spanCount;
            timber.log.Timber.i("GridLayoutManager.VERTICAL");
            float left = 0;
            float right = 0;
            if (orientation == 0) {
                timber.log.Timber.i(" column " + column + " itemWidth " + cellWidth + " decoration " + decoration);
                left = column * (decoration - dec01);
            }
            timber.log.Timber.i(" childPosition " + childPosition + " left " + left + " right " + right);
            //设置偏移量
            outRect.set((int) left, 0, (int) right, 0);

        }
    };

    /**
     * Same offset rule again, measuring functionGroupRv.
     */
    RecyclerView.ItemDecoration functionGroupDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //拿到当前view的位置
            int childPosition = parent.getChildAdapterPosition(view);
            //计算出当前的view位于第几列
            int column = childPosition % spanCount;
            View childView = functionGroupRv.getChildAt(0);
            int cellWidth = childView != null ? childView.getMeasuredWidth() : 0;
            int parentWidth = functionGroupRv.getMeasuredWidth();
            int decoration = (parentWidth - spanCount * cellWidth) / (spanCount - 1);
            int dec01 = (parentWidth - spanCount * cellWidth) / spanCount;
            timber.log.Timber.i("GridLayoutManager.VERTICAL");
            float left = 0;
            float right = 0;
            if (orientation == 0) {
                timber.log.Timber.i(" column " + column + " itemWidth " + cellWidth + " decoration " + decoration);
                left = column * (decoration - dec01);
            }
            timber.log.Timber.i(" childPosition " + childPosition + " left " + left + " right " + right);
            //设置偏移量
            outRect.set((int) left, 0, (int) right, 0);

        }
    };

    /**
     * Shifts each cell right in proportion to its column and sets no top, right or bottom offset.
     * Widths come from the first child and the parent in pixels, using integer division.
     */
    class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //拿到当前view的位置
            int childPosition = parent.getChildAdapterPosition(view);
            //计算出当前的view位于第几列
            int column = childPosition % spanCount;
            // When no child exists yet, cellWidth is 0, so the gaps below become parentWidth/3 and
            // parentWidth/4.
            View childView = parent.getChildAt(0);
            int cellWidth = childView != null ? childView.getMeasuredWidth() : 0;
            int parentWidth = parent.getMeasuredWidth();
            // Example: a parent of 1000 and a cell of 200 leave 200 free. decoration = 200/3 = 66
            // and dec01 = 200/4 = 50, so left is 0, 16, 32 and 48 for columns 0 to 3.
            int decoration = (parentWidth - spanCount * cellWidth) / (spanCount - 1);
            int dec01 = (parentWidth - spanCount * cellWidth) / spanCount;
            timber.log.Timber.i("GridLayoutManager.VERTICAL");
            float left = 0;
            float right = 0;
            if (orientation == 0) {
                timber.log.Timber.i(" column " + column + " itemWidth " + cellWidth + " decoration " + decoration);
                left = column * (decoration - dec01);
            }
            timber.log.Timber.i(" childPosition " + childPosition + " left " + left + " right " + right);
            //设置偏移量
            outRect.set((int) left, 0, (int) right, 0);

        }
    }

    /**
     * Same steps as a tap in the full grid: record the use with addFunction, then navigate.
     */
    private void onFunctionItemClick(View view, int viewType, Object data, int position) {
        FunctionItem item = (FunctionItem) data;
        mPresenter.addFunction(item);
        navigateTo(item.getId());
    }

    /**
     * A backlog tap goes straight to AppManager.jumpToBacklog with the tapped item.
     */
    private void onBacklogItemClick(View view, int viewType, Object data, int position) {
        BacklogItem item = (BacklogItem) data;
        AppManager.jumpToBacklog(getActivity(), item);
    }

    /**
     * The list and its entry link show together; the placeholder and the divider show only when
     * the list is hidden.
     */
    private void setBacklogVisible(boolean visible) {
        this.backlogListRv.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.toBacklog.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.noBacklogDataText.setVisibility(visible ? View.GONE : View.VISIBLE);
        this.dividerView01.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * @param backlogs   待办事项列表
     */
    @Override
    public void showBacklog(List<BacklogItem> backlogs, int todaySales) {

        // The same list object is kept and refilled, because the adapter is built once from it.
        // null leaves it empty.
        if (this.backlogItems == null) {
            this.backlogItems = new ArrayList<>();
        }
        // The identity check matters: if the presenter passes backlogItems itself back in,
        // clearing it first would empty the source before addAll.
        if (backlogs != this.backlogItems) {
            this.backlogItems.clear();
            if (backlogs != null) {
                this.backlogItems.addAll(backlogs);
            }
        }

        // The adapter and its click listener are created once; later calls only notify it.
        if (this.backlogAdapter == null) {
            this.backlogAdapter = new BacklogOutlineAdapter(this.backlogItems);
            this.backlogAdapter.setOnItemClickListener((view, viewType, data, position) -> onBacklogItemClick(view, viewType, data, position));
        }

        // Reuses the LinearLayoutManager built in initData on every call.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(this.backlogListRv, linearLayoutManager);
        this.backlogListRv.setAdapter(this.backlogAdapter);
        this.backlogListRv.setNestedScrollingEnabled(false);
        this.backlogAdapter.notifyDataSetChanged();

        // Visibility follows the incoming list, so a null or empty result shows the placeholder.
        setBacklogVisible(backlogs != null && !backlogs.isEmpty());


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(boolean active) {
        // Drives the pull-to-refresh indicator, so a refresh stops spinning only when this is
        // called with false.
        mSwipeRefreshLayout.setRefreshing(active);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @OnClick(R.id.to_backlog)
    public void enterBacklog() {
        // Opened both from the to_backlog view and from the "back_log" id in navigateTo.
        com.jess.arms.utils.ArmsUtils.startActivity(BacklogListActivity.class);
    }

    @Override
    public void showSelectedFunctions(List<FunctionItem> functionItems) {

        // The row and its title are hidden together when there is nothing to show.
        if (functionItems == null || functionItems.isEmpty()) {//常用功能数量
            this.functionGroupRv.setVisibility(View.GONE);
            regular_use_module.setVisibility(View.GONE);
        } else {
            this.functionGroupRv.setVisibility(View.VISIBLE);
            regular_use_module.setVisibility(View.VISIBLE);
        }

        if (functionGroupItems == null) {
            functionGroupItems = new ArrayList<>();
        }

        functionGroupItems.clear();

        if (functionItems != null) {
            //限制常用功能数量
            if (functionItems.size() >= 4) {
                for (int i = 0; i < 4; i++) {
                    functionGroupItems.add(functionItems.get(i));
                }
            } else {
                functionGroupItems.addAll(functionItems);
            }
        }

        // The decoration is added only with the adapter, so offsets do not pile up across calls.
        if (this.functionGroupAdapter == null) {
            this.functionGroupAdapter = new FunctionAdapter(functionGroupItems);
            this.functionGroupAdapter.setOnItemClickListener((view, viewType, data, position) -> onFunctionItemClick(view, viewType, data, position));
            functionGroupRv.addItemDecoration(new GridSpacingDecoration());
        }
        // A new GridLayoutManager replaces the old one on each call; its span of 4 matches
        // spanCount.
        this.gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        this.functionGroupRv.setLayoutManager(this.gridLayoutManager);
        this.functionGroupRv.setAdapter(this.functionGroupAdapter);
        this.functionGroupAdapter.notifyDataSetChanged();


    }


    /**
     * Maps function ids to screens. A null functionId throws NullPointerException in the string
     * switch, and an unknown id goes to AppManager.enterModule with null as its third argument.
     */
    public void navigateTo(String functionId) {
        switch (functionId) {

            // 待办
            case "back_log":
                enterBacklog();
                break;


            case "vehicle:centre:selectPage:menu":
                com.jess.arms.utils.ArmsUtils.startActivity(VehicleStockActivity.class);

                break; case "vehicle:gps:selectPage:menu":
                BusinessSearchListActivity.start(getContext(), 1);
                break;

                


            // 车型信息
            case "vehicle:model:selectByPage:menu":
                com.jess.arms.utils.ArmsUtils.startActivity(CarModelActivity.class);
                break;

            // 车系信息
            case "vehicle:series:selectByPage:menu":
                com.jess.arms.utils.ArmsUtils.startActivity(VehicleSeriesActivity.class);
                break;

            // 品牌信息
            case "vehicle:brand:selectByPage:menu":
                com.jess.arms.utils.ArmsUtils.startActivity(VehicleBrandActivity.class);
                break;

            // 供应商信息
            case "vehicle:supplier:selectByPage:menu":
                com.jess.arms.utils.ArmsUtils.startActivity(SupplierListActivity.class);
                break;
            case "vehicle:annual:audit:menu":
                BusinessSearchListActivity.start(getContext(), 2);
                break;
            case "cbs:biz:exportBiz:menu":
                com.jess.arms.utils.ArmsUtils.startActivity(VehicleAfterSaleSearchActivity.class);
                break;

            default:
                AppManager.enterModule(getActivity(), functionId, null);
        }


    }

    @Override
    public void onPause() {
        // Clears the grid's drag image before the pause is handed to super.onPause.
        all_function_group_grid_view.clearDragImage();

        super.onPause();
    }
}
