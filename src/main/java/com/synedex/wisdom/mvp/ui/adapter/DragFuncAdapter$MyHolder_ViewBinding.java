/*
 * Fills MyHolder's description text and icon fields from the item view and clears them on unbind.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

/**
 * This binding runs only if ButterKnife.bind is called for a MyHolder. Both ids must then exist
 * with the expected types, or it throws.
 */
public class DragFuncAdapter$MyHolder_ViewBinding implements Unbinder {
  private DragFuncAdapter.MyHolder target;

  @UiThread
  public DragFuncAdapter$MyHolder_ViewBinding(DragFuncAdapter.MyHolder target, View source) {
    // Keeps the holder only so unbind can reach it.
    this.target = target;

    // function_des_text must be a TextView and function_img an ImageView;
    // DragFuncAdapter.onCreateViewHolder fills the same fields with findViewById instead.
    target.function_des_text = Utils.findRequiredViewAsType(source, R.id.function_des_text, "field 'function_des_text'", TextView.class);
    target.function_img = Utils.findRequiredViewAsType(source, R.id.function_img, "field 'function_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DragFuncAdapter.MyHolder target = this.target;
    // Unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, both fields are null, so binding data to this holder would throw a
    // NullPointerException.
    target.function_des_text = null;
    target.function_img = null;
  }
}
