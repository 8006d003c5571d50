/*
 * Binds every view the vehicle after-sale detail screen needs from a root view into the activity's
 * fields, and sends taps on the operate text view to the activity's more() method. The constructor
 * does all lookups at once and stops at the first required id that is missing or of the wrong
 * type. It keeps the activity and the clicked view so that unbind() can later null each field,
 * detach the click listener and release both references. unbind() may run once per binding; a
 * second call throws.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;

public class VehicleAfterSaleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value here is how unbind() detects a
   * repeated call.
   */
  private VehicleAfterSaleDetailActivity target;

  /**
   * The view found for R.id.tv_operate, kept apart from target.tvOperate so unbind() can still
   * remove its click listener after that field is nulled.
   */
  private View operateView;

  /**
   * Must run on the UI thread. Each lookup below searches source and throws IllegalStateException
   * naming the quoted field if the id is missing or the view is not of the given class.
   */
  @UiThread
  public VehicleAfterSaleDetailActivity_ViewBinding(final VehicleAfterSaleDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable, used only for the one view that gets both a field and a click handler.
    View view;
    // Lookups run in the order written; the first missing or mistyped view aborts the constructor
    // and leaves every later field unset.
    target.ivArrowInfo = Utils.findRequiredViewAsType(source, R.id.iv_arrow_info, "field 'ivArrowInfo'", ImageView.class);
    target.tvPlatNo = Utils.findRequiredViewAsType(source, R.id.tv_plat_no, "field 'tvPlatNo'", TextView.class);
    target.tvFrameNo = Utils.findRequiredViewAsType(source, R.id.tv_frame_no, "field 'tvFrameNo'", TextView.class);
    target.tvEngineNo = Utils.findRequiredViewAsType(source, R.id.tv_engine_no, "field 'tvEngineNo'", TextView.class);
    target.tvVehicleLocationStr = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_location_str, "field 'tvVehicleLocationStr'", TextView.class);
    target.tvVehicleLocation = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_location, "field 'tvVehicleLocation'", TextView.class);
    target.tvBusinessCompanyStr = Utils.findRequiredViewAsType(source, R.id.tv_business_company_str, "field 'tvBusinessCompanyStr'", TextView.class);
    target.tvBusinessCompany = Utils.findRequiredViewAsType(source, R.id.tv_business_company, "field 'tvBusinessCompany'", TextView.class);
    target.tvPropertyCompanyStr = Utils.findRequiredViewAsType(source, R.id.tv_property_company_str, "field 'tvPropertyCompanyStr'", TextView.class);
    target.tvPropertyCompany = Utils.findRequiredViewAsType(source, R.id.tv_property_company, "field 'tvPropertyCompany'", TextView.class);
    target.tvVehicleTypeStr = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type_str, "field 'tvVehicleTypeStr'", TextView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tvVehicleType'", TextView.class);
    target.tvVehicleStatus = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_status, "field 'tvVehicleStatus'", TextView.class);
    target.tvVehicleSource = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_source, "field 'tvVehicleSource'", TextView.class);
    target.tvGpsStatus = Utils.findRequiredViewAsType(source, R.id.tv_gps_status, "field 'tvGpsStatus'", TextView.class);
    target.tvGpsDistance = Utils.findRequiredViewAsType(source, R.id.tv_gps_distance, "field 'tvGpsDistance'", TextView.class);
    target.llVehicleInfo = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_info, "field 'llVehicleInfo'", LinearLayout.class);
    target.ivArrowInstockTime = Utils.findRequiredViewAsType(source, R.id.iv_arrow_instock_time, "field 'ivArrowInstockTime'", ImageView.class);
    target.tvFirstInstockDate = Utils.findRequiredViewAsType(source, R.id.tv_first_instock_date, "field 'tvFirstInstockDate'", TextView.class);
    target.tvRecycleInstockDate = Utils.findRequiredViewAsType(source, R.id.tv_recycle_instock_date, "field 'tvRecycleInstockDate'", TextView.class);
    target.tvLastInstockDate = Utils.findRequiredViewAsType(source, R.id.tv_last_instock_date, "field 'tvLastInstockDate'", TextView.class);
    target.llInstockTime = Utils.findRequiredViewAsType(source, R.id.ll_instock_time, "field 'llInstockTime'", LinearLayout.class);
    target.ivArrowOperationTime = Utils.findRequiredViewAsType(source, R.id.iv_arrow_operation_time, "field 'ivArrowOperationTime'", ImageView.class);
    target.tvBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_date, "field 'tvBuyDate'", TextView.class);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", TextView.class);
    target.tvExamineExpiring = Utils.findRequiredViewAsType(source, R.id.tv_examine_expiring, "field 'tvExamineExpiring'", TextView.class);
    target.tvTrafficInsuranceExpiring = Utils.findRequiredViewAsType(source, R.id.tv_traffic_insurance_expiring, "field 'tvTrafficInsuranceExpiring'", TextView.class);
    target.tvCommercialExpiring = Utils.findRequiredViewAsType(source, R.id.tv_commercial_expiring, "field 'tvCommercialExpiring'", TextView.class);
    target.tvParkDuration = Utils.findRequiredViewAsType(source, R.id.tv_park_duration, "field 'tvParkDuration'", TextView.class);
    target.llOperationTime = Utils.findRequiredViewAsType(source, R.id.ll_operation_time, "field 'llOperationTime'", LinearLayout.class);
    target.llRecycleDetail = Utils.findRequiredViewAsType(source, R.id.ll_recycle_detail, "field 'llRecycleDetail'", LinearLayout.class);
    target.llReturnDetail = Utils.findRequiredViewAsType(source, R.id.ll_return_detail, "field 'llReturnDetail'", LinearLayout.class);
    target.llRansomDetail = Utils.findRequiredViewAsType(source, R.id.ll_ransom_detail, "field 'llRansomDetail'", LinearLayout.class);
    target.llPrepareDetail = Utils.findRequiredViewAsType(source, R.id.ll_prepare_detail, "field 'llPrepareDetail'", LinearLayout.class);
    target.llInstockDetail = Utils.findRequiredViewAsType(source, R.id.ll_instock_detail, "field 'llInstockDetail'", LinearLayout.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.tvRecycleIng = Utils.findRequiredViewAsType(source, R.id.tv_recycle_ing, "field 'tvRecycleIng'", TextView.class);
    target.tvReturnIng = Utils.findRequiredViewAsType(source, R.id.tv_return_ing, "field 'tvReturnIng'", TextView.class);
    target.tvRansomIng = Utils.findRequiredViewAsType(source, R.id.tv_ransom_ing, "field 'tvRansomIng'", TextView.class);
    target.tvPrepareIng = Utils.findRequiredViewAsType(source, R.id.tv_prepare_ing, "field 'tvPrepareIng'", TextView.class);
    target.tvInstockIng = Utils.findRequiredViewAsType(source, R.id.tv_instock_ing, "field 'tvInstockIng'", TextView.class);
    // The id R.id.multiply fills the multiStatusPage field; the id and the field name differ, so
    // search by id when tracing this view in layouts.
    target.multiStatusPage = Utils.findRequiredViewAsType(source, R.id.multiply, "field 'multiStatusPage'", MultiStatusPage.class);
    // Bound as a plain View with no cast, so any view type under R.id.view_more is accepted.
    target.viewMore = Utils.findRequiredView(source, R.id.view_more, "field 'viewMore'");
    target.tvTransferIng = Utils.findRequiredViewAsType(source, R.id.tv_transfer_ing, "field 'tvTransferIng'", TextView.class);
    target.llTransferDetail = Utils.findRequiredViewAsType(source, R.id.ll_transfer_detail, "field 'llTransferDetail'", LinearLayout.class);
    // Looked up once and used twice. The description names both the field and the more method, so
    // a lookup error points at either use.
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tvOperate' and method 'more'");
    // castView checks the view already found against TextView and throws at bind time on a
    // mismatch, rather than failing later in the activity.
    target.tvOperate = Utils.castView(view, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    operateView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap calls more() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.more();
      }
    });
  }

  /**
   * Clears every reference the constructor set, in the same field order, then detaches the click
   * listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    VehicleAfterSaleDetailActivity target = this.target;
    // A second unbind() finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so this binding is marked as spent first.
    this.target = null;

    // Nulling each field stops the activity from holding the view tree; any code that reads these
    // fields after unbind() sees null.
    target.ivArrowInfo = null;
    target.tvPlatNo = null;
    target.tvFrameNo = null;
    target.tvEngineNo = null;
    target.tvVehicleLocationStr = null;
    target.tvVehicleLocation = null;
    target.tvBusinessCompanyStr = null;
    target.tvBusinessCompany = null;
    target.tvPropertyCompanyStr = null;
    target.tvPropertyCompany = null;
    target.tvVehicleTypeStr = null;
    target.tvVehicleType = null;
    target.tvVehicleStatus = null;
    target.tvVehicleSource = null;
    target.tvGpsStatus = null;
    target.tvGpsDistance = null;
    target.llVehicleInfo = null;
    target.ivArrowInstockTime = null;
    target.tvFirstInstockDate = null;
    target.tvRecycleInstockDate = null;
    target.tvLastInstockDate = null;
    target.llInstockTime = null;
    target.ivArrowOperationTime = null;
    target.tvBuyDate = null;
    target.tvRegisterDate = null;
    target.tvExamineExpiring = null;
    target.tvTrafficInsuranceExpiring = null;
    target.tvCommercialExpiring = null;
    target.tvParkDuration = null;
    target.llOperationTime = null;
    target.llRecycleDetail = null;
    target.llReturnDetail = null;
    target.llRansomDetail = null;
    target.llPrepareDetail = null;
    target.llInstockDetail = null;
    target.rlMore = null;
    target.tvRecycleIng = null;
    target.tvReturnIng = null;
    target.tvRansomIng = null;
    target.tvPrepareIng = null;
    target.tvInstockIng = null;
    target.multiStatusPage = null;
    target.viewMore = null;
    target.tvTransferIng = null;
    target.llTransferDetail = null;
    target.tvOperate = null;

    // The anonymous listener captures target, so removing it from the view breaks that link back
    // to the activity.
    operateView.setOnClickListener(null);
    operateView = null;
  }
}
