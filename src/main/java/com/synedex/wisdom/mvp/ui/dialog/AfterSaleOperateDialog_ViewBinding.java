/*
 * Fills AfterSaleOperateDialog's package-visible view fields by looking each id up in the given
 * root view with a type check, and clears them on unbind. The constructor needs a root in which
 * every listed id already exists. unbind works once; a second call throws IllegalStateException
 * because target is already null.
 */
package com.synedex.wisdom.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class AfterSaleOperateDialog_ViewBinding implements Unbinder {
  private AfterSaleOperateDialog target;

  @UiThread
  public AfterSaleOperateDialog_ViewBinding(AfterSaleOperateDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not a LinearLayout. The
    // quoted text names the field in that error.
    target.llRecycle = Utils.findRequiredViewAsType(source, R.id.ll_recycle, "field 'llRecycle'", LinearLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.llRansom = Utils.findRequiredViewAsType(source, R.id.ll_ransom, "field 'llRansom'", LinearLayout.class);
    target.llPrepare = Utils.findRequiredViewAsType(source, R.id.ll_prepare, "field 'llPrepare'", LinearLayout.class);
    target.llInstock = Utils.findRequiredViewAsType(source, R.id.ll_instock, "field 'llInstock'", LinearLayout.class);
    target.llTransfer = Utils.findRequiredViewAsType(source, R.id.ll_transfer, "field 'llTransfer'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleOperateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecycle = null;
    target.llReturn = null;
    target.llRansom = null;
    target.llPrepare = null;
    target.llInstock = null;
    target.llTransfer = null;
    target.tvCancel = null;
  }
}
