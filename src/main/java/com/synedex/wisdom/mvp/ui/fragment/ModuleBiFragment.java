/*
 * Shows the BI module as a web page: it places a BrowserPageFragment for a chart page on the
 * configured domain into its own layout. Through the framework's dependency graph it gets a
 * presenter built with itself as the contract view, and it reports a localized module name through
 * NamedItem.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.AppConfig;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.di.ModuleBiComponentImpl;
import com.synedex.wisdom.di.module.ModuleBiModule;
import com.synedex.wisdom.mvp.contract.ModuleBiContract;
import com.synedex.wisdom.mvp.model.inter.NamedItem;
import com.synedex.wisdom.mvp.presenter.ModuleBiPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;

/**
 * BI模块页面，内嵌图表网页
 */
public class ModuleBiFragment extends BaseFragment<ModuleBiPresenter> implements ModuleBiContract.View, NamedItem {

    /**
     * Built when the instance is created, from the configured domain host plus the chart path, so
     * a host change only affects fragments created afterwards.
     */
    private String chartUrl = AppConfig.getInstance().getDomainHost() + "/bi-chart-page";

    public static ModuleBiFragment newInstance() {
        ModuleBiFragment wkMonitorFragment = new ModuleBiFragment();
        return wkMonitorFragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_module_bi, container, false);

        return view;
    }

    @Override
    public String getName() {
        return MyApplication.getInstance().getString(R.string.module_bi);
    }

    /**
     * Reuses a child already registered under the "content_fragment" tag, such as one restored by
     * the child fragment manager, and creates a new one only when none exists; replace then puts
     * that one fragment into browser_layout under the same tag, so there is never more than one.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Fragment commonFragment = getChildFragmentManager().findFragmentByTag("content_fragment");
        if (null == commonFragment){
            commonFragment = BrowserPageFragment.newInstance(chartUrl);
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.browser_layout, commonFragment,"content_fragment").commit();
    }

    /**
     * Builds the component with a module holding this fragment as the view, then injects the
     * presenter into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ModuleBiComponentImpl.builder().appComponent(appComponent)
                .moduleBiModule(new ModuleBiModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
