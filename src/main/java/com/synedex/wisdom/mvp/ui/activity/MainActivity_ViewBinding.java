/*
 * Binds MainActivity's three tab layouts by id and sends a click on any of them to tabClick with
 * the clicked view, which tells the tabs apart by id. The views are also kept here so unbind can
 * detach their listeners after nulling the activity's fields. unbind works once and throws on a
 * second call.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View indexTabView;
    private View contactTabView;
    private View mineTabView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Found first as a plain view, then cast to LinearLayout. A missing id or a wrong type
        // throws, with the field and method named in the message.
        View view = Utils.findRequiredView(source, R.id.ll_index, "field 'llIndex' and method 'tabClick'");
        target.llIndex = Utils.castView(view, R.id.ll_index, "field 'llIndex'", LinearLayout.class);
        indexTabView = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one is
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view lets tabClick pick tab 1, 2 or 4 from its id.
                target.tabClick(p0);
            }
        });
        // The same local variable is reused for each tab; each listener calls through target, not
        // through this variable.
        view = Utils.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'tabClick'");
        target.llContact = Utils.castView(view, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
        contactTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tabClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'tabClick'");
        target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
        mineTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tabClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llIndex = null;
        target.llContact = null;
        target.llMine = null;

        // Removing the listeners stops the tab views from keeping a reference to the activity
        // through them.
        indexTabView.setOnClickListener(null);
        indexTabView = null;
        contactTabView.setOnClickListener(null);
        contactTabView = null;
        mineTabView.setOnClickListener(null);
        mineTabView = null;
    }
}
