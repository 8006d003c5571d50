/*
 * Connects LoginActivity's annotated view fields to views found by id under a given root view, and
 * routes clicks on the host configuration button to configHost. unbind reverses this: it clears
 * every field and the click listener so the activity stops holding its views. It can run only once
 * per binding.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View configHostView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout, and a typed lookup also throws
        // if the view has another type; the description string names the field in that error.
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
        target.toolbarBack = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack'");
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.config_host_btn, "field 'configHostBtn' and method 'configHost'");
        target.configHostBtn = view;
        // Kept here so unbind can still remove the listener after the activity's field is cleared.
        configHostView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so rapid repeat taps are collapsed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.configHost();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAccount = null;
        target.etPwd = null;
        target.tvError = null;
        target.toolbarBack = null;
        target.ivAvatar = null;
        target.llRoot = null;
        target.configHostBtn = null;

        configHostView.setOnClickListener(null);
        configHostView = null;
    }
}
