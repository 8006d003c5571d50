/*
 * Hosts one of three list fragments, chosen by the integer extra "fromType", and routes search-box
 * events to it. initData reads the extra, replaces the content_frame container with the matching
 * fragment, stores that fragment as a BrowserView in currentFragment and sets a matching hint on
 * the search box. The search listener is registered after the switch, so its callbacks reach
 * whichever fragment was stored. Submitting text calls loadUrl with the typed content, and
 * clearing the text calls openFileChooser. The cancel label closes the activity.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.fragment.BrowserView;
import com.synedex.wisdom.mvp.ui.fragment.CarModelFragment;
import com.synedex.wisdom.mvp.ui.fragment.VehicleBrandFragment;
import com.synedex.wisdom.mvp.ui.fragment.VehicleSeriesFragment;
import com.synedex.wisdom.mvp.ui.widget.ContactSearchView;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;

public class CommonSearchActivity extends BaseActivity {


    @BindView(R.id.tv_cancel)
    TextView cancelText;
    @BindView(R.id.search_view)
    ContactSearchView searchView;

    @BindView(R.id.content_frame)
    FrameLayout content_frame;
    //默认是车辆型号
    private int fromType = 1;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_serarch_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true)
                .statusBarDarkFont(true).navigationBarColor(R.color.black).init();

        // A launch without the extra gets 1, so the car model list is shown.
        fromType = getIntent().getIntExtra("fromType", 1);

        FragmentManager fmanager = getSupportFragmentManager();
        // One transaction is begun here and committed inside whichever case matches, and each
        // fragment is built with the argument 2.
        FragmentTransaction transaction = fmanager.beginTransaction();

        switch (fromType){
            case 1: //车辆型号
                currentFragment = CarModelFragment.newInstance(2);
                transaction.replace(R.id.content_frame, (Fragment) currentFragment).commit();
                searchView.getEtContent().setHint("请输入车辆类型");
                break;
            case 2: //品牌/车系
                currentFragment = VehicleSeriesFragment.newInstance(2);
                transaction.replace(R.id.content_frame, (Fragment) currentFragment).commit();
                searchView.getEtContent().setHint("请输入品牌/车系");

                break;
            case 3: //品牌
                currentFragment = VehicleBrandFragment.newInstance(2);
                transaction.replace(R.id.content_frame, (Fragment) currentFragment).commit();
                searchView.getEtContent().setHint("请输入品牌名称");

                break;

        }
        searchView.setOnSearchListener(new ContactSearchView.SearchListener() {
            @Override
            public void onSearch(String content) {
                currentFragment.loadUrl(content);
            }

            @Override
            public void onTextCleared() {
                currentFragment.openFileChooser();
            }
        });
    }

    /**
     * Set only inside the switch in initData. It is typed as BrowserView so the listener can call
     * loadUrl and openFileChooser on any of the three fragment classes.
     */
    private BrowserView currentFragment;


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    }


    @OnClick({R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}
