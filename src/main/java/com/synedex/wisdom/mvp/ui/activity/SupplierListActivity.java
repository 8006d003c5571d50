/*
 * Shows a paged supplier list and keeps it current: it refreshes on swipe or when a matching
 * refresh event arrives, and fetches further pages as the list is scrolled. Dagger injection in
 * setupActivityComponent supplies mPresenter. initData then builds the adapter around
 * mPresenter.getSuppliers(), so the presenter fills that list and this activity only redraws it.
 * loadSuppliers(true) starts again from the first page and loadSuppliers(false) asks for the next
 * one. The presenter reports back through setRefreshing and showLoadStatus. Row clicks and the add
 * button both open SupplierDetailActivity, with is_add_type choosing edit or add mode.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.di.DaggerSupplierListComponent;
import com.synedex.wisdom.di.module.SupplierListModule;
import com.synedex.wisdom.app.listener.OnRecyclerViewScrollListener;
import com.synedex.wisdom.mvp.contract.SupplierListContract;
import com.synedex.wisdom.mvp.model.entity.ListRefreshEvent;
import com.synedex.wisdom.mvp.model.entity.supplier.SupplierListDataBean;
import com.synedex.wisdom.mvp.model.inter.LoadStatus;
import com.synedex.wisdom.mvp.presenter.SupplierListPresenter;
import com.synedex.wisdom.mvp.ui.adapter.SupplierListAdapter;
import com.synedex.wisdom.mvp.ui.widget.footerheaderrecycler.FooterHeaderAdapter;
import com.synedex.wisdom.mvp.ui.widget.footerheaderrecycler.FooterHeaderHelper;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

public class SupplierListActivity extends BaseActivity<SupplierListPresenter> implements SupplierListContract.View {
    @BindView(R.id.title_add_btn)
    ImageView titleAddBtn;
    @BindView(R.id.title_search_btn)
    ImageView titleSearchBtn;
    @BindView(R.id.rv_supplier)
    RecyclerView rvSupplier;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Built in initData over the presenter's supplier list, so showLoadStatus only has to notify
     * it after the presenter changes that list.
     */
    private SupplierListAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSupplierListComponent
                .builder()
                .appComponent(appComponent)
                .supplierListModule(new SupplierListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_supplier_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If injection left no presenter, nothing could be loaded, so the screen keeps its bare
        // layout and no listeners are attached.
        if (mPresenter == null) return;
        setTitle("供应商列表");
        titleAddBtn.setVisibility(View.VISIBLE);
        titleSearchBtn.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvSupplier.setLayoutManager(manager);
        // The adapter gets the list from mPresenter.getSuppliers(). New rows appear when the
        // presenter changes that list and showLoadStatus calls notifyDataSetChanged.
        adapter = new SupplierListAdapter(this, mPresenter.getSuppliers());
        // Wrapping the adapter in FooterHeaderAdapter is what lets FooterHeaderHelper add and
        // remove a status footer under the rows.
        FooterHeaderAdapter footerHeaderAdapter = new FooterHeaderAdapter(adapter);
        rvSupplier.setAdapter(footerHeaderAdapter);
        // The first page is requested before the scroll, refresh and click listeners are attached.
        mPresenter.loadSuppliers(true);
        initListeners();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setRefreshing(boolean setRefreshing) {
        swipeRefreshLayout.setRefreshing(setRefreshing);
    }

    @Override
    public void showLoadStatus(LoadStatus loadStatus) {
        // The previous footer is always removed first, so an old no-more-data or error footer
        // never stays under new results, and a NORMAL result leaves no footer at all.
        FooterHeaderHelper.removeFooterView(rvSupplier);
        if (loadStatus == LoadStatus.NORMAL) {
            adapter.notifyDataSetChanged();
        } else if (loadStatus == LoadStatus.NO_MORE_DATA) {
            // When getPageIndex() is 0 no footer is added, so an empty first page shows nothing
            // below the list.
            if (mPresenter == null || mPresenter.getPageIndex() == 0)
                return;
            FooterHeaderHelper.setFooterView(rvSupplier, LayoutInflater.from(this).inflate(R.layout.layout_vehicle_stock_footer_no_more_data, rvSupplier, false));
        } else if (loadStatus == LoadStatus.LOAD_ERROR) {
            // The same page-index rule applies to errors: a failed first page gets no error
            // footer.
            if (mPresenter == null || mPresenter.getPageIndex() == 0)
                return;
            FooterHeaderHelper.setFooterView(rvSupplier, LayoutInflater.from(this).inflate(R.layout.layout_vehicle_stock_footer_error, rvSupplier, false));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message, even though the parameter is already annotated NonNull.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    // Click on the add button is handled by addSupplier()
    @OnClick(R.id.title_add_btn)
    public void add() {
    }

    /**
     * Opens the detail screen in add mode: is_add_type is true and no supplier_id is passed.
     */
    @OnClick(R.id.title_add_btn)
    public void addSupplier() {
        Intent intent = new Intent(this, SupplierDetailActivity.class);
        intent.putExtra("is_add_type", true);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @OnClick(R.id.title_search_btn)
    public void gotoSearch() {
        startActivity(new Intent(this, SupplierSearchActivity.class));
    }

    // Click on the search button is handled by gotoSearch()
    @OnClick(R.id.title_search_btn)
    public void search() {
    }

    /**
     * position is accepted only to match the item click listener. Only the supplier id goes to the
     * detail screen, with is_add_type false for edit mode.
     */
    private void openDetail(int position, SupplierListDataBean supplierListDataBean) {
        Intent intent = new Intent(this, SupplierDetailActivity.class);
        intent.putExtra("is_add_type", false);
        intent.putExtra("supplier_id", supplierListDataBean.getSupplierId());
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    private void initListeners() {
        // Each onLoadMore callback from the scroll listener asks for the following page with
        // loadSuppliers(false).
        rvSupplier.addOnScrollListener(new OnRecyclerViewScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (mPresenter != null) {
                    mPresenter.loadSuppliers(false);
                }
            }
        });
        // Pull-to-refresh reloads from the first page through refresh().
        swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        adapter.setItemClickListener((position, data) -> openDetail(position, data));
    }

    private void refresh() {
        if (mPresenter != null) {
            mPresenter.loadSuppliers(true);
        }
    }

    /**
     * Receives ListRefreshEvent posts through the EventBus subscription. Every event is logged,
     * but only one whose toType is 4 reloads the list from the first page.
     */
    @Subscriber
    public void onNotifyRefresh(ListRefreshEvent event) {
        timber.log.Timber.i(" onNotifyRefresh " + event);
        if (event.toType != 4) return;
        if (mPresenter != null) {
            mPresenter.loadSuppliers(true);
        }
    }
}
