/*
 * Connects ModuleAssetFragment to its layout. The constructor looks up five views into the
 * fragment's fields and routes clicks on three labels to its onClick, and unbind undoes both. Each
 * lookup throws if the id is missing or the view has the wrong type, so the layout must contain
 * all eight ids.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class ModuleAssetFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ModuleAssetFragment target;

  /**
   * The label views are held so that unbind can detach their click listeners.
   */
  private View availableSaleView;

  private View soldOutView;

  private View reservationView;

  @UiThread
  public ModuleAssetFragment_ViewBinding(final ModuleAssetFragment target, View source) {
    this.target = target;

    View view;
    target.available_sale_recycler_view = Utils.findRequiredViewAsType(source, R.id.available_sale_recycler_view, "field 'available_sale_recycler_view'", RecyclerView.class);
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.available_sale_num_text = Utils.findRequiredViewAsType(source, R.id.available_sale_num_text, "field 'available_sale_num_text'", TextView.class);
    target.reservation_num_text = Utils.findRequiredViewAsType(source, R.id.reservation_num_text, "field 'reservation_num_text'", TextView.class);
    target.sold_out_num_text = Utils.findRequiredViewAsType(source, R.id.sold_out_num_text, "field 'sold_out_num_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.available_sale_text, "method 'onClick'");
    availableSaleView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sold_out_text, "method 'onClick'");
    soldOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reservation_text, "method 'onClick'");
    reservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleAssetFragment target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping references to views after the bindings
    // are cleared.
    target.available_sale_recycler_view = null;
    target.swipe_refresh_layout = null;
    target.available_sale_num_text = null;
    target.reservation_num_text = null;
    target.sold_out_num_text = null;

    // Removing the listeners drops their reference to the fragment before the view fields are
    // cleared.
    availableSaleView.setOnClickListener(null);
    availableSaleView = null;
    soldOutView.setOnClickListener(null);
    soldOutView = null;
    reservationView.setOnClickListener(null);
    reservationView = null;
  }
}
