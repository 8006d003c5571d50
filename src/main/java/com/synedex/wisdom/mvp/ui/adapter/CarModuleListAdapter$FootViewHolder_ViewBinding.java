/*
 * Fills the footer holder's text and spinner fields by looking up required views by id in the
 * row's view, and clears them again on unbind.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class CarModuleListAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private CarModuleListAdapter.FootViewHolder target;

  @UiThread
  public CarModuleListAdapter$FootViewHolder_ViewBinding(CarModuleListAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a layout
    // without it fails at bind time.
    target.footViewItemTv = Utils.findRequiredViewAsType(source, R.id.foot_view_item_tv, "field 'footViewItemTv'", TextView.class);
    target.progressCircular = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarModuleListAdapter.FootViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footViewItemTv = null;
    target.progressCircular = null;
  }
}
