/*
 * Looks up the update dialog's button, description text, scrolling text and close icon by id in
 * the given root view with type checks, and nulls them on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.synedex.wisdom.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class CheckUpdateDialog_ViewBinding implements Unbinder {
  private CheckUpdateDialog target;

  @UiThread
  public CheckUpdateDialog_ViewBinding(CheckUpdateDialog target, View source) {
    this.target = target;

    target.update_btn = Utils.findRequiredViewAsType(source, R.id.update_btn, "field 'update_btn'", TextView.class);
    target.version_des_text = Utils.findRequiredViewAsType(source, R.id.version_des_text, "field 'version_des_text'", TextView.class);
    target.scroll_text = Utils.findRequiredViewAsType(source, R.id.scroll_text, "field 'scroll_text'", TextView.class);
    // close_btn is checked as an ImageView while the other three are TextViews. A type change in
    // the layout must therefore be matched here and in the dialog's field.
    target.close_btn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'close_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckUpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.update_btn = null;
    target.version_des_text = null;
    target.scroll_text = null;
    target.close_btn = null;
  }
}
