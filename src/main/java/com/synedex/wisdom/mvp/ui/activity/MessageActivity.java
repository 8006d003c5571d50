/*
 * Sets up the message screen. It injects its presenter through the message component, applies the
 * white status bar style and a title, and puts the status page into its empty state with a
 * no-messages text and icon. initData sets that empty state unconditionally, and showLoading and
 * hideLoading have no effect.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.di.DaggerMessageComponent;
import com.synedex.wisdom.di.module.MessageModule;
import com.synedex.wisdom.mvp.contract.MessageContract;
import com.synedex.wisdom.mvp.presenter.MessagePresenter;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.multiply)
    MultiStatusPage multiStatusPage;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the message component with this view and injects mPresenter.
        DaggerMessageComponent
                .builder()
                .initialize(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.title_message);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        // The empty state is set on every start, whatever data exists.
        multiStatusPage.showEmpty("暂无消息", R.drawable.icon_no_message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status bar setup made in initData.
        ImmersionBar.with(this).destroy();
    }
}
