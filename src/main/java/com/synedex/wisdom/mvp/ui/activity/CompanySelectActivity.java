/*
 * Shows an indexed list of organizations and hands the one the user taps to whoever listens on the
 * event bus. initData finds the embedded search fragment, creates the empty organizations list and
 * asks the presenter for data. The presenter answers through showOrganizations, which appends the
 * results and builds the list, the adapter and the search-field subscription. Typing in the search
 * field shows the search fragment and filters it, and an empty field hides it again. Picking an
 * item posts it under the tag "company_select_tag" and closes the screen; the back icon also
 * closes it.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.di.component.DaggerCompanySelectComponentImpl;
import com.synedex.wisdom.mvp.contract.OrganizationContract;
import com.synedex.wisdom.mvp.model.entity.OrganizationVO;
import com.synedex.wisdom.mvp.presenter.CompanySelectPresenter;
import com.synedex.wisdom.mvp.ui.adapter.OrganizationIndexAdapter;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.synedex.wisdom.mvp.ui.fragment.CompanySearchFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableLayout;

import org.simple.eventbus.EventBus;

/**
 * 选择组织
 */
public class CompanySelectActivity extends BaseActivity<CompanySelectPresenter> implements OrganizationContract.View {

    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Found in the layout by fragment id in initData, not created here. It receives the same list
     * object as the index adapter.
     */
    CompanySearchFragment searchFragment;

    @BindView(R.id.ic_search)
    ImageView icSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    /**
     * Created in initData before the request is made, so showOrganizations has a list to append to
     * when results arrive.
     */
    private List<OrganizationVO> organizations;

    private OrganizationIndexAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).keyboardEnable(true).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        return R.layout.activity_company_select;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerCompanySelectComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showOrganizations(List<OrganizationVO> organizations) {
        // Results are added to the existing list rather than replacing it, and the whole indexed
        // list is then rebuilt from that list.
        this.organizations.addAll(organizations);
        initIndexableList();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        searchFragment = (CompanySearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        organizations = new ArrayList<>();
        // The presenter reports back through showOrganizations and through the loading and message
        // methods of the view contract.
        mPresenter.requestOrganizations("1","1","50010006",null);
    }

    /**
     * 列表点击
     */
    private void onOrganizationClick(View view, int i, int i1, OrganizationVO organizationVO) {
        // Subscribers registered for the tag "company_select_tag" receive the tapped organization,
        // and the activity finishes right after posting.
        EventBus.getDefault().post(organizationVO,"company_select_tag");
        finishActivity();
    }

    /**
     * 搜索文本输入监听
     */
    private void onSearchTextChanged(CharSequence charSequence) throws Exception {
        // Example: typing "a" while the fragment is hidden shows it and filters by "a"; deleting
        // back to "" hides it. The isHidden checks skip committing a transaction when the
        // visibility already matches.
        if(charSequence.toString().isEmpty()){
            if(!searchFragment.isHidden()){
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().hide(searchFragment);
                transaction.commit();
            }
        }else {
            if(searchFragment.isHidden()){
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().show(searchFragment);
                transaction.commit();
            }
        }
        // Runs on every change, including the empty string, after visibility has been settled.
        searchFragment.filterOrganizations(charSequence.toString());
    }

    /**
     * 初始化列表
     */
    @SuppressLint("CheckResult")
    private void initIndexableList(){
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrganizationIndexAdapter();
        indexableLayout.setAdapter(adapter);
        indexableLayout.setOverlayStyle_Center();
        adapter.setDatas(organizations);
        // The search fragment gets the same list object that the adapter holds.
        searchFragment.showOrganizations(organizations);  //把数据传给搜索列表fragment

        adapter.setOnItemContentClickListener((v,i,i1,organizationVO)-> onOrganizationClick(v,i,i1,organizationVO));

        // RxTextView.textChanges emits the field's current text on subscribe as well as each later
        // change, so the visibility check runs at once.
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(etSearch).subscribe(charSequence -> onSearchTextChanged(charSequence));

    }


    @OnClick(R.id.iv_back)
    public void back(){
        finishActivity();
    }

    public void finishActivity() {
        finish();
    }

    private LoadingDialog loadingDialog;

    @Override
    public void showLoading() {
        // The dialog is created on first use and then reused. It is made non-cancelable, so
        // tapping outside it or pressing back does not dismiss it.
        if(loadingDialog==null){
            loadingDialog = new LoadingDialog(this,"加载中...");
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading has never run.
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }
}
