/*
 * Asks the user to turn a fingerprint reminder on or off and reports the answer to a listener:
 * confirm sends true and cancel sends false. Neither button dismisses the dialog, so closing it is
 * left to the code that receives the callback.
 */
package com.synedex.wisdom.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synedex.wisdom.R;

/**
 * 打开/关闭指纹提醒的Dialog
 */
public class FingerprintAlertDialog extends Dialog {

    private Context context;

    @BindView(R.id.btn_cancel)
    public Button btnCancel;

    @BindView(R.id.btn_confirm)
    public Button btnConfirm;

    public interface OnFingerprintAlertSwitchedListener {
        void onFingerPrintSwitched(boolean isFingerPrintAlertOn);
    }

    /**
     * Must be set before either button is tapped, since both handlers call it without a null
     * check.
     */
    private OnFingerprintAlertSwitchedListener listener;

    public FingerprintAlertDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    private void onConfirmClick(View view) {
        listener.onFingerPrintSwitched(true);
    }

    private void onCancelClick(View view) {
        listener.onFingerPrintSwitched(false);
    }

    public void setOnFingerprintAlertSwitchedListener(OnFingerprintAlertSwitchedListener fingerprintAlertSwitchedListener) {
        this.listener = fingerprintAlertSwitchedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain Button views with the cancel and confirm ids, because the
        // binding casts both of them to Button.
        View dialogV = LayoutInflater.from(context).inflate(R.layout.layout_dialog_fingerprint_alert, null);
        setContentView(dialogV);
        ButterKnife.bind(this, dialogV);
        btnCancel.setOnClickListener(this::onCancelClick);
        btnConfirm.setOnClickListener(this::onConfirmClick);
    }
}
