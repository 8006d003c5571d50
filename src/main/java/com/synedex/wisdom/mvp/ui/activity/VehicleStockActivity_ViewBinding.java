/*
 * Connects the vehicle stock screen's layout to its activity: the constructor looks up each view
 * by id under the source view, stores typed views in the target's fields, and attaches click
 * listeners that call the target's handlers. unbind reverses this. It clears the target's fields,
 * detaches every listener and drops this object's own view references. The constructor must run
 * before unbind, and unbind may run only once. The start and end views of each date range share
 * one handler.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;
import com.synedex.wisdom.mvp.ui.widget.MultiSwipeRefreshLayout;

public class VehicleStockActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value means the bindings were already cleared.
   */
  private VehicleStockActivity target;

  /**
   * References to every view that got a listener, kept only so unbind can detach the listener
   * later. For status, source, more, reset and confirm these are the only handles, because the
   * target has no field for those views.
   */
  private View rlSearchView;
  private View buyDateStartView;
  private View buyDateEndView;
  private View entryDateStartView;
  private View entryDateEndView;
  private View registerDateStartView;
  private View registeerDateEndView;
  private View buyDateOrderView;
  private View statusView;
  private View sourceView;
  private View moreView;
  private View resetView;
  private View confirmView;

  /**
   * Runs on the UI thread. Butter Knife's findRequiredView throws when an id is missing from
   * source, and the quoted description names the field or method in that error. A layout without
   * any one of these ids therefore fails here rather than later.
   */
  @UiThread
  public VehicleStockActivity_ViewBinding(VehicleStockActivity target, View source) {
    this.target = target;

    target.multiStatusPage = Utils.findRequiredViewAsType(source, R.id.multiply, "field 'multiStatusPage'", MultiStatusPage.class);
    View view;
    // The view is looked up once and used both as the typed field and as the click source.
    // castView checks that it really is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'gotoSearch'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap normally runs
    // gotoSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoSearch();
      }
    });
    target.rvVehicle = Utils.findRequiredViewAsType(source, R.id.rv_vehicle, "field 'rvVehicle'", RecyclerView.class);
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
    target.viewDividerTop = Utils.findRequiredView(source, R.id.view_divider_top, "field 'viewDividerTop'");
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    // Both the start and end buy-date views call chooseBuyDate, which takes no view argument. From
    // the call alone the handler cannot tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.tv_buy_date_start, "field 'tvBuyDateStart' and method 'chooseBuyDate'");
    target.tvBuyDateStart = Utils.castView(view, R.id.tv_buy_date_start, "field 'tvBuyDateStart'", TextView.class);
    buyDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseBuyDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_date_end, "field 'tvBuyDateEnd' and method 'chooseBuyDate'");
    target.tvBuyDateEnd = Utils.castView(view, R.id.tv_buy_date_end, "field 'tvBuyDateEnd'", TextView.class);
    buyDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseBuyDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entry_date_start, "field 'tvEntryDateStart' and method 'chooseEntryDate'");
    target.tvEntryDateStart = Utils.castView(view, R.id.tv_entry_date_start, "field 'tvEntryDateStart'", TextView.class);
    entryDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseEntryDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entry_date_end, "field 'tvEntryDateEnd' and method 'chooseEntryDate'");
    target.tvEntryDateEnd = Utils.castView(view, R.id.tv_entry_date_end, "field 'tvEntryDateEnd'", TextView.class);
    entryDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseEntryDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_date_start, "field 'tvRegisterDateStart' and method 'chooseRegisterDate'");
    target.tvRegisterDateStart = Utils.castView(view, R.id.tv_register_date_start, "field 'tvRegisterDateStart'", TextView.class);
    registerDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseRegisterDate();
      }
    });
    // The registeer spelling in the id and field must match the layout and the activity exactly,
    // or the lookup or assignment fails.
    view = Utils.findRequiredView(source, R.id.tv_registeer_date_end, "field 'tvRegisteerDateEnd' and method 'chooseRegisterDate'");
    target.tvRegisteerDateEnd = Utils.castView(view, R.id.tv_registeer_date_end, "field 'tvRegisteerDateEnd'", TextView.class);
    registeerDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseRegisterDate();
      }
    });
    // The park-time inputs are bound as plain fields with no listener; the activity reads them
    // itself.
    target.etParkTimeStart = Utils.findRequiredViewAsType(source, R.id.et_park_time_start, "field 'etParkTimeStart'", EditText.class);
    target.etParkTimeEnd = Utils.findRequiredViewAsType(source, R.id.et_park_time_end, "field 'etParkTimeEnd'", EditText.class);
    target.llBuyDate = Utils.findRequiredViewAsType(source, R.id.ll_buy_date, "field 'llBuyDate'", LinearLayout.class);
    target.llEntryDate = Utils.findRequiredViewAsType(source, R.id.ll_entry_date, "field 'llEntryDate'", LinearLayout.class);
    // The order view is both a field, so the activity can use it, and a click source for
    // orderByDate.
    view = Utils.findRequiredView(source, R.id.ll_buy_date_order, "field 'llBuyDateOrder' and method 'orderByDate'");
    target.llBuyDateOrder = Utils.castView(view, R.id.ll_buy_date_order, "field 'llBuyDateOrder'", LinearLayout.class);
    buyDateOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderByDate();
      }
    });
    target.ivBuyDateArrowUp = Utils.findRequiredViewAsType(source, R.id.iv_buy_date_arrow_up, "field 'ivBuyDateArrowUp'", ImageView.class);
    target.ivBuyDateArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_buy_date_arrow_down, "field 'ivBuyDateArrowDown'", ImageView.class);
    // From here on, views are bound only for their click method. Nothing is stored on the target,
    // so the private field is the only reference.
    view = Utils.findRequiredView(source, R.id.ll_status, "method 'showStatusPopup'");
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showStatusPopup();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_source, "method 'showSourcePopup'");
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSourcePopup();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'showMoreFilter'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMoreFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onResetMoreFilter'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetMoreFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onSelectMoreFilter'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectMoreFilter();
      }
    });
  }

  /**
   * Each anonymous listener above captured target, so every view would keep the activity reachable
   * until its listener is removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    VehicleStockActivity target = this.target;
    // Because the first call nulls this.target, a second call always ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields lets the views go with their layout, even while the activity
    // object is still referenced.
    target.multiStatusPage = null;
    target.rlSearch = null;
    target.rvVehicle = null;
    target.rvFilter = null;
    target.viewDividerTop = null;
    target.drawerLayout = null;
    target.swipeRefreshLayout = null;
    target.tvBuyDateStart = null;
    target.tvBuyDateEnd = null;
    target.tvEntryDateStart = null;
    target.tvEntryDateEnd = null;
    target.tvRegisterDateStart = null;
    target.tvRegisteerDateEnd = null;
    target.etParkTimeStart = null;
    target.etParkTimeEnd = null;
    target.llBuyDate = null;
    target.llEntryDate = null;
    target.llBuyDateOrder = null;
    target.ivBuyDateArrowUp = null;
    target.ivBuyDateArrowDown = null;

    // Each listener is set to null before the reference is dropped. This breaks the path from view
    // to listener to activity.
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    buyDateStartView.setOnClickListener(null);
    buyDateStartView = null;
    buyDateEndView.setOnClickListener(null);
    buyDateEndView = null;
    entryDateStartView.setOnClickListener(null);
    entryDateStartView = null;
    entryDateEndView.setOnClickListener(null);
    entryDateEndView = null;
    registerDateStartView.setOnClickListener(null);
    registerDateStartView = null;
    registeerDateEndView.setOnClickListener(null);
    registeerDateEndView = null;
    buyDateOrderView.setOnClickListener(null);
    buyDateOrderView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    sourceView.setOnClickListener(null);
    sourceView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
