/*
 * Looks up the fourteen child views of one approval progress row inside a given root view and
 * assigns them to the matching fields of a VehicleAuthProgressAdapter.ViewHolder, then clears
 * those fields again in unbind. The constructor does every lookup at once, so the row layout must
 * contain every id listed. Each instance can be unbound only once, because unbind drops its
 * reference to the holder and a second call finds it null and throws.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class VehicleAuthProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this instance fills; it is set to null in unbind, and that null is
   * what makes a repeated unbind throw.
   */
  private VehicleAuthProgressAdapter.ViewHolder target;

  @UiThread
  public VehicleAuthProgressAdapter$ViewHolder_ViewBinding(VehicleAuthProgressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from
    // source or the view is not of the requested class, so a layout change that drops or retypes
    // any of these views fails here when the holder is created.
    target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tvTopLine, "field 'tvTopLine'", TextView.class);
    target.tvDownLine = Utils.findRequiredViewAsType(source, R.id.tvDownLine, "field 'tvDownLine'", TextView.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tvDot, "field 'tvDot'", TextView.class);
    target.rlTimeline = Utils.findRequiredViewAsType(source, R.id.rlTimeline, "field 'rlTimeline'", RelativeLayout.class);
    // The layout ids from here on use underscores while the fields use camel case; the quoted text
    // only names the field in the error message and does not affect the lookup.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvAuthUser = Utils.findRequiredViewAsType(source, R.id.tv_auth_user, "field 'tvAuthUser'", TextView.class);
    target.llAuthUser = Utils.findRequiredViewAsType(source, R.id.ll_auth_user, "field 'llAuthUser'", LinearLayout.class);
    target.tvAuthDate = Utils.findRequiredViewAsType(source, R.id.tv_auth_date, "field 'tvAuthDate'", TextView.class);
    target.llAuthTime = Utils.findRequiredViewAsType(source, R.id.ll_auth_time, "field 'llAuthTime'", LinearLayout.class);
    target.tvAuthResult = Utils.findRequiredViewAsType(source, R.id.tv_auth_result, "field 'tvAuthResult'", TextView.class);
    target.llAuthResult = Utils.findRequiredViewAsType(source, R.id.ll_auth_result, "field 'llAuthResult'", LinearLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local so this.target can be nulled first while the fields are
    // still cleared through the local.
    VehicleAuthProgressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the holder with no references to the row's views after unbind.
    target.tvTopLine = null;
    target.tvDownLine = null;
    target.tvDot = null;
    target.rlTimeline = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvPosition = null;
    target.tvAuthUser = null;
    target.llAuthUser = null;
    target.tvAuthDate = null;
    target.llAuthTime = null;
    target.tvAuthResult = null;
    target.llAuthResult = null;
    target.tvConfirm = null;
  }
}
