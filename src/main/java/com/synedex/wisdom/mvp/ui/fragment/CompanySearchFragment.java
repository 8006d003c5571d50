/*
 * Shows organizations in an indexable list and filters them by keyword. showOrganizations takes
 * the data and sets up a new adapter; filterOrganizations runs an Android Filter over orgList, or
 * keeps the keyword until data arrives. The adapter gets rows only from publishResults, which also
 * switches between the list and the no-result text. Tapping a row posts that organization on
 * EventBus under "company_select_tag" and closes the activity. initData, showLoading and
 * hideLoading do nothing.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.di.CompanySearchComponentImpl;
import com.synedex.wisdom.mvp.contract.CompanySearchContract;
import com.synedex.wisdom.mvp.model.entity.OrganizationVO;
import com.synedex.wisdom.mvp.presenter.CompanySearchPresenter;
import com.synedex.wisdom.mvp.ui.adapter.OrganizationIndexAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableLayout;

import org.simple.eventbus.EventBus;

public class CompanySearchFragment extends BaseFragment<CompanySearchPresenter>  implements CompanySearchContract.View {

    @BindView(R.id.indexAbleLayout)
    IndexableLayout indexAbleLayout;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;

    private OrganizationIndexAdapter adapter;
    /**
     * Replaced as a whole by showOrganizations; the filter reads it on each run.
     */
    private List<OrganizationVO> orgList = new ArrayList<>();
    /**
     * 组织数据为空时暂存的过滤关键字
     */
    private String pendingKeyword;
    /**
     * Reused for every filter run: publishResults clears it, refills it and hands it to the
     * adapter.
     */
    private List<OrganizationVO> filteredList = new ArrayList<OrganizationVO>();


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_company_search, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Dagger injects the presenter with this fragment as its view.
        CompanySearchComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }



    /**
     * 展示组织结构
     */
    public void showOrganizations(List<OrganizationVO> organizationBeans){
        // Keeps the caller's list, not a copy, and builds a new adapter on each call.
        orgList = organizationBeans;
        adapter = new OrganizationIndexAdapter();
        indexAbleLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        indexAbleLayout.setAdapter(adapter);
        indexAbleLayout.setOverlayStyle_Center();
        // Applies a keyword that arrived while the data was empty; it is already lowercased.
        if(null != pendingKeyword){
            createFilter().filter(pendingKeyword);
        }
        adapter.setOnItemContentClickListener(this::onItemSelected);
    }


    /**
     * item点击处理
     */
    private void onItemSelected(View view, int sectionPosition, int groupPosition, OrganizationVO bean){
        // Subscribers registered for this tag receive the chosen organization before the activity
        // finishes.
        EventBus.getDefault().post(bean, "company_select_tag");
        getActivity().finish();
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
     * 过滤
     */
    public void filterOrganizations(String keyword){
        // The keyword must not be null, since toLowerCase is called on it before any check; while
        // data is missing it is only stored.
        if (orgList == null || orgList.isEmpty()) {
            pendingKeyword = keyword.toLowerCase();
            return;
        }
        // With data present, an empty keyword starts no filter, so the last results stay on
        // screen.
        if (!TextUtils.isEmpty(keyword)){
            createFilter().filter(keyword.toLowerCase());
        }

    }

    public Filter createFilter() {
        // Android runs performFiltering on a worker thread and publishResults on the UI thread. A
        // row matches when its pinyin starts with the lowercased keyword or its short name
        // contains it; for keyword "bj", pinyin "bjxx" matches by prefix and a short name holding
        // "bj" matches too.
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence keyword) {
                FilterResults results = new FilterResults();
                List<OrganizationVO> filterList = new ArrayList<OrganizationVO>();
                for (OrganizationVO user : orgList) {
                    boolean pinyinMatch  = user.getPinyin().startsWith(keyword.toString());
                    boolean shortNameMatch = !pinyinMatch && user.getOrgAbbrName().contains(keyword);
                    if (pinyinMatch || shortNameMatch) {
                        filterList.add(user);
                    }
                }
                results.values = filterList;
                results.count = filterList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering always stores an ArrayList.
                ArrayList<OrganizationVO> filterList = (ArrayList<OrganizationVO>) results.values;
                filteredList.clear();
                filteredList.addAll(filterList);
                // With no matches the list is hidden; otherwise the no-result text becomes
                // INVISIBLE, so it keeps its space in the layout.
                if (results.count == 0) {
                    tvNoResult.setVisibility(View.VISIBLE);
                    indexAbleLayout.setVisibility(View.GONE);
                } else {
                    tvNoResult.setVisibility(View.INVISIBLE);
                    indexAbleLayout.setVisibility(View.VISIBLE);
                }
                adapter.setDatas(filteredList);
            }
        };
        return filter;

    }

}
