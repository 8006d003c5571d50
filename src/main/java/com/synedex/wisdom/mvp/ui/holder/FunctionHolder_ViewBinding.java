/*
 * Connects a FunctionHolder to its row view. The constructor finds function_img as an ImageView
 * and function_des_text as a TextView and writes them into the holder, and unbind nulls both
 * again. A missing id or a view of another type makes the lookup throw.
 */
package com.synedex.wisdom.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class FunctionHolder_ViewBinding implements Unbinder {
  private FunctionHolder target;

  @UiThread
  public FunctionHolder_ViewBinding(FunctionHolder target, View source) {
    this.target = target;

    target.functionImg = Utils.findRequiredViewAsType(source, R.id.function_img, "field 'functionImg'", ImageView.class);
    target.functionDesText = Utils.findRequiredViewAsType(source, R.id.function_des_text, "field 'functionDesText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionHolder target = this.target;
    // Clearing the target first means only the first unbind call succeeds; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.functionImg = null;
    target.functionDesText = null;
  }
}
