/*
 * Offers a full-screen choice between taking a photo and picking from the gallery. The choice and
 * the caller's tag go to an ImageCallback; cancel just closes.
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

public class ChooseImageDialog extends Dialog {
    private Context context;
    private String tag;
    /**
     * Must be set before the photo or gallery option is tapped, since both handlers call it
     * without a null check.
     */
    private ImageCallback callback;

    @BindView(R.id.tv_take_photo)
    TextView tvTakePhoto;
    @BindView(R.id.tv_gallery)
    TextView tvGallery;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    public ChooseImageDialog(Context context, String tag) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.tag = tag;
    }

    /**
     * Neither option closes the dialog, so the callback has to dismiss it. The tag comes back
     * unchanged, letting one callback serve several dialogs; take photo reports fromGallery false
     * and gallery reports true.
     */
    private void onTakePhotoClick(View view) {
        callback.onCallback(false, tag);
    }

    private void onGalleryClick(View view) {
        callback.onCallback(true, tag);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public void setCallback(ImageCallback callback) {
        this.callback = callback;
    }

    public interface ImageCallback {
        void onCallback(boolean fromGallery, String tag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_choose_image, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        tvCancel.setOnClickListener(this::onCancelClick);
        tvGallery.setOnClickListener(this::onGalleryClick);
        tvTakePhoto.setOnClickListener(this::onTakePhotoClick);
        // The window is stretched to MATCH_PARENT after the content is set, so the sheet covers
        // the whole screen.
        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
        }
    }
}
