/*
 * Binds the backlog item holder's three text views plus its built-in footer row, footer text and
 * spinner, and clears all six on unbind, which may run only once.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class BacklogListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BacklogListAdapter.ItemViewHolder target;

  @UiThread
  public BacklogListAdapter$ItemViewHolder_ViewBinding(BacklogListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws IllegalStateException naming the field if source lacks the id or the
    // type differs.
    target.backlogDesText = Utils.findRequiredViewAsType(source, R.id.backlog_des_text, "field 'backlogDesText'", TextView.class);
    target.categoryDetailText = Utils.findRequiredViewAsType(source, R.id.category_detail_text, "field 'categoryDetailText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    // The footer row is only switched between visible and gone, so it is kept as a plain View
    // without a type check.
    target.footViewItemLl = Utils.findRequiredView(source, R.id.foot_view_item_ll, "field 'footViewItemLl'");
    target.footViewItemTv = Utils.findRequiredViewAsType(source, R.id.foot_view_item_tv, "field 'footViewItemTv'", TextView.class);
    target.progressCircular = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
  }

  /**
   * Throws if target is already null; otherwise nulls each field so the holder drops the row's
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    BacklogListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backlogDesText = null;
    target.categoryDetailText = null;
    target.dateText = null;
    target.footViewItemLl = null;
    target.footViewItemTv = null;
    target.progressCircular = null;
  }
}
