/*
 * Asks the user to confirm logging out. On confirm it calls the registered listener and closes;
 * cancel only closes. The window is stretched to fill the screen after the content is set.
 */
package com.synedex.wisdom.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synedex.wisdom.R;

public class LoginOutDialog extends Dialog {

    private Context context;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    public interface OnLoginOutListener {
        void loginOut();
    }
    private OnLoginOutListener listener;
    public LoginOutDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    /**
     * With no listener set, confirm does nothing and the dialog stays open; in that case only
     * cancel closes it.
     */
    private void onConfirmClick(View view) {
        if (listener != null){
            listener.loginOut();
            dismiss();
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public void setOnLoginOutListener(OnLoginOutListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_login_out, null);
        setContentView(view);
        // Binds against the dialog itself rather than the inflated view. This works only because
        // setContentView above has already placed the layout in the dialog's window.
        ButterKnife.bind(this);
        tvCancel.setOnClickListener(this::onCancelClick);
        tvConfirm.setOnClickListener(this::onConfirmClick);

        // 让对话框铺满屏幕
        if (getWindow() != null) {
            // Both dimensions are set to MATCH_PARENT and written back so the window covers the
            // screen. The null check skips this when the dialog has no window.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }
    }
}
