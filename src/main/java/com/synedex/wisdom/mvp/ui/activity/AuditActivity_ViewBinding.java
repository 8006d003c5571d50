/*
 * Binds AuditActivity's six view fields to views looked up by id in a given root view, and clears
 * them again on unbind.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class AuditActivity_ViewBinding implements Unbinder {
    private AuditActivity target;

    @UiThread
    public AuditActivity_ViewBinding(AuditActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another type, so the layout must keep all six ids.
        target.etSuggestion = Utils.findRequiredViewAsType(source, R.id.et_suggestion, "field 'etSuggestion'", EditText.class);
        target.tvTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
        target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
        target.tvReject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tvReject'", TextView.class);
        target.tvRollback = Utils.findRequiredViewAsType(source, R.id.tv_rollback, "field 'tvRollback'", TextView.class);
        target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuditActivity target = this.target;
        // unbind may run only once: target is nulled right after this check, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.etSuggestion = null;
        target.tvTextNumber = null;
        target.tvPass = null;
        target.tvReject = null;
        target.tvRollback = null;
        target.tvRefuse = null;
    }
}
