/*
 * Asks the user to confirm a phone number shown in the dialog. On confirm it opens the system
 * dialer with that number and closes; cancel only closes.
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

public class CallDialog extends Dialog {

    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.btn_cancel)
    public Button btnCancel;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;

    private Context context;

    public CallDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    /**
     * The tel: URI is built from whatever text tvPhone holds at tap time. ACTION_DIAL only
     * pre-fills the dialer and does not place the call itself.
     */
    private void callPhone(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + tvPhone.getText().toString());
        intent.setData(data);
        context.startActivity(intent);
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * tvPhone is bound in onCreate, so this works only once the dialog has been created, for
     * example after show().
     */
    public void setPhone(String phone) {
        tvPhone.setText(phone);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_call, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        btnCancel.setOnClickListener(this::onCancelClick);
        btnConfirm.setOnClickListener(this::callPhone);
    }
}
