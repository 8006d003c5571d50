/*
 * Binds the six views of one supplier row (the name, the arrow, three bank text views and the
 * detail container) by resource id to the fields of a SupplierListAdapter.ViewHolder, and clears
 * them on unbind. The constructor must run before the holder's fields are read; unbind clears them
 * once and refuses a second call.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class SupplierListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is null after unbind.
   */
  private SupplierListAdapter.ViewHolder target;

  @UiThread
  public SupplierListAdapter$ViewHolder_ViewBinding(SupplierListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing from the row
    // layout or the view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankFullName = Utils.findRequiredViewAsType(source, R.id.tv_bank_full_name, "field 'tvBankFullName'", TextView.class);
    target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
    target.llDetailInfo = Utils.findRequiredViewAsType(source, R.id.ll_detail_info, "field 'llDetailInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierListAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivArrow = null;
    target.tvBankName = null;
    target.tvBankFullName = null;
    target.tvBankAccount = null;
    target.llDetailInfo = null;
  }
}
