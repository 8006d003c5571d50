/*
 * Puts the views of one after-sale vehicle row into the holder's fields and later clears them. The
 * constructor finds each view by its resource id in the source view, including the frame number
 * text, and fails if a view is missing or has another type. unbind must come after construction
 * and only once: it nulls the holder reference first, so a second call throws.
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

public class VehicleAfterSaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; a null value here marks the bindings as already cleared.
   */
  private VehicleAfterSaleAdapter.ViewHolder holder;

  @UiThread
  public VehicleAfterSaleAdapter$ViewHolder_ViewBinding(VehicleAfterSaleAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    holder.llTagBg = Utils.findRequiredViewAsType(source, R.id.ll_tag_bg, "field 'llTagBg'", LinearLayout.class);
    holder.tvPlatNumber = Utils.findRequiredViewAsType(source, R.id.tv_plat_number, "field 'tvPlatNumber'", TextView.class);
    holder.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    holder.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The divider is taken as a plain View, so no type check applies to it.
    holder.viewDividerTop = Utils.findRequiredView(source, R.id.view_divider_top, "field 'viewDividerTop'");
    // The frame number view must exist in the after-sale row layout, or construction fails.
    holder.tvFrameNo = Utils.findRequiredViewAsType(source, R.id.tv_frame_no, "field 'tvFrameNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleAfterSaleAdapter.ViewHolder holder = this.holder;
    // This guard turns a double unbind into an exception rather than a silent no-op.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");

    this.holder = null;
    holder.tvSource = null;
    holder.llTagBg = null;
    holder.tvPlatNumber = null;
    holder.tvType = null;
    holder.tvTime = null;
    holder.tvStatus = null;
    holder.viewDividerTop = null;
    holder.tvFrameNo = null;
  }
}
