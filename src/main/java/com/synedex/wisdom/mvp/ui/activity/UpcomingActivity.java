/*
 * Shows a placeholder screen with a fixed layout and a blank title, styled with the same white
 * status bar and black navigation bar as the search screen.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.synedex.wisdom.R;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 待开放的页面
 */
public class UpcomingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcoming);
        // ImmersionBar is initialised after setContentView. onDestroy releases it after the base
        // teardown.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        setTitle("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this)
                .destroy();
    }
}
