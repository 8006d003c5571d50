/*
 * Screen where a reviewer types a comment and picks one of four decisions. Each decision button
 * returns RESULT_OK to the caller, with the comment under "suggestion" and a code under "type",
 * and then finishes. An empty comment only shows a toast. A live counter shows the comment length,
 * and the rollback button is hidden when the launching intent carries currentProgress 1.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.di.DaggerAuditComponent;
import com.synedex.wisdom.di.module.AuditModule;
import com.synedex.wisdom.mvp.contract.ContractBase;
import com.synedex.wisdom.mvp.presenter.AuditPresenter;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;

public class AuditActivity extends BaseActivity<AuditPresenter> implements View.OnClickListener, ContractBase.BaseView {

    @BindView(R.id.et_suggestion)
    EditText etSuggestion;
    @BindView(R.id.tv_text_number)
    TextView tvTextNumber;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_rollback)
    TextView tvRollback;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;

    /**
     * Called from initData; it registers this activity as the click handler for the four decision
     * buttons and adds a watcher that refreshes the counter after every edit.
     */
    private void bindListeners() {
        tvPass.setOnClickListener(this);
        tvRefuse.setOnClickListener(this);
        tvReject.setOnClickListener(this);
        tvRollback.setOnClickListener(this);
        etSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the whole field rather than the changed part, so the label stays right
                // after pastes or deletions; for example, typing "abc" shows "3/200".
                String content = etSuggestion.getText().toString();
                tvTextNumber.setText(content.length() + "/200");
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_audit;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to the module as its view, then
        // injects this activity.
        DaggerAuditComponent
                .builder()
                .appComponent(appComponent)
                .auditModule(new AuditModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bindListeners();
        Intent intent = getIntent();
        // Without the extra the default -1 applies, so the rollback button stays visible; only an
        // exact 1 hides it.
        int currentProgress = intent.getIntExtra("currentProgress", -1);
        tvRollback.setVisibility(currentProgress == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // TextUtils.isEmpty treats only a zero-length string as empty, so a comment made of spaces
        // still passes and is returned as typed.
        if (TextUtils.isEmpty(etSuggestion.getText().toString())) {
            Toast.makeText(this, "请输入审核意见", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("suggestion", etSuggestion.getText().toString());
        // Only the four buttons registered in bindListeners reach onClick, so exactly one case
        // sets the type code: pass 0, rollback 1, refuse 2, reject 3.
        switch (v.getId()) {
            case R.id.tv_pass:
                intent.putExtra("type", "0");
                break;
            case R.id.tv_refuse:
                intent.putExtra("type", "2");
                break;
            case R.id.tv_reject:
                intent.putExtra("type", "3");
                break;
            case R.id.tv_rollback:
                intent.putExtra("type", "1");
                break;
        }
        // The caller gets both extras in its activity result; finishing right away means each
        // visit yields a single decision.
        setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar setup made in initView.
        ImmersionBar.with(this).destroy();
    }

}
