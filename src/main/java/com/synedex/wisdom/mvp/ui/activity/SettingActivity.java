/*
 * Settings screen wired to SettingPresenter through a Dagger component, with this activity as its
 * QueryContract.View. initData shows the version from com.synedex.wisdom.AppManager and the stored
 * fingerprint flag, and each row click opens a dialog or starts an update check. The fingerprint
 * dialog writes its choice to PreferenceStore, and the logout dialog calls mPresenter.logout().
 * showResult is the view callback that sends the user to the login screen. Both dialogs are kept
 * in fields so onDestroy can close them.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.AppManager;
import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.di.DaggerSettingComponent;
import com.synedex.wisdom.di.module.SettingModule;
import com.synedex.wisdom.mvp.contract.QueryContract;
import com.synedex.wisdom.mvp.presenter.SettingPresenter;
import com.synedex.wisdom.mvp.ui.dialog.FingerprintOnDialog;
import com.synedex.wisdom.mvp.ui.dialog.LoginOutDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;

/**
 * 设置: 指纹解锁开关、版本号与检查更新、退出登录
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements QueryContract.View {
    /** 指纹解锁开关的存储键, 默认开启 (与回到前台时的指纹校验一致) */
    private static final String KEY_FINGER_PRINT_ON = "is_finger_print_on";

    /**
     * Only code in this class sets the checked state; no change listener is attached to the switch
     * here.
     */
    @BindView(R.id.sw_fingerprint)
    SwitchCompat swFingerprint;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    private FingerprintOnDialog fingerprintOnDialog;
    private LoginOutDialog loginOutDialog;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("设置");
        tvVersion.setText(AppManager.getInstance().getVersionName());
        // A missing key reads as true, so the switch starts on until a choice is saved.
        swFingerprint.setChecked(PreferenceStore.getInstance().getBoolean(KEY_FINGER_PRINT_ON, true));
    }

    /**
     * 指纹解锁: 弹框选择开启或关闭, 选择结果保存并显示在开关上
     */
    @OnClick(R.id.rl_fingerprint)
    public void onFingerprintClick() {
        fingerprintOnDialog = new FingerprintOnDialog(this);
        fingerprintOnDialog.setOnFingerprintOnSwitchedListener(isOn -> {
            // The preference is written before the switch is updated, so the stored value and the
            // display agree after the callback.
            PreferenceStore.getInstance().putBoolean(KEY_FINGER_PRINT_ON, isOn);
            swFingerprint.setChecked(isOn);
            fingerprintOnDialog.dismiss();
        });
        fingerprintOnDialog.show();
    }

    /**
     * 检查更新; 已是最新版本时提示
     */
    @OnClick(R.id.rl_check_update)
    public void onCheckUpdateClick() {
        AppManager.getInstance().checkUpdate(this);
    }

    /**
     * 退出登录: 确认后请求退出接口
     */
    @OnClick(R.id.tv_logout)
    public void onLogoutClick() {
        loginOutDialog = new LoginOutDialog(this);
        loginOutDialog.setOnLoginOutListener(() -> {
            // With a null presenter, confirming the dialog does nothing.
            if (mPresenter != null) {
                mPresenter.logout();
            }
        });
        loginOutDialog.show();
    }

    /**
     * 退出完成 (登录数据已清除): 回到登录页
     */
    @Override
    public void showResult() {
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back from the login
        // screen cannot return to screens of the logged-out session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismisses whichever dialog is still showing before the window goes away.
        if (fingerprintOnDialog != null && fingerprintOnDialog.isShowing()) {
            fingerprintOnDialog.dismiss();
        }
        if (loginOutDialog != null && loginOutDialog.isShowing()) {
            loginOutDialog.dismiss();
        }
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }
}
