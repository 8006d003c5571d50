/*
 * Binds MessageActivity's status page field to the view with id multiply and throws if that view
 * is absent or is not a MultiStatusPage. unbind clears the field once and throws if called again.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        this.target = target;

        target.multiStatusPage = Utils.findRequiredViewAsType(source, R.id.multiply, "field 'multiStatusPage'", MultiStatusPage.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the field stops the activity from holding the view after unbinding.
        target.multiStatusPage = null;
    }
}
