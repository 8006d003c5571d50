/*
 * Shows a message with left and right buttons and forwards each button tap to an optional
 * ButtonClickListener. Views and click handling are bound through ButterKnife annotations in
 * onCreate.
 */
package com.synedex.wisdom.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synedex.wisdom.R;

public class CommonInformDialog extends Dialog {

    private String message;
    private ButtonClickListener listener;

    public void setListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    public interface ButtonClickListener {
        void onRightClick();

        void onLeftClick();
    }

    /**
     * The message is only stored here and copied into the text view in onCreate; a null message
     * leaves the text empty.
     */
    public CommonInformDialog(Context context, @Nullable String message) {
        super(context, R.style.MyDialog);
        this.message = message;
    }

    @BindView(R.id.msg_text)
    TextView msgTextView;

    @BindView(R.id.left_btn_text)
    TextView leftBtnText;

    @BindView(R.id.right_btn_text)
    TextView rightBtnText;

    @OnClick({R.id.left_btn_text, R.id.right_btn_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_btn_text:
                if (listener != null) {
                    listener.onLeftClick();
                }
                break;
            case R.id.right_btn_text:
                if (listener != null) {
                    listener.onRightClick();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_common_inform, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        msgTextView.setText(message);
    }
}
