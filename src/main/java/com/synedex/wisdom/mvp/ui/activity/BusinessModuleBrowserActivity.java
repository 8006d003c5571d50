package com.synedex.wisdom.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.fragment.BrowserPageFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.a.b_2;

import me.jessyan.autosize.internal.CancelAdapt;

public class BusinessModuleBrowserActivity extends b_2 implements CancelAdapt {
    /**
     * Fallback address, used and logged when the intent has no non-empty "url" extra.
     */
    private String url = "http://portal.example/";
    private BrowserPageFragment contentFragment;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_module_browser;
    }

    @Override
    public void a(@NonNull com.jess.arms.b.a.a_2 appComponent) {

    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {

        ImmersionBar.a(this)
                .a(R.color.white)
                .c(true)
                .b(true)
                .c(R.color.black)
                .b();
        String urlString = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(urlString)) {
            url = urlString;
        } else {
            c.a.a_2.d("需要访问的Url为空");
        }
        // A fragment already registered under the tag (for example, after recreation) is reused.
        // The tag must match the one used in replace below.
        contentFragment = (BrowserPageFragment) getSupportFragmentManager().findFragmentByTag("content_fragment");
        if (contentFragment == null) {
            contentFragment = BrowserPageFragment.newInstance(url);
        }

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.browser_layout, contentFragment, "content_fragment")
                .commit();


    }

    /**
     * super.onBackPressed() is never called, so the activity closes only if the fragment closes
     * it.
     */
    @Override
    public void onBackPressed() {
        contentFragment.handleBackPress(false);
    }
}
