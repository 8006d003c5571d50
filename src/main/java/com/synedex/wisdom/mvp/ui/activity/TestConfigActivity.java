/*
 * Lets the user choose which server hosts the app uses, reading and writing the choice through the
 * AppConfig singleton. initData fills both edit fields from AppConfig and checks the radio button
 * matching the stored config type. It then listens for changes, keeping configType in step with
 * the checked button and showing the two custom host rows only for type 4. Nothing is saved until
 * the use button is pressed. It stores configType and each non-empty edit field, then falls
 * through to the cancel case to close the screen.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.AppConfig;
import com.jess.arms.base.BaseActivity;

/**
 * 测试环境跳转界面
 */

public class TestConfigActivity extends BaseActivity {
    @BindView(R.id.config_rg)
    RadioGroup configRg;
    @BindView(R.id.define_domain_edit)
    EditText define_domain_edit;
    @BindView(R.id.define_h5_edit)
    EditText define_h5_edit;
    @BindView(R.id.host_define_domain_ll)
    LinearLayout hostDefineDomainLl;
    @BindView(R.id.host_define_h5_ll)
    LinearLayout hostDefineH5Ll;

    // 1 = official, 2 = test, 3 = integration, 4 = self-defined hosts
    private int configType;

    /**
     * Kept from setupActivityComponent, which builds no component here, so nothing is injected
     * into this activity.
     */
    com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_test_config;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        define_domain_edit.setText(AppConfig.getInstance().getH5Host());
        define_h5_edit.setText(AppConfig.getInstance().getDomainHost());
        configType = AppConfig.getInstance().getConfigType();
        // A stored type outside 1 to 4 leaves no button checked and both custom host rows at their
        // layout visibility.
        switch (configType) {
            case 3:
                configRg.check(R.id.integration_host_rb);
                break;
            case 2:
                configRg.check(R.id.test_host_rb);
                break;
            case 1:
                configRg.check(R.id.official_host_rb);
                break;
            case 4:
                configRg.check(R.id.self_define_host_rb);
                hostDefineDomainLl.setVisibility(View.VISIBLE);
                hostDefineH5Ll.setVisibility(View.VISIBLE);
                break;
        }
        // Registered after the initial check(), so restoring the saved type does not run this
        // listener.
        configRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each choice sets configType and the visibility of the custom rows, but nothing
                // reaches AppConfig until the use button is pressed.
                switch (checkedId) {
                    case R.id.integration_host_rb:
                        configType = 3;
                        hostDefineDomainLl.setVisibility(View.GONE);
                        hostDefineH5Ll.setVisibility(View.GONE);
                        break;
                    case R.id.test_host_rb:
                        configType = 2;
                        hostDefineDomainLl.setVisibility(View.GONE);
                        hostDefineH5Ll.setVisibility(View.GONE);
                        break;
                    case R.id.official_host_rb:
                        configType = 1;
                        hostDefineDomainLl.setVisibility(View.GONE);
                        hostDefineH5Ll.setVisibility(View.GONE);
                        break;
                    case R.id.self_define_host_rb:
                        configType = 4;
                        hostDefineDomainLl.setVisibility(View.VISIBLE);
                        hostDefineH5Ll.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.use_config_btn, R.id.cancel_btn})
    public void handClick(View view) {
        switch (view.getId()) {
            case R.id.use_config_btn:
                // The type is saved even when both fields are empty. An empty field leaves the
                // matching stored host unchanged instead of clearing it.
                AppConfig.getInstance().setConfigType(configType);
                String defineDomain = define_domain_edit.getText().toString();
                String defineH5 = define_h5_edit.getText().toString();
                if (!TextUtils.isEmpty(defineDomain)) {
                    AppConfig.getInstance().setDomainHost(defineDomain);
                }
                if (!TextUtils.isEmpty(defineH5)) {
                    AppConfig.getInstance().setH5Host(defineH5);
                }
                // falls through: the screen closes after applying the config
            case R.id.cancel_btn:
                // Reached from the cancel button and, by fall-through, after the config has been
                // applied.
                finish();
                break;
        }
    }
}
