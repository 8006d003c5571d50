/*
 * Hosts a BrowserPageFragment that loads the URL from the "url" extra, or the field's default when
 * the extra is missing or empty. The page title is copied to the toolbar, and the back key is
 * handed to the fragment. Implementing autosize's CancelAdapt keeps this screen out of that
 * library's screen-size adaptation.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.fragment.BrowserPageFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;

import me.jessyan.autosize.internal.CancelAdapt;

public class BusinessModuleBrowserActivity extends BaseActivity implements CancelAdapt {
    private String url = "http://portal.example/";
    private BrowserPageFragment contentFragment;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_module_browser;
    }

    /**
     * Left empty because this screen injects nothing.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        String urlString = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(urlString)) {
            url = urlString;
        } else {
            timber.log.Timber.e("需要访问的Url为空");
        }
        // A fragment already registered under the tag, as after recreation, is reused with its
        // state; newInstance runs only when none is found.
        contentFragment = (BrowserPageFragment) getSupportFragmentManager().findFragmentByTag("content_fragment");
        if (contentFragment == null) {
            contentFragment = BrowserPageFragment.newInstance(url);
        }

        // Replacing under the same tag keeps a single content fragment in browser_layout.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.browser_layout, contentFragment, "content_fragment")
                .commit();


    }

    /**
     * The page's title (BrowserPageFragment sets it) shows in the title bar.
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        TextView titleView = findViewById(R.id.toolbar_title);
        // toolbar_title may be absent from the layout, so the title is set only when the view is
        // found.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen depends on how the fragment
        // handles the back press.
        contentFragment.handleBackPress(false);
    }
}
