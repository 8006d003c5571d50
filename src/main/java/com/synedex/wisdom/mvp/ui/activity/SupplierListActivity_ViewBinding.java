/*
 * Binds SupplierListActivity's title buttons, list and refresh layout from a source view, and
 * clears them again in unbind. The constructor looks up each required id, writes the views into
 * the activity's fields and registers debouncing click listeners. The two button views are kept
 * here so that unbind can detach their listeners. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class SupplierListActivity_ViewBinding implements Unbinder {
  private SupplierListActivity target;

  private View titleAddBtnView;
  private View titleSearchBtnView;

  @UiThread
  public SupplierListActivity_ViewBinding(final SupplierListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout has no title_add_btn, naming the
    // field and both methods bound to it.
    view = Utils.findRequiredView(source, R.id.title_add_btn, "field 'titleAddBtn', method 'add', and method 'addSupplier'");
    target.titleAddBtn = Utils.castView(view, R.id.title_add_btn, "field 'titleAddBtn'", ImageView.class);
    titleAddBtnView = view;
    // Both methods annotated for title_add_btn run on each click, add() first and then
    // addSupplier().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
        target.addSupplier();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_search_btn, "field 'titleSearchBtn', method 'search', and method 'gotoSearch'");
    target.titleSearchBtn = Utils.castView(view, R.id.title_search_btn, "field 'titleSearchBtn'", ImageView.class);
    titleSearchBtnView = view;
    // Each click on the search button runs search() and then gotoSearch().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
        target.gotoSearch();
      }
    });
    // findRequiredViewAsType finds the view and casts it in one step, so a missing id or a wrong
    // view class fails during binding.
    target.rvSupplier = Utils.findRequiredViewAsType(source, R.id.rv_supplier, "field 'rvSupplier'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind hit the exception
    // above.
    this.target = null;

    target.titleAddBtn = null;
    target.titleSearchBtn = null;
    target.rvSupplier = null;
    target.swipeRefreshLayout = null;

    // The listeners are detached from the stored views, which no longer reach the activity once
    // its fields are nulled.
    titleAddBtnView.setOnClickListener(null);
    titleAddBtnView = null;
    titleSearchBtnView.setOnClickListener(null);
    titleSearchBtnView = null;
  }
}
