/*
 * Locks the app behind a fingerprint check. onCreate sets up the screen and starts identification.
 * On success the app opens MainActivity when launched from the splash, or otherwise just closes
 * this screen. A failure or a tap on the password-login button clears stored login data and opens
 * LoginActivity. The back key is swallowed, so the user can leave only through one of these paths.
 * The identification object is kept so it can be cancelled by the password button and in
 * onDestroy.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.app.util.analytics.EventReporter;
import com.synedex.wisdom.app.util.analytics.UmengEventTracker;
import com.gyf.barlibrary.ImmersionBar;

public class FingerprintValidationActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_back)
    View toolbarBack;

    private Vibrator vibrator;
    private boolean fromSplash; // 标识是从app启动页跳转过来的
    private com.wei.android.lib.fingerprintidentify.FingerprintIdentify fingerprintIdentify;

    /**
     * Reads the splash flag before any check, so finishAfterLogin sees it even if identification
     * never starts. If fingerprint support is off, there is no hardware, or no fingerprint is
     * enrolled, the method returns silently without starting. That leaves the password-login
     * button as the only way forward.
     */
    private void startFingerprintIdentify() {
        fromSplash = getIntent().getBooleanExtra("isFromSplash", false);
        fingerprintIdentify = new com.wei.android.lib.fingerprintidentify.FingerprintIdentify(this);
        if (!fingerprintIdentify.isFingerprintEnable()) {
            return;
        }
        if (!fingerprintIdentify.isHardwareEnable()) {
            return;
        }
        if (!fingerprintIdentify.isRegisteredFingerprint()) {
            return;
        }
        fingerprintIdentify.startIdentify(3, new com.wei.android.lib.fingerprintidentify.base.BaseFingerprint.FingerprintIdentifyListener() {
            @Override
            public void onSucceed() {
                timber.log.Timber.i(" fingerprintIdentify onSucceed ");
                // Records a fingerprint_login event tagged with the stored account before leaving
                // the screen.
                new EventReporter(UmengEventTracker.getInstance()).trackEvent(MyApplication.getInstance(), "fingerprint_login",
                        PreferenceStore.getInstance().getString("account"));
                finishAfterLogin();
            }

            @Override
            public void onNotMatch(int errorCode) {
                Toast.makeText(getApplicationContext(), "指纹不匹配", Toast.LENGTH_SHORT).show();
                // VibrationEffect exists only from API 26, so older devices use the duration-only
                // call. Here 100 is the amplitude, within the platform's 1 to 255 range.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(200, 100));
                } else {
                    vibrator.vibrate(200);
                }
            }

            @Override
            public void onFailed(boolean isDeviceLocked) {
                Toast.makeText(getApplicationContext(), "指纹验证失败，请使用密码登录", Toast.LENGTH_SHORT).show();
                switchToPasswordLogin();
            }

            @Override
            public void onStartFailedByDeviceLocked() {
                //设备被锁定
                timber.log.Timber.d("onStartFailedByDeviceLocked", new Object[0]);
                Toast.makeText(getApplicationContext(), "指纹验证失败，请使用密码登录", Toast.LENGTH_SHORT).show();
                switchToPasswordLogin();
            }
        });
    }

    // 登录成功后
    private void finishAfterLogin() {
        if (fromSplash) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Clears saved login data before opening LoginActivity, so the password path starts from a
     * logged-out state.
     */
    private void switchToPasswordLogin() {
        AppUtils.clearLoginData();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_validation);
        ButterKnife.bind(this);
        setTitle(R.string.title_login);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        // The vibrator must be fetched before startFingerprintIdentify runs, because the
        // onNotMatch callback uses it.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The back arrow is hidden, matching the swallowed back key in onKeyDown.
        toolbarBack.setVisibility(View.GONE);
        startFingerprintIdentify();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fingerprintIdentify != null) {
            fingerprintIdentify.cancelIdentify();
        }
        ImmersionBar.with(this).destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, so this screen cannot be dismissed without either a fingerprint
        // match or a switch to password login.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.tv_pwd_login)
    public void pwdLogin() {
        // Cancels identification first so a late fingerprint callback cannot also navigate after
        // the switch to password login.
        if (fingerprintIdentify != null) {
            fingerprintIdentify.cancelIdentify();
        }
        switchToPasswordLogin();
    }
}
