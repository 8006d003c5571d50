/*
 * Looks up a location row's top divider and name text inside a given root view, assigns them to
 * VehicleLocationAdapter.ViewHolder, and clears them in unbind, which can run only once.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class VehicleLocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleLocationAdapter.ViewHolder target;

  @UiThread
  public VehicleLocationAdapter$ViewHolder_ViewBinding(VehicleLocationAdapter.ViewHolder target, View source) {
    this.target = target;

    // The divider is looked up as a plain View, so only its presence is checked, not its class.
    target.viewDividerTop = Utils.findRequiredView(source, R.id.view_divider_top, "field 'viewDividerTop'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleLocationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so any later unbind throws.
    this.target = null;

    target.viewDividerTop = null;
    target.tvName = null;
  }
}
