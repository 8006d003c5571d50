/*
 * Shows a loading message in the app's dialog style, using the caller's text or a default.
 */
package com.synedex.wisdom.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synedex.wisdom.R;

public class LoadingDialog extends Dialog {

    private Context context;
    private String message;

    @BindView(R.id.tipTextView)
    TextView tipTextView;

    public LoadingDialog(Context context, @Nullable String message) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.message = message;
        // Null and empty text both fall back to the app's loading string resource.
        if (TextUtils.isEmpty(message))
            this.message = context.getResources().getString(R.string.loading);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_loading, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // The text is set here, not in the constructor, because the view exists only after
        // inflation and binding.
        tipTextView.setText(this.message);
    }

}
