/*
 * Shows the signed-in user's name and department on the "mine" tab and sends taps on its icons and
 * rows to other screens. Dagger injects the presenter in setupFragmentComponent, and then initData
 * reads the single stored login record and fills the two bound text views. Each click handler
 * starts an activity. The settings and avatar handlers first report an analytics event, and the
 * about and new-function rows open the browser screen with a URL built from the configured domain
 * host.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.AppConfig;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.analytics.EventReporter;
import com.synedex.wisdom.app.util.analytics.UmengEventTracker;
import com.synedex.wisdom.di.DaggerTabMinePageComponent;
import com.synedex.wisdom.di.module.TabMinePageModule;
import com.synedex.wisdom.mvp.contract.TabMinePageContract;
import com.synedex.wisdom.mvp.model.entity.mine.LoginBean;
import com.synedex.wisdom.mvp.presenter.TabMinePagePresenter;
import com.synedex.wisdom.mvp.ui.activity.BusinessModuleBrowserActivity;
import com.synedex.wisdom.mvp.ui.activity.FeedbackActivity;
import com.synedex.wisdom.mvp.ui.activity.MessageActivity;
import com.synedex.wisdom.mvp.ui.activity.SettingActivity;
import com.synedex.wisdom.mvp.ui.activity.UpcomingActivity;
import com.synedex.wisdom.mvp.ui.activity.UserInfoActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;

public class TabMinePageFragment extends BaseFragment<TabMinePagePresenter> implements TabMinePageContract.View {

    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * One reporter over the tracker singleton, shared by the click handlers that report events.
     */
    private EventReporter analytics = new EventReporter(UmengEventTracker.getInstance());

    public static TabMinePageFragment newInstance() {
        return new TabMinePageFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_mine_page, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // unique() expects at most one stored login row and yields null when there is none, which
        // the next check handles.
        LoginBean loginBean = MyApplication.getDaoSession().getLoginBeanDao().queryBuilder().build().unique();

        // With no stored login the text views keep whatever the layout gave them.
        if (loginBean != null) {
            // A null or empty name becomes "", so setText always gets a non-null string; the
            // department name below follows the same rule.
            tvName.setText(TextUtils.isEmpty(loginBean.getName()) ? "" : loginBean.getName());
            tvOrgName.setText(TextUtils.isEmpty(loginBean.getDepartmentName()) ? "" : loginBean.getDepartmentName());
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Passes this fragment into the module as the contract view so the built component can
        // inject mPresenter with it.
        DaggerTabMinePageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .tabMinePageModule(new TabMinePageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before any snackbar is attempted.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.iv_setting)
    public void gotoSetting() {
        // The event key is reported before navigation, so it is counted even if the activity fails
        // to start.
        analytics.trackEvent(MyApplication.getInstance(), "mine_setting");
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_avatar)
    public void gotoUserInfo() {
        analytics.trackEvent(MyApplication.getInstance(), "mine_user_info");
        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_about)
    public void onAbout() {
        Intent intent = new Intent(getActivity(), BusinessModuleBrowserActivity.class);
        // The browser screen gets the full address under the "url" extra, e.g. the domain host
        // followed by "/about-us".
        intent.putExtra("url", AppConfig.getInstance().getDomainHost() + "/about-us");
        startActivity(intent);
    }

    @OnClick(R.id.rl_feedback)
    public void onFeedback() {
        startActivity(new Intent(getActivity(), FeedbackActivity.class));
    }

    @OnClick(R.id.rl_message)
    public void onMessage() {
        startActivity(new Intent(getActivity(), MessageActivity.class));
    }

    @OnClick(R.id.rl_new_func)
    public void onNewFunc() {
        Intent intent = new Intent(getActivity(), BusinessModuleBrowserActivity.class);
        // Same pattern as onAbout, with the "/version-update" path appended to the domain host.
        intent.putExtra("url", AppConfig.getInstance().getDomainHost() + "/version-update");
        startActivity(intent);
    }

    @OnClick(R.id.rl_question)
    public void onQuestion() {
        startActivity(new Intent(getActivity(), UpcomingActivity.class));
    }
}
