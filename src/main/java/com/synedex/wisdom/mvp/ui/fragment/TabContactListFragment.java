/*
 * Shows a contact directory as a stack of ContactFragment pages, with a horizontal tag bar of
 * breadcrumbs above them. The presenter owns the page list. The group result of requestContacts
 * adds page 0, and each group click inside a page adds another page. The tag bar is built once
 * from the presenter's list and after that only refreshed. Clicking an earlier tag trims the stack
 * and the selection path back to that page and takes the title from the new top page. The search
 * row opens ContactSearchActivity.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.GroupSelector;
import com.synedex.wisdom.app.util.analytics.EventReporter;
import com.synedex.wisdom.app.util.analytics.UmengEventTracker;
import com.synedex.wisdom.di.DaggerTabContactListComponent;
import com.synedex.wisdom.di.module.TabContactListModule;
import com.synedex.wisdom.mvp.contract.ContactGroupContract;
import com.synedex.wisdom.mvp.model.entity.contact.Group;
import com.synedex.wisdom.mvp.presenter.TabContactListPresenter;
import com.synedex.wisdom.mvp.ui.activity.ContactSearchActivity;
import com.synedex.wisdom.mvp.ui.adapter.ContactTagAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class TabContactListFragment extends BaseFragment<TabContactListPresenter> implements ContactGroupContract.View, ContactFragment.OnContactClickListener {
    @BindView(R.id.ll_search)
    public LinearLayout llSearch;
    @BindView(R.id.rv_tag)
    public RecyclerView rvTag;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    private ContactTagAdapter tagAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Holds the list passed to showTags, which is the presenter's getFragments result. It stays
     * null until the first page is added.
     */
    private List<ContactFragment> fragments;

    /**
     * A click on the last tag is ignored, because that page is already on top. With three pages,
     * tag 2 does nothing and tag 0 trims back to the first page.
     */
    private void handleTagClick(List fragments, int position, Group group) {
        if (position == fragments.size() - 1) { // 如果倒数第一个
            return;
        }
        selectTag(position);
    }

    public TabContactListFragment() {
    }

    /**
     * Commits synchronously, so the new page is attached before it is registered with the
     * presenter. The first call builds the tag bar; later calls refresh it and scroll to the
     * newest tag. Nothing happens until injection has set mPresenter.
     */
    private void addContentFragment(int i) {
        if (this.mPresenter != null) {
            ContactFragment contactFragment = ContactFragment.newInstance(i);
            contactFragment.setListener(this);
            getChildFragmentManager().beginTransaction()
                    .add(R.id.content_frame, contactFragment)
                    .commitNowAllowingStateLoss();
            this.mPresenter.addFragment(contactFragment);

            if (tagAdapter == null) {
                showTags(this.mPresenter.getFragments());
            } else {
                tagAdapter.notifyDataSetChanged();
                layoutManager.scrollToPosition(this.mPresenter.getFragments().size() -1);
            }
        }
    }

    public static TabContactListFragment newInstance() {
        TabContactListFragment fragment = new TabContactListFragment();
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_contact_list, container, false);
    }

    /**
     * Does nothing before the first page is shown (no tags yet). The list must keep at least one
     * page after trimming.
     */
    public void selectTag(int position) {
        if (mPresenter != null && fragments != null) {
            mPresenter.removeFragmentsAfter(position);
            GroupSelector.getInstance().trimPath(position);
            // tagAdapter is non-null here, because showTags sets fragments and tagAdapter
            // together.
            tagAdapter.notifyDataSetChanged();
            rvTag.scrollToPosition(fragments.size() - 1);

            // After trimming, the last page is the one the user tapped, and its group supplies the
            // title.
            ContactFragment target = fragments.get(fragments.size() - 1);

            onTitleSet(target.getGroup().getOrgAbbrName());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onGroupClicked(int position, Group group) {
        // position comes from the clicked page and is handed to ContactFragment.newInstance for
        // the new page.
        addContentFragment(position);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (mPresenter != null) {
            mPresenter.requestContacts();
        }
    }

    @OnClick(R.id.ll_search)
    public void goToSearch() {
        // Skipped when no activity is attached. The search event is reported before the activity
        // starts.
        if (getActivity() != null) {
            new EventReporter(UmengEventTracker.getInstance()).trackEvent(MyApplication.getInstance(), "contact_search");
            Intent intent = new Intent();
            intent.setClass(getActivity(), ContactSearchActivity.class);
            launchActivity(intent);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showGroup(@NonNull Group group) {
        // The group argument is not read; a group result adds a page created with index 0.
        addContentFragment(0);
    }

    @Override
    public void setFragment(@NonNull ContactFragment fragment) {
        // Uses commit, so the removal runs later on the main thread, unlike the synchronous add in
        // addContentFragment.
        getChildFragmentManager().beginTransaction().remove(fragment).commit();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with a module that holds this view, then injects the
        // presenter. Until then mPresenter is null and the guarded methods do nothing.
        DaggerTabContactListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .tabContactListModule(new TabContactListModule(this))
                .build()
                .inject(this);
    }

    public void showTags(List<ContactFragment> t) {
        this.fragments = t;
        tagAdapter = new ContactTagAdapter(getActivity(), t);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvTag.setLayoutManager(layoutManager);
        rvTag.setAdapter(tagAdapter);
        // The listener captures t, the same list stored in fragments, to test whether the tapped
        // tag is the last one.
        tagAdapter.setItemClickListener((position, group) -> handleTagClick(t, position, group));
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void onTitleSet(String title) {
        // A title equal to the company_name string resource is shown as the fixed label instead.
        // Any other title is shown as is.
        if (title.equals(getString(R.string.company_name))) {
            tvTitle.setText("通讯录");
        } else {
            tvTitle.setText(title);
        }
    }
}
