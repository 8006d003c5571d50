/*
 * Binds the indexable list and the no-result text of CompanySearchFragment by id and clears both
 * fields on unbind.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class CompanySearchFragment_ViewBinding implements Unbinder {
  private CompanySearchFragment target;

  @UiThread
  public CompanySearchFragment_ViewBinding(CompanySearchFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has a different view type.
    target.indexAbleLayout = Utils.findRequiredViewAsType(source, R.id.indexAbleLayout, "field 'indexAbleLayout'", IndexableLayout.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanySearchFragment target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexAbleLayout = null;
    target.tvNoResult = null;
  }
}
