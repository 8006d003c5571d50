/*
 * Asks the user to enable or disable fingerprint unlock and passes the choice to a listener: true
 * for confirm and false for cancel. It works like the alert variant but inflates its own layout
 * and uses its own listener type. Taps do not dismiss it, so the receiver of the callback decides
 * when it closes.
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
 * 打开/关闭指纹解锁的Dialog
 */
public class FingerprintOnDialog extends Dialog {

    private Context context;

    @BindView(R.id.btn_cancel)
    public Button btnCancel;

    @BindView(R.id.btn_confirm)
    public Button btnConfirm;

    public interface OnFingerprintOnSwitchedListener {
        void onFingerPrintSwitched(boolean isFingerPrintAlertOn);
    }

    /**
     * Needs to be set before either button is tapped, because neither handler checks it for null.
     */
    private OnFingerprintOnSwitchedListener listener;

    public FingerprintOnDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    private void onConfirmClick(View view) {
        listener.onFingerPrintSwitched(true);
    }

    private void onCancelClick(View view) {
        listener.onFingerPrintSwitched(false);
    }

    public void setOnFingerprintOnSwitchedListener(OnFingerprintOnSwitchedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogV = LayoutInflater.from(context).inflate(R.layout.layout_dialog_fingerprint_on, null);
        setContentView(dialogV);
        ButterKnife.bind(this, dialogV);
        btnCancel.setOnClickListener(this::onCancelClick);
        btnConfirm.setOnClickListener(this::onConfirmClick);
    }
}
