/*
 * Connects EditModuleFragment to its layout: it looks up the two grids and the save button by id
 * into the fragment's public fields. It also routes the save and close buttons to
 * saveConfiguration and close through debouncing click listeners. unbind clears the fields and
 * listeners, and calling it a second time throws.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.widget.DragGridView;
import com.synedex.wisdom.mvp.ui.widget.MyGridView;

public class EditModuleFragment_ViewBinding implements Unbinder {
    private EditModuleFragment target;

    private View viewSaveBtn;
    private View viewCloseBtn;

    @UiThread
    public EditModuleFragment_ViewBinding(final EditModuleFragment target, View source) {
        this.target = target;

        View view;
        // These lookups throw if the id is missing or the view has the wrong type.
        target.mUserGv = Utils.findRequiredViewAsType(source, R.id.userGridView, "field 'mUserGv'", DragGridView.class);
        target.mOtherGv = Utils.findRequiredViewAsType(source, R.id.otherGridView, "field 'mOtherGv'", MyGridView.class);
        // One lookup serves both the field and the click handler.
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'mSaveBtn' and method 'saveConfiguration'");
        target.mSaveBtn = Utils.castView(view, R.id.save_btn, "field 'mSaveBtn'", TextView.class);
        viewSaveBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveConfiguration(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_btn, "method 'close'");
        viewCloseBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditModuleFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserGv = null;
        target.mOtherGv = null;
        target.mSaveBtn = null;

        viewSaveBtn.setOnClickListener(null);
        viewSaveBtn = null;
        viewCloseBtn.setOnClickListener(null);
        viewCloseBtn = null;
    }
}
