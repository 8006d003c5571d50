/*
 * Puts an error or empty-state view over the frame's content, or removes it to reveal the content
 * again. Each show method first removes both status views, so at most one is attached at a time.
 * Each status view is inflated once on first use and reused afterwards. A message left empty
 * therefore keeps the previous text: showError("x") followed by showError(null) still shows "x". A
 * tap on retry reaches whatever RetryListener is set at that moment.
 */
package com.synedex.wisdom.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.synedex.wisdom.R;

/**
 * 多状态显示（错误、空数据）
 */
public class MultiStatusPage extends FrameLayout {
    private View emptyView;
    private View errorView;
    private RetryListener retryListener;

    public MultiStatusPage(@NonNull Context context) {
        super(context);
    }

    public MultiStatusPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStatusPage(@NonNull Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void onRetryClick(View view) {
        if (retryListener != null) {
            retryListener.onRetry();
        }
    }

    /**
     * removeView is called even when the view is not attached, so the show methods need no record
     * of which status is current.
     */
    private void removeStatusViews() {
        if (emptyView != null) {
            removeView(emptyView);
        }
        if (errorView != null) {
            removeView(errorView);
        }
    }

    /*以下为状态切换*/
    public void showContent() {
        removeStatusViews();
    }

    public void showError(String errorMsg) {
        removeStatusViews();
        if (errorView == null) {
            // Inflating with this as parent but not attaching gives the view this frame's layout
            // params, and addView below attaches it on top of the existing children.
            errorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_error, this,
                    false);
        }
        if (!TextUtils.isEmpty(errorMsg)) {
            TextView textView = errorView.findViewById(R.id.tv_tip);
            textView.setText(errorMsg);
        }
        // The click goes through onRetryClick, which checks for a listener at tap time, so the
        // listener may be set before or after showError.
        errorView.findViewById(R.id.tv_retry).setOnClickListener(view -> onRetryClick(view));
        addView(errorView);
    }

    public void showEmpty(@Nullable String message, @IdRes int imageRes) {
        removeStatusViews();
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, this,
                    false);
        }
        if (!TextUtils.isEmpty(message)) {
            TextView textView = emptyView.findViewById(R.id.tv_tip);
            textView.setText(message);
        }
        // Zero keeps whatever image the layout or an earlier call set; the overload below relies
        // on this.
        if (imageRes != 0) {
            ((ImageView) emptyView.findViewById(R.id.iv_image)).setImageResource(imageRes);
        }
        addView(emptyView);
    }

    /** Empty state with the layout's image. */
    public void showEmpty(@Nullable String message) {
        showEmpty(message, 0);
    }

    public void setOnRetryClickListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public interface RetryListener {
        void onRetry();
    }

    /** The retry callback under its click name; it is a RetryListener, so either form can be set. */
    public interface OnRetryClickListener extends RetryListener {
        void onRetryClick();

        @Override
        default void onRetry() {
            onRetryClick();
        }
    }
}
