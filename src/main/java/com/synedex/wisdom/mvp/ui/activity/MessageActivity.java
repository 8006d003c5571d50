package com.synedex.wisdom.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.di.component.DaggerMessageComponent;
import com.synedex.wisdom.di.module.MessageModule;
import com.synedex.wisdom.mvp.contract.MessageContract;
import com.synedex.wisdom.mvp.presenter.MessagePresenter;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.a.BaseActivity;
import com.jess.arms.b.a.AppComponent;
import com.jess.arms.d.ArmsUtils;
import com.jess.arms.d.Preconditions;

/**
 * Message list screen. It has no loading state, and initData always shows the empty page.
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.multiply)
    MultiStatusPage multiStatusPage;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .initialize(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.a(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.title_message);
        ImmersionBar.a(this)
                .c(true)
                .a(R.color.white)
                .b(true)
                .c(R.color.black)
                .b();
        // The empty-state text and icon are set unconditionally, and nothing else in this class
        // replaces them.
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
        ImmersionBar.a(this).c();
    }
}
