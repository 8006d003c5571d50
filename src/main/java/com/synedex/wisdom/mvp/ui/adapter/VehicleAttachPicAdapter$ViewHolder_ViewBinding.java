/*
 * Puts the picture and delete icon views of one attachment item into the holder's fields and
 * clears them in unbind. The constructor fails if either view is missing or is not an ImageView.
 * unbind may run only once, because it nulls the holder reference.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class VehicleAttachPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind call throw.
   */
  private VehicleAttachPicAdapter.ViewHolder holder;

  @UiThread
  public VehicleAttachPicAdapter$ViewHolder_ViewBinding(VehicleAttachPicAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    holder.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleAttachPicAdapter.ViewHolder holder = this.holder;
    // A repeated unbind throws here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");

    this.holder = null;
    holder.ivPicture = null;
    holder.ivDelete = null;
  }
}
