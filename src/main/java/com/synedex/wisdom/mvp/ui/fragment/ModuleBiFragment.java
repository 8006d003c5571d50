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
import com.jess.arms.a.e;
import com.jess.arms.d.g;

/**
 * BI模块页面，内嵌图表网页
 */
public class ModuleBiFragment extends e<ModuleBiPresenter> implements ModuleBiContract.View, NamedItem {

    private String chartUrl = AppConfig.getInstance().getDomainHost() + "/bi-chart-page";

    public static ModuleBiFragment newInstance() {
        ModuleBiFragment wkMonitorFragment = new ModuleBiFragment();
        return wkMonitorFragment;
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_module_bi, container, false);

        return view;
    }

    @Override
    public String getName() {
        return MyApplication.getInstance().getString(R.string.module_bi);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        Fragment commonFragment = getChildFragmentManager().findFragmentByTag("content_fragment");
        if (null == commonFragment){
            commonFragment = BrowserPageFragment.newInstance(chartUrl);
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.browser_layout, commonFragment,"content_fragment").commit();
    }

    @Override
    public void a(@NonNull com.jess.arms.b.a.a_2 appComponent) {
        ModuleBiComponentImpl.builder().appComponent(appComponent)
                .moduleBiModule(new ModuleBiModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void c_() {

    }

    @Override
    public void f_() {

    }

    @Override
    public void a_(@NonNull String message) {
        g.a(message);
        com.jess.arms.d.a_2.a(message);
    }
}
