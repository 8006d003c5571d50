/*
 * Fills the list, title and close button fields of VehicleSeriesSelectFragment from its layout and
 * routes the close button's clicks to onClick. unbind clears those fields and detaches the click
 * listener.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class VehicleSeriesSelectFragment_ViewBinding implements Unbinder {
  private VehicleSeriesSelectFragment target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View toolbarBackView;

  @UiThread
  public VehicleSeriesSelectFragment_ViewBinding(final VehicleSeriesSelectFragment target,
      View source) {
    this.target = target;

    View view;
    target.indexAbleLayout = Utils.findRequiredViewAsType(source, R.id.content_recycler_view, "field 'indexAbleLayout'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // One lookup serves both the field and the click binding, so the error message names both.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleSeriesSelectFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexAbleLayout = null;
    target.toolbarTitle = null;
    target.toolbarBack = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the fragment.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
