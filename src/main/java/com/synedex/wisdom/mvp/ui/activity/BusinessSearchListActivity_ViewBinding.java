/*
 * Wires the four view fields of BusinessSearchListActivity to their layout views by id. Taps on
 * the cancel text reach the activity's cancel method through a debouncing listener. unbind
 * reverses this by clearing the fields and the listener, and it may run only once.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.widget.ContactSearchView;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;

public class BusinessSearchListActivity_ViewBinding implements Unbinder {
  private BusinessSearchListActivity target;

  private View viewTvCancel;

  @UiThread
  public BusinessSearchListActivity_ViewBinding(final BusinessSearchListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type,
    // naming the field in the message.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", ContactSearchView.class);
    target.rvBusiness = Utils.findRequiredViewAsType(source, R.id.rv_business, "field 'rvBusiness'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.multiPage = Utils.findRequiredViewAsType(source, R.id.multiPage, "field 'multiPage'", MultiStatusPage.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    // Kept so unbind can detach the click listener from the same view.
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSearchListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.rvBusiness = null;
    target.swipeRefreshLayout = null;
    target.multiPage = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
