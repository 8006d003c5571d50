/*
 * Connects TabMinePageFragment's annotated fields and click handlers to a source view. The
 * constructor looks up the two text views and seven clickable views by resource ID. Each lookup is
 * required and fails when the ID is absent. Each clickable view gets a debouncing listener that
 * calls one fragment method. The clickable views are kept in fields only so that unbind can later
 * detach their listeners and drop every reference back to the fragment. unbind is valid once per
 * binding.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class TabMinePageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it and uses null to detect a second call.
     */
    private TabMinePageFragment target;

    /**
     * This field and the six below each hold one clickable view, one per click handler, so unbind
     * can remove exactly the listeners set in the constructor.
     */
    private View view2131296526;

    private View view2131296737;

    private View view2131296551;

    private View view2131296741;

    private View view2131296732;

    private View view2131296739;

    private View view2131296718;

    @UiThread
    public TabMinePageFragment_ViewBinding(final TabMinePageFragment target, View source) {
        this.target = target;

        // Reused for each clickable lookup before the view is stored in its own field.
        View view;
        // The description string is only used in the exception message when the view is missing or
        // of the wrong type.
        target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_avatar, "method 'gotoUserInfo'");
        view2131296526 = view;
        // The debouncing listener ignores a second click that arrives before its posted re-enable
        // runs, so a quick double tap starts only one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoUserInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_message, "method 'onMessage'");
        view2131296737 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMessage();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'gotoSetting'");
        view2131296551 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoSetting();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_question, "method 'onQuestion'");
        view2131296741 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQuestion();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onFeedback'");
        view2131296732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFeedback();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_new_func, "method 'onNewFunc'");
        view2131296739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNewFunc();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about, "method 'onAbout'");
        view2131296718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAbout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TabMinePageFragment target = this.target;
        // A second unbind call throws here instead of dereferencing views that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references keeps the fragment from holding a destroyed view hierarchy.
        target.tvOrgName = null;
        target.tvName = null;

        // Removing each listener breaks the path from the view back to the fragment before the
        // field is cleared.
        view2131296526.setOnClickListener(null);
        view2131296526 = null;
        view2131296737.setOnClickListener(null);
        view2131296737 = null;
        view2131296551.setOnClickListener(null);
        view2131296551 = null;
        view2131296741.setOnClickListener(null);
        view2131296741 = null;
        view2131296732.setOnClickListener(null);
        view2131296732 = null;
        view2131296739.setOnClickListener(null);
        view2131296739 = null;
        view2131296718.setOnClickListener(null);
        view2131296718 = null;
    }
}
