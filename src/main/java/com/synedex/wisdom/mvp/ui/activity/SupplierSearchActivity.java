/*
 * Lets the user search suppliers by name and page through the matches, reusing SupplierListAdapter
 * over the presenter's supplier list. After injection supplies SupplierSearchPresenter, initData
 * wires the adapter and listeners but loads nothing, so the list stays empty until a search runs.
 * Submitting from ContactSearchView, pulling to refresh and scrolling to the end all call
 * searchSuppliers: true starts from the first page, and false fetches the next page. Clearing the
 * text empties the list without a request. The presenter reports through setRefreshing and
 * showLoadStatus, which also hides the keyboard and shows a toast when the first page is empty or
 * fails.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.di.DaggerSupplierSearchComponent;
import com.synedex.wisdom.di.module.SupplierSearchModule;
import com.synedex.wisdom.app.listener.OnRecyclerViewScrollListener;
import com.synedex.wisdom.mvp.contract.SupplierListContract;
import com.synedex.wisdom.mvp.model.entity.supplier.SupplierListDataBean;
import com.synedex.wisdom.mvp.model.inter.LoadStatus;
import com.synedex.wisdom.mvp.presenter.SupplierSearchPresenter;
import com.synedex.wisdom.mvp.ui.adapter.SupplierListAdapter;
import com.synedex.wisdom.mvp.ui.widget.ContactSearchView;
import com.synedex.wisdom.mvp.ui.widget.footerheaderrecycler.FooterHeaderAdapter;
import com.synedex.wisdom.mvp.ui.widget.footerheaderrecycler.FooterHeaderHelper;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;

public class SupplierSearchActivity extends BaseActivity<SupplierSearchPresenter> implements SupplierListContract.View {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.search_view)
    ContactSearchView searchView;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private SupplierListAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // ImmersionBar is set up before the layout id is returned, giving a white status bar with
        // dark icons and a black navigation bar. onDestroy releases it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_supplier_search;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSupplierSearchComponent
                .builder()
                .appComponent(appComponent)
                .supplierSearchModule(new SupplierSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without a presenter there is nothing to search, so no adapter or listeners are set up.
        if (mPresenter == null) return;
        searchView.getEtContent().setHint("请输入供应商名称");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // As on the list screen, the adapter is built on the list from mPresenter.getSuppliers(),
        // which the presenter fills.
        adapter = new SupplierListAdapter(this, mPresenter.getSuppliers());
        FooterHeaderAdapter footerHeaderAdapter = new FooterHeaderAdapter(adapter);
        recyclerview.setAdapter(footerHeaderAdapter);
        // No initial request: results appear only after a submitted search, a refresh or a
        // load-more.
        initListeners();
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        // Before finishing, hides the keyboard, drops the field's focus and switches it to no IME
        // action and no input type.
        net.yslibrary.android.keyboardvisibilityevent.util.UIUtil.hideKeyboard(this);
        searchView.getEtContent().clearFocus();
        searchView.getEtContent().setImeOptions(EditorInfo.IME_NULL);
        searchView.getEtContent().setInputType(InputType.TYPE_NULL);
        close();
    }

    /**
     * Finishes the activity; cancel() calls it once the search field has been shut down.
     */
    public void close() {
        finish();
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
        // The keyboard hide is posted 100 ms later on a new Handler bound to the calling thread's
        // looper, so it runs after this result has been handled.
        Handler handler = new Handler();
        handler.postDelayed(this::hideKeyboard, 100);
        // Removing any earlier footer first means each result shows at most the footer chosen
        // below.
        FooterHeaderHelper.removeFooterView(recyclerview);
        if (loadStatus == LoadStatus.NORMAL) {
            adapter.notifyDataSetChanged();
        } else if (loadStatus == LoadStatus.NO_MORE_DATA) {
            // A page index of 0 means the results come from a fresh search. The list is redrawn,
            // which shows it emptied, and a toast reports that there is no data instead of adding
            // a footer.
            if (mPresenter == null || mPresenter.getPageIndex() == 0) {
                adapter.notifyDataSetChanged();
                com.jess.arms.utils.ArmsUtils.makeText(this, "暂无数据");
            } else {
                // On later pages only the no-more-data footer is added; the rows already shown
                // stay as they are.
                FooterHeaderHelper.setFooterView(recyclerview, LayoutInflater.from(this).inflate(R.layout.layout_vehicle_stock_footer_no_more_data, recyclerview, false));
            }
        } else if (loadStatus == LoadStatus.LOAD_ERROR) {
            // A failed first page redraws the list and shows a toast asking the user to retry. A
            // failure on a later page gets the error footer instead.
            if (mPresenter == null || mPresenter.getPageIndex() == 0) {
                adapter.notifyDataSetChanged();
                com.jess.arms.utils.ArmsUtils.makeText(this, "加载失败，请重试");
            } else {
                FooterHeaderHelper.setFooterView(recyclerview, LayoutInflater.from(this).inflate(R.layout.layout_vehicle_stock_footer_error, recyclerview, false));
            }
        }
    }

    private void hideKeyboard() {
        // The casts pick the UIUtil.hideKeyboard overload that takes a Context and the view
        // holding focus.
        net.yslibrary.android.keyboardvisibilityevent.util.UIUtil.hideKeyboard((Context) this, (View) searchView.getEtContent());
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    /**
     * position is unused. The detail screen opens in edit mode with the tapped supplier's id, the
     * same as from the list screen.
     */
    private void openDetail(int position, SupplierListDataBean data) {
        Intent intent = new Intent(this, SupplierDetailActivity.class);
        intent.putExtra("is_add_type", false);
        intent.putExtra("supplier_id", data.getSupplierId());
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    private void initListeners() {
        adapter.setItemClickListener((position, data) -> openDetail(position, data));
        // Pull-to-refresh runs search(), which reruns the current text from the first page.
        swipeRefreshLayout.setOnRefreshListener(() -> search());
        // Scrolling to the end asks for the next page of the same keyword, as the other search
        // screens do.
        recyclerview.addOnScrollListener(new OnRecyclerViewScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (mPresenter != null) {
                    // The text is read when the scroll happens. If it was edited but not
                    // submitted, the next page is requested for the edited text.
                    mPresenter.searchSuppliers(searchView.getContent(), false);
                }
            }
        });
        searchView.setOnSearchListener(new ContactSearchView.SearchListener() {
            @Override
            public void onSearch(String filter) {
                if (mPresenter != null) {
                    // A submitted search always starts from the first page.
                    mPresenter.searchSuppliers(filter, true);
                }
            }

            @Override
            public void onTextCleared() {
                if (mPresenter != null) {
                    // Clearing the text removes the current results with no server request: the
                    // presenter's list is emptied and the adapter redrawn.
                    mPresenter.getSuppliers().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void search() {
        if (mPresenter != null) {
            String filter = searchView.getContent();
            mPresenter.searchSuppliers(filter, true);
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the ImmersionBar set up in initView before the base class tears down the
        // activity.
        ImmersionBar.with(this).destroy();
        super.onDestroy();
    }
}
