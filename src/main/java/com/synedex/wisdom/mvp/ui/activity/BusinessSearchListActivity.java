/*
 * Searches and lists either vehicle GPS records or vehicle annual audit records, chosen by the int
 * "type" extra. A value of 1 selects vehicles; any other value selects annual audits, including
 * the -1 default when the extra is absent. initData takes the matching adapter from the presenter,
 * wires pull-to-refresh, load-more and item clicks, then runs a first refresh. Each later refresh,
 * page load, search or cleared text goes through loadData, which passes the search view's current
 * text and a refresh flag to the presenter. The presenter reports back through onRefreshStart,
 * onLoadSuccess, showEmpty, showNoData and hideLoading, which switch the status page and the
 * refresh spinner.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.di.DaggerBusinessSearchListComponent;
import com.synedex.wisdom.mvp.contract.AnnualAuditContract;
import com.synedex.wisdom.mvp.model.entity.vehicle.AnnualAuditListResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleGpsPageVO;
import com.synedex.wisdom.mvp.presenter.BusinessSearchListPresenter;
import com.synedex.wisdom.mvp.ui.adapter.AnnualAuditListAdapter;
import com.synedex.wisdom.mvp.ui.adapter.BusinessSearchAdapter;
import com.synedex.wisdom.mvp.ui.widget.ContactSearchView;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;

public class BusinessSearchListActivity extends BaseActivity<BusinessSearchListPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener, AnnualAuditContract.View, ContactSearchView.SearchListener {
    @BindView(R.id.search_view)
    ContactSearchView searchView;
    @BindView(R.id.rv_business)
    RecyclerView rvBusiness;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.multiPage)
    MultiStatusPage multiPage;

    /**
     * Read once in initData; 1 means vehicle search and anything else means annual audit search,
     * the same test loadData uses.
     */
    private int searchType;
    /**
     * Taken from the presenter in initData to match searchType; typed as the raw base adapter so
     * one field serves both kinds of list.
     */
    private com.chad.library.adapter.base.BaseQuickAdapter adapter;

    /**
     * Launch helper: type 1 gives the vehicle search, any other value the annual audit search.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, BusinessSearchListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Styles the status and navigation bars before returning the layout resource for this
        // screen.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        return R.layout.activity_business_search_list;
    }

    @Override
    public void onLoadMoreRequested() {
        // false asks the presenter for the next page of the current search rather than a fresh
        // first page.
        loadData(false);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The adapter's class tells which list was tapped, so the row cast below matches the data
        // that adapter holds.
        if (adapter instanceof BusinessSearchAdapter) {
            VehicleGpsPageVO vehicleGpsPageVO = (VehicleGpsPageVO) adapter.getData().get(position);
            Intent intent = new Intent(this, GPSDetailActivity.class);
            intent.putExtra("gpsId", vehicleGpsPageVO.getVehicleGpsRelationId());
            com.jess.arms.utils.ArmsUtils.startActivity(intent);
        }
        if (adapter instanceof AnnualAuditListAdapter) {
            AnnualAuditListResVO vO = (AnnualAuditListResVO) adapter.getData().get(position);
            String annualVerificationExpdDays = vO.getAnnualVerificationExpdDays();
            if (!TextUtils.isEmpty(annualVerificationExpdDays)) {
                // A non-numeric day count makes parseInt throw NumberFormatException. For "120"
                // the detail branch runs and the method returns; for "30" or an empty value
                // control falls through to openAnnualAudit.
                int expdDays = Integer.parseInt(annualVerificationExpdDays);
                // Beyond 90 days only the audit details can be opened
                if (expdDays > 90) {
                    // Without an audit id there is no record to show, so a toast appears instead
                    // of a new screen.
                    if (!TextUtils.isEmpty(vO.getVehicleAnnualAuditId())) {
                        Intent intent1 = new Intent(this, VehicleAnnualAuditDetailActivity.class);
                        intent1.putExtra("vehicleId", vO.getVehicleId());
                        intent1.putExtra("applyId", vO.getVehicleAnnualAuditId());
                        com.jess.arms.utils.ArmsUtils.startActivity(intent1);
                    } else {
                        com.jess.arms.utils.ArmsUtils.makeText(this, "该车年审Id为空，无法查看年审详情");
                    }
                }
                // Only a missing day count or one up to 90 reaches openAnnualAudit.
                if (expdDays > 90) return;
            }
            openAnnualAudit(vO);
        }
    }

    /**
     * With no audit id the vehicle goes to the apply screen carrying only vehicleId; with an id it
     * goes to the auth screen carrying both vehicleId and applyId.
     */
    public void openAnnualAudit(AnnualAuditListResVO vO) {
        Intent intent;
        if (TextUtils.isEmpty(vO.getVehicleAnnualAuditId())) {
            intent = new Intent(this, VehicleAnnualAuditApplyActivity.class);
            intent.putExtra("vehicleId", vO.getVehicleId());
        } else {
            intent = new Intent(this, VehicleAnnualAuditAuthActivity.class);
            intent.putExtra("vehicleId", vO.getVehicleId());
            intent.putExtra("applyId", vO.getVehicleAnnualAuditId());
        }
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injects this activity with its dependencies; initData and loadData call mPresenter and
        // need it set by then.
        DaggerBusinessSearchListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * pullToRefresh true asks for a fresh first page and false for the next page; the keyword is
     * re-read from the search view on every call, so callers pass none.
     */
    public void loadData(boolean pullToRefresh) {
        if (searchType == 1) {
            mPresenter.searchVehicles(searchView.getContent(), pullToRefresh);
        } else {
            mPresenter.searchAnnualAudits(searchView.getContent(), pullToRefresh);
        }
    }

    @Override
    public void showNoData() {
        multiPage.showEmpty(null, 0);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        searchType = getIntent().getIntExtra("type", -1);
        searchView.getEtContent().setHint("请输入车牌号/车架号");
        searchView.setOnSearchListener(this);
        // The adapter comes from the presenter so the presenter can fill it, and the choice must
        // agree with the searchType test in loadData.
        adapter = searchType == 1 ? mPresenter.getVehicleAdapter() : mPresenter.getAnnualAuditAdapter();
        rvBusiness.setLayoutManager(new LinearLayoutManager(this));
        rvBusiness.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Load-more is bound to this RecyclerView; reaching the end calls onLoadMoreRequested for
        // the next page.
        adapter.setOnLoadMoreListener(this,rvBusiness);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The first load runs with whatever text the search view holds at this point.
        loadData(true);
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        // The keyboard is hidden and the field loses focus, IME action and input type before
        // finishing, so it takes no more input while the activity closes.
        net.yslibrary.android.keyboardvisibilityevent.util.UIUtil.hideKeyboard(this);
        searchView.getEtContent().clearFocus();
        searchView.getEtContent().setImeOptions(EditorInfo.IME_NULL);
        searchView.getEtContent().setInputType(InputType.TYPE_NULL);
        finishActivity();
    }

    @Override
    public void onLoadSuccess() {
        multiPage.showContent();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {
        multiPage.showError(null);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefreshStart() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void onSearch(String keyword) {
        // Plate numbers have 7 or 8 characters, frame numbers 17
        int length = keyword.trim().length();
        // The length is counted after trimming, so "  AB12345 " counts 7 and passes, while 6 or 9
        // characters get a toast and no search.
        if (length != 7 && length != 8 && length != 17) {
            com.jess.arms.utils.ArmsUtils.makeText(this, "请输入正确的车牌号/车架号");
            return;
        }
        // The presenter receives searchView.getContent() through loadData, not this keyword
        // argument.
        loadData(true);
    }

    @Override
    public void onTextCleared() {
        // Clearing the text reloads the first page without the length check.
        loadData(true);
    }

    public void finishActivity() {
        finish();
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // searchType keeps its value from initData; the new intent's extras are not read here, and
        // only the list is refreshed.
        loadData(true);
    }
}
