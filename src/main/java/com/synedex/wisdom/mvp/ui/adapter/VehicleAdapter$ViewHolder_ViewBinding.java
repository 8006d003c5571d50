/*
 * Puts the views of one vehicle list row into the holder's fields and later clears them. The
 * constructor finds each view by its resource id inside the source view and stores it on the
 * holder, failing if a view is missing or has another type. unbind must follow the constructor and
 * may run only once, since it nulls the holder reference and every field it filled.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class VehicleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null once unbind has run, and that is how a second
   * unbind call is detected.
   */
  private VehicleAdapter.ViewHolder holder;

  @UiThread
  public VehicleAdapter$ViewHolder_ViewBinding(VehicleAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    holder.llTagBg = Utils.findRequiredViewAsType(source, R.id.ll_tag_bg, "field 'llTagBg'", LinearLayout.class);
    holder.tvPlatNumber = Utils.findRequiredViewAsType(source, R.id.tv_plat_number, "field 'tvPlatNumber'", TextView.class);
    holder.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    holder.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The divider is stored as a plain View, so only its presence is checked, not its type.
    holder.viewDividerTop = Utils.findRequiredView(source, R.id.view_divider_top, "field 'viewDividerTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleAdapter.ViewHolder holder = this.holder;
    // A repeated unbind throws here instead of quietly nulling fields a second time.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");

    this.holder = null;
    holder.tvSource = null;
    holder.llTagBg = null;
    holder.tvPlatNumber = null;
    holder.tvType = null;
    holder.tvTime = null;
    holder.tvStatus = null;
    holder.viewDividerTop = null;
  }
}
