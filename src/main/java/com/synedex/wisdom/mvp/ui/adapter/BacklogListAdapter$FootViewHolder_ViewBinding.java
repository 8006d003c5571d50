/*
 * Binds the footer text and progress spinner of a backlog footer holder and clears them on unbind,
 * which throws if called a second time.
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

public class BacklogListAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private BacklogListAdapter.FootViewHolder target;

  /**
   * Both ids must exist in source with the stated types, or the lookup throws
   * IllegalStateException naming the field.
   */
  @UiThread
  public BacklogListAdapter$FootViewHolder_ViewBinding(BacklogListAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.footViewItemTv = Utils.findRequiredViewAsType(source, R.id.foot_view_item_tv, "field 'footViewItemTv'", TextView.class);
    target.progressCircular = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
  }

  /**
   * Clearing target first is what makes the repeat-call check work.
   */
  @Override
  @CallSuper
  public void unbind() {
    BacklogListAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footViewItemTv = null;
    target.progressCircular = null;
  }
}
