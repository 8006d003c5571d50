/*
 * Drives the login screen. It checks that the account and password fields are filled, hands them
 * to the injected presenter, and handles the presenter's callbacks through showLoading,
 * hideLoading, showLoginError and showLoginResult. A failure shows inline error text. A success
 * either opens MainActivity directly or first asks about fingerprint login in a dialog that cannot
 * be cancelled. The last saved account is prefilled from PreferenceStore, the avatar hides while
 * the soft keyboard is open, and a touch on the root layout closes the keyboard.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.AppConfig;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.app.util.analytics.EventReporter;
import com.synedex.wisdom.app.util.analytics.UmengEventTracker;
import com.synedex.wisdom.di.DaggerLoginComponent;
import com.synedex.wisdom.di.module.LoginModule;
import com.synedex.wisdom.mvp.contract.LoginContract;
import com.synedex.wisdom.mvp.presenter.LoginPresenter;
import com.synedex.wisdom.mvp.ui.dialog.FingerprintAlertDialog;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.toolbar_back)
    View toolbarBack;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @BindView(R.id.config_host_btn)
    View configHostBtn;
    /**
     * Both dialogs are created the first time they are shown and reused on later calls.
     */
    private LoadingDialog loadingDialog;
    private FingerprintAlertDialog fingerprintDialog;

    /**
     * Shared reporter for the login success and failure events; initView builds its own separate
     * reporter for the page-view event.
     */
    private EventReporter tracker = new EventReporter(UmengEventTracker.getInstance());

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        EventReporter reporter = new EventReporter(UmengEventTracker.getInstance());
        reporter.trackEvent(MyApplication.getInstance(), "page_login");
        return R.layout.activity_login;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the login component around this view and injects mPresenter; login only reaches
        // the presenter once this has run.
        DaggerLoginComponent
                .builder()
                .initialize(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoginError(@NonNull String msg) {
        // The raw message goes with the failure event even when it is empty.
        tracker.trackEvent(MyApplication.getInstance(), "login_fail", msg);
        tvError.setVisibility(View.VISIBLE);
        // An empty message falls back to the generic login_error string, so the error line still
        // shows text.
        tvError.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.login_error) : msg);
    }

    @Override
    public void showLoginResult(boolean isFingerOn) {
        // The success event carries the account read back from PreferenceStore, not the text in
        // the field.
        tracker.trackEvent(MyApplication.getInstance(), "login_success", PreferenceStore.getInstance().getString("account"));
        // With fingerprint on, navigation waits for the user's answer in the dialog;
        // finishFingerprintSetup then stores the choice and opens MainActivity.
        if (isFingerOn) {
            if(fingerprintDialog == null) {
                fingerprintDialog = new FingerprintAlertDialog(this);
                fingerprintDialog.setOnFingerprintAlertSwitchedListener(this::finishFingerprintSetup);
            }
            // Outside taps and back are disabled, so the dialog's switch listener is the only way
            // forward from here.
            fingerprintDialog.setCanceledOnTouchOutside(false);
            fingerprintDialog.setCancelable(false);
            fingerprintDialog.show();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            // finish removes the login screen, so pressing back in MainActivity does not return to
            // it.
            finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData(@Nullable Bundle savedInstanceState) {

        // White status bar with dark icons and a black navigation bar; the matching destroy call
        // is in onDestroy.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();

        // The login screen shows no back arrow in its toolbar.
        toolbarBack.setVisibility(View.GONE);
        setTitle(R.string.title_login);

        //初始化账号
        String account = PreferenceStore.getInstance().getString("account");
        // Only a non-empty saved account is prefilled; otherwise the field keeps its layout
        // default.
        if(!TextUtils.isEmpty(account)) {
            etAccount.setText(account);
        }
        // Each keyboard open or close toggles the avatar through setAvatarVisible.
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> setAvatarVisible(isOpen));

        //隐藏键盘
        llRoot.setOnTouchListener((v, event) -> onRootTouch(v, event));

        // The host configuration button is shown only when AppConfig reports debug mode.
        configHostBtn.setVisibility(AppConfig.isDebugMode()?View.VISIBLE:View.GONE);
    }

    @Override
    public void showLoading() {
        if(loadingDialog == null) {
            // Built once with a fixed logging-in message and reused for later requests.
            loadingDialog = new LoadingDialog(this, "登录中...");
        }
        // Cannot be cancelled, so the spinner stays until hideLoading closes it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @OnClick(R.id.config_host_btn)
    public void configHost() {
        ArmsUtils.startActivity(TestConfigActivity.class);
    }

    @Override
    public void hideLoading() {
        // The null check covers a hideLoading that arrives before any showLoading.
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 登录
     *
     * @param view
     */
    public void login(View view) {
        // The account is checked before the password, so only the first missing field's message is
        // shown. For example, an empty account with a filled password shows the empty-account
        // error.
        String username = etAccount.getText().toString();
        if(TextUtils.isEmpty(username)) {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(getResources().getString(R.string.login_error_empty_account));

        } else {
            String password = etPwd.getText().toString();
            if(TextUtils.isEmpty(password)) {
                tvError.setVisibility(View.VISIBLE);
                tvError.setText(getResources().getString(R.string.login_error_empty_password));
            } else {
                // Without an injected presenter the click does nothing, and any earlier error
                // stays visible.
                if (mPresenter != null) {
                    mPresenter.login(username, password);
                    // INVISIBLE rather than GONE keeps the error line's space, so the form does
                    // not shift when the error reappears.
                    tvError.setVisibility(View.INVISIBLE);
                }
            }
        }

    }


    // 点击空白位置 隐藏键盘
    private boolean onRootTouch(View v, MotionEvent event) {
        // Returning true consumes the touch, so the root layout's own touch handling never
        // receives it.
        UIUtil.hideKeyboard(this);
        return true;
    }

    private void finishFingerprintSetup(boolean isFingerprintSwitchOn) {
        // Runs only from the dialog's switch listener, so fingerprintDialog is non-null here.
        fingerprintDialog.dismiss();
        // Stores the user's choice under is_finger_print_on before leaving the screen.
        PreferenceStore.getInstance().putBoolean("is_finger_print_on", isFingerprintSwitchOn);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * 键盘弹出时隐藏头像
     *
     * @param keyboardVisible
     */
    private void setAvatarVisible(boolean keyboardVisible) {
        // GONE removes the avatar from the layout, giving its space to the fields while the
        // keyboard is up.
        ivAvatar.setVisibility(keyboardVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status bar setup made in initData.
        ImmersionBar.with(this).destroy();

        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed and the reference is dropped.
        if (fingerprintDialog != null && fingerprintDialog.isShowing()) {
            fingerprintDialog.dismiss();
            fingerprintDialog = null;
        }
    }
}
