/*
 * Feedback screen. As the user types, a text watcher keeps the character count and the submit
 * button state in step with the text. Tapping submit passes the text to the injected presenter and
 * shows a blocking loading dialog. The presenter reports back through showSubmitResult, which
 * hides the dialog and either closes the screen on success or keeps it open for a retry. submit
 * does nothing while mPresenter is null, so injection through setupActivityComponent must have
 * happened first.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.di.DaggerFeedbackComponent;
import com.synedex.wisdom.di.module.FeedbackModule;
import com.synedex.wisdom.mvp.contract.FeedbackContract;
import com.synedex.wisdom.mvp.presenter.FeedbackPresenter;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;

/**
 * 意见反馈
 */

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {

    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private LoadingDialog loadingDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        return R.layout.activity_feedback;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFeedbackComponent
                .newBuilder()
                .initialize(appComponent)
                .feedbackModule(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showSubmitResult(boolean success) {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        if (success) {
            com.jess.arms.utils.ArmsUtils.makeText(this, "提交成功");
            finish();
        } else {
            com.jess.arms.utils.ArmsUtils.makeText(this, "提交失败，请重试");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("反馈建议");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String feedbackText = editText.getText().toString();
                boolean isEmpty = TextUtils.isEmpty(feedbackText);
                tvNumber.setText(isEmpty ? "0" : feedbackText.length() + "");
                tvSubmit.setBackgroundResource(isEmpty ? R.drawable.feedback_btn_unable_bg : R.drawable.common_btn_bg);
                // Both clickable and enabled follow the empty check, so submit ignores taps while
                // there is no text.
                tvSubmit.setClickable(!isEmpty);
                tvSubmit.setEnabled(!isEmpty);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.tv_submit)
    public void submit() {
        if (mPresenter != null) {
            String text = editText.getText().toString();
            mPresenter.submitFeedback(text);
            loadingDialog = new LoadingDialog(this, "正在提交...");
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

}
