/*
 * Builds the home page's tabbed pager of module fragments. It keeps the tab order and the last
 * selected tab for each account in PreferenceStore, under keys prefixed with the stored account
 * value. setupPages runs at initData and again on each module_config_result_tag event. It rebuilds
 * the module list from the saved channel-name JSON, or seeds defaults from login permissions, then
 * attaches or refreshes the pager adapter, restyles the tabs and jumps to the saved module. A tab
 * listener enlarges and bolds the selected title, saves it as the selected module and reports
 * analytics events. A second event selects a page by index.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.LoginPermissions;
import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.app.util.analytics.EventReporter;
import com.synedex.wisdom.app.util.analytics.UmengEventTracker;
import com.synedex.wisdom.di.DaggerTabHomePageComponent;
import com.synedex.wisdom.di.module.TabHomePageModule;
import com.synedex.wisdom.mvp.contract.TabHomePageContract;
import com.synedex.wisdom.mvp.model.inter.NamedItem;
import com.synedex.wisdom.mvp.presenter.TabHomePagePresenter;
import com.synedex.wisdom.mvp.ui.activity.EditModuleFragment;
import com.synedex.wisdom.mvp.ui.adapter.TabPagerAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;

import common.log.Logger;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.simple.eventbus.Subscriber;

/**
 * CancelAdapt opts this fragment out of AutoSize screen adaptation.
 */
public class TabHomePageFragment extends BaseFragment<TabHomePagePresenter>
        implements TabHomePageContract.View,CancelAdapt {

    /**
     * Filled only by initDefaultModules, to build the default channel-name JSON.
     */
    private List<String> channelNames=new ArrayList<>();
    /**
     * Pages shown by the pager. setupPages reorders this list in place with clear and addAll
     * rather than replacing the list the adapter was built with.
     */
    List<NamedItem> modules=new ArrayList<>();
    private TabPagerAdapter pagerAdapter;
    @BindView(R.id.content_viewpager)
    public ViewPager contentViewpager;
    @BindView(R.id.mode_tab_layout)
    public TabLayout indicateTab;
    /**
     * Cached name of the selected module. Once it is set, getSelectedModule returns it without
     * reading the store.
     */
    private String selectedModule;

    /**
     * Returns the index of the first module whose name equals module. It returns 0 when module is
     * empty or no name matches. For example, with pages named A and B, B gives 1 and an unknown
     * name gives 0.
     */
    private int indexOfModule(String  module) {
        if (!TextUtils.isEmpty(module)) {
            int spacecrafIndex = 0;
            for (int i = 0; i < modules.size(); i++) {
                if (module.equals(modules.get(i).getName())) {
                    spacecrafIndex = i;
                    break;
                }
            }

            return spacecrafIndex;
        }
        return 0;
    }

    /**
     * Maps a name from the module string resources to a new page. The BI and collection names both
     * yield ModuleBiFragment. Any other name returns null, and the caller skips it.
     */
    private NamedItem createModuleFragment(String name) {
        if (name.equals(getString(R.string.module_erp))) {
            return ModuleErpFragment.newInstance();
        } else if (name.equals(getString(R.string.module_bi))||
                name.equals(getString(R.string.module_collection))) {
            return ModuleBiFragment.newInstance();
        } else if (name.equals(getString(R.string.module_asset))) {
            return ModuleAssetFragment.newInstance();
        }

        return null;
    }

    public static TabHomePageFragment newInstance() {
        TabHomePageFragment fragment = new TabHomePageFragment();
        return fragment;
    }

    private void setupPages() {
        PreferenceStore store = PreferenceStore.getInstance();
        // Keys join the stored account value with a suffix, so each account keeps its own channel
        // order.
        String storedJson = store.getString(store.getString("account") + "json_channel_list");
        List<NamedItem> newFragments = new ArrayList<>();
        if (!TextUtils.isEmpty(storedJson)) {
            Gson gson = new Gson();
            List<String> storedChannels = gson.fromJson(storedJson, new TypeToken<List<String>>(){}.getType());
            // Existing page instances are reused in the saved order, and saved names not yet shown
            // create new pages. Pages whose names are absent from the saved list are dropped. For
            // example, pages [A, B] with saved list [B, C] give [B (same instance), new C] when C
            // maps to a fragment, or [B] when it does not.
            for (int i = 0; i < storedChannels.size(); i++) {
                boolean existed = false;
                String channel = storedChannels.get(i);
                for (int j = 0; j < modules.size(); j++) {
                    if (channel.equals(modules.get(j).getName())) {
                        newFragments.add(modules.get(j));
                        existed = true;
                        break;
                    }
                }

                if (!existed) {
                    // 新增模块
                    NamedItem item = createModuleFragment(channel);
                    if (item != null) {
                        newFragments.add(item);
                    }
                }
            }

            modules.clear();
            modules.addAll(newFragments);
            newFragments.clear();

        } else {
            // No saved list exists yet, so defaults are appended to modules and saved for the next
            // run.
            initDefaultModules();
        }

        // The adapter, the tab listener and the pager wiring are set up only on the first pass.
        // Later passes reattach the same adapter and notify it of the rebuilt list.
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), modules);
            contentViewpager.setAdapter(pagerAdapter);
            contentViewpager.setOffscreenPageLimit(modules.size()); // 保持所有页面的加载状态
            indicateTab.setupWithViewPager(contentViewpager);
            Logger.debug("new contentViewpager " + contentViewpager + "\n homePageModePagerAdapter " + pagerAdapter +"\nadapter size "+pagerAdapter.getCount()+"\n indicateTab "+ indicateTab);
            indicateTab.setSelectedTabIndicatorHeight(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 2.0f));
            indicateTab.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.transparent));
            indicateTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tabs without a custom view are skipped. The custom view is set by the loop
                    // at the end of setupPages.
                    ViewGroup tabView = (ViewGroup) tab.getCustomView();
                    if (tabView != null) {
                        TextView titleView = tabView.findViewById(R.id.tab_title);
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.font_18));
                        titleView.getPaint().setFakeBoldText(true);
                        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_main));
                        String module = titleView.getText().toString().trim();
                        // The trimmed title is persisted as the selected module, so the next
                        // setupPages reopens this tab.
                        saveSelectedModule(module);
                        MyApplication myApp;
                        // The ERP tab reports click_erp and page_erp, the BI tab reports click_bi,
                        // and other tabs report nothing.
                        if (getString(R.string.module_erp).equals(module)) {
                            new EventReporter(UmengEventTracker.getInstance())
                                    .trackEvent(MyApplication.getInstance(), "click_erp");
                            myApp = MyApplication.getInstance();
                            new EventReporter(UmengEventTracker.getInstance()).trackEvent(myApp, "page_erp");
                        } else if (getString(R.string.module_bi).equals(module)){
                            myApp = MyApplication.getInstance();
                            new EventReporter(UmengEventTracker.getInstance()).trackEvent(myApp, "click_bi");
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    ViewGroup tabView = (ViewGroup) tab.getCustomView();
                    if (tabView != null) {
                        TextView titleView = tabView.findViewById(R.id.tab_title);
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.font_16));
                        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_main));
                        titleView.getPaint().setFakeBoldText(false);
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } else {
            Logger.debug(" contentViewpager " + contentViewpager + "\n homePageModePagerAdapter " + pagerAdapter +"\nadapter size "+pagerAdapter.getCount()+"\n indicateTab "+ indicateTab);
            contentViewpager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
        }

        // More than one module makes the tabs scrollable, and a single module uses fixed mode.
        // Both stay centered.
        if (modules.size() > 1) {
            indicateTab.setTabMode(TabLayout.MODE_SCROLLABLE);
            indicateTab.setTabGravity(TabLayout.GRAVITY_CENTER);
        } else {
            indicateTab.setTabGravity(TabLayout.GRAVITY_CENTER);
            indicateTab.setTabMode(TabLayout.MODE_FIXED);
        }

        // Each pass gives every tab a new custom view from the adapter and styles only index 0 as
        // selected. The tab listener restyles tabs when the selection changes later.
        for (int i = 0; i < indicateTab.getTabCount(); i++) {
            TabLayout.Tab tab = indicateTab.getTabAt(i);
            if (tab != null) {
                View contentView = pagerAdapter.createTabView(i);
                if (i == 0) {
                    TextView titleView = contentView.findViewById(R.id.tab_title);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.font_18));
                    titleView.getPaint().setFakeBoldText(true);
                    titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_main));
                }

                tab.setCustomView(contentView);
            }
        }
        String selectedModule=getSelectedModule();
        // Opens the saved module's page, or index 0 when its name is not among the current
        // modules.
        contentViewpager.setCurrentItem(indexOfModule(selectedModule));

    }

    /**
     * Caches the name in the field and persists it under the account-scoped selected_module key.
     */
    private void saveSelectedModule(String module) {
        selectedModule = module;
        PreferenceStore store = PreferenceStore.getInstance();
        store.putString(store.getString("account") + "selected_module", module);
    }

    /**
     * The ERP page is always added, preceded by BI only when the login has the BI permission. The
     * channel list is saved in that order, and the other-modules list is saved as an empty JSON
     * array.
     */
    private void initDefaultModules() {
        LoginPermissions permissions = LoginPermissions.getInstance();
        if (permissions.hasPermission("auth:wisdom:bi")) {
            modules.add(ModuleBiFragment.newInstance());
            channelNames.add(getString(R.string.module_bi));
        }
        modules.add(ModuleErpFragment.newInstance());
        channelNames.add(getString(R.string.module_erp));

        Gson gson = new Gson();
        String json = gson.toJson(channelNames);
        PreferenceStore store = PreferenceStore.getInstance();
        store.putString(store.getString("account") + "json_channel_list", json);

        ArrayList<String> moreModules = new ArrayList<>();
        json = gson.toJson(moreModules);
        store.putString(store.getString("account") + "json_other_list", json);
    }
    private String getSelectedModule() {
        // The field takes precedence over the store, so the store is read only while no name is
        // cached.
        if (TextUtils.isEmpty(selectedModule)) {
            PreferenceStore store = PreferenceStore.getInstance();
            selectedModule = store.getString(store.getString("account") + "selected_module");
            if (TextUtils.isEmpty(selectedModule)) {// 默认无记录情况下，是ERP模块
                selectedModule = getString(R.string.module_erp);
            }
        }
        return selectedModule;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_home_page, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupPages();
    }

    @OnClick(R.id.more_text)
    public void editModuleOption(View v) {
        EditModuleFragment dialogFragment = new EditModuleFragment();
        dialogFragment.show(getChildFragmentManager(), "editModuleOption");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Subscriber(tag = "module_config_result_tag")
    public void reloadeModule(String data) {
        setupPages();
    }

    @Subscriber(tag = "module_config_selected_index_tag")
    public void selectModule(int index) {
        // Out-of-range indexes are ignored. With three pages, 3 or -1 changes nothing.
        if (index >= 0 && index < pagerAdapter.getCount()) {
            Logger.debug(" pager " + index + " selected");
            contentViewpager.setCurrentItem(index);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injects the presenter through Dagger, using a module that holds this view.
        DaggerTabHomePageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .tabHomePageModule(new TabHomePageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
