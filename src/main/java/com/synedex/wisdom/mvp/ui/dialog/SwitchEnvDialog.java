/*
 * Shows a phone number with dial and cancel buttons. Confirm opens the system dialer with the
 * shown number filled in and then closes the dialog; cancel only closes it. Unlike the other
 * dialogs here, it uses the platform's default dialog theme rather than MyDialog.
 */
package com.synedex.wisdom.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synedex.wisdom.R;

/**
 * 切换环境Dialog
 */
public class SwitchEnvDialog extends Dialog {

    private Context context;

    @BindView(R.id.tv_phone)
    public TextView tvPhone;

    @BindView(R.id.btn_cancel)
    public Button btnCancel;

    @BindView(R.id.btn_confirm)
    public Button btnConfirm;

    private void dialPhone(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. The
        // number is whatever the phone text view holds at the moment of the tap.
        intent.setData(Uri.parse("tel:" +tvPhone.getText().toString())) ;
        context.startActivity(intent);
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogV = LayoutInflater.from(context).inflate(R.layout.layout_switch_env, null);
        setContentView(dialogV);
        ButterKnife.bind(this, dialogV);
        btnCancel.setOnClickListener(this::onCancelClick);
        btnConfirm.setOnClickListener(this::dialPhone);
    }

    public SwitchEnvDialog(Context context) {
        super(context);
        this.context = context;
    }
}
