/*
 * Looks up the brand-select fragment's index layout, toolbar title and back button in the inflated
 * view and stores them in the fragment's fields. Back-button clicks go to the fragment's onClick
 * through a debouncing listener. The constructor must run before unbind. unbind clears those
 * fields and the listener, and it throws IllegalStateException if called a second time.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class VehicleBrandSelectFragment_ViewBinding implements Unbinder {
  private VehicleBrandSelectFragment target;

  private View backView;

  @UiThread
  public VehicleBrandSelectFragment_ViewBinding(final VehicleBrandSelectFragment target,
      View source) {
    this.target = target;

    target.indexAbleLayout = Utils.findRequiredViewAsType(source, R.id.index_able_Layout, "field 'indexAbleLayout'", IndexableLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // The description names both the field and the click method, so the error raised for a missing
    // toolbar_back view reports both uses of it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    // backView keeps its own reference to the back button, so unbind can still detach the listener
    // after toolbarBack has been nulled.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleBrandSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexAbleLayout = null;
    target.toolbarTitle = null;
    target.toolbarBack = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
