/*
 * Wires the vehicle-edit layout to its activity. The constructor looks up each required view by
 * id, casts it into the matching field of the target activity, and attaches debounced click
 * listeners that forward to four handler methods on that activity. It keeps the target and the
 * four clickable views so that unbind can later null every field and detach each listener. The
 * constructor runs once on the UI thread against an inflated layout, and unbind may be called only
 * once after it.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class EditVehicleInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected and rejected.
   */
  private EditVehicleInfoActivity target;

  /**
   * The four views below are held only so unbind can remove their click listeners. The title-right
   * and location views are also stored in target fields; the purchase-date and examine-date rows
   * are not.
   */
  private View rlTitleRightView;

  private View tvVehicleLocationView;

  private View llPurchaseDateView;

  private View llExamineDateView;

  @UiThread
  public EditVehicleInfoActivity_ViewBinding(final EditVehicleInfoActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click source, so it is found once and reused for the cast
    // and the listener rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.rl_title_right, "field 'rlTitleRight' and method 'updateVehicleInfo'");
    target.rlTitleRight = Utils.castView(view, R.id.rl_title_right, "field 'rlTitleRight'", RelativeLayout.class);
    rlTitleRightView = view;
    // Debouncing drops extra clicks that arrive before the main thread has finished handling the
    // first, so a quick double tap on the title-right view triggers updateVehicleInfo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.updateVehicleInfo();
      }
    });
    target.ivArrowInfo = Utils.findRequiredViewAsType(source, R.id.iv_arrow_info, "field 'ivArrowInfo'", ImageView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tvVehicleType'", TextView.class);
    target.tvPlat = Utils.findRequiredViewAsType(source, R.id.tv_plat, "field 'tvPlat'", TextView.class);
    target.tvEngineNumber = Utils.findRequiredViewAsType(source, R.id.tv_engine_number, "field 'tvEngineNumber'", TextView.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
    target.tvBusinessCompany = Utils.findRequiredViewAsType(source, R.id.tv_business_company, "field 'tvBusinessCompany'", TextView.class);
    target.tvPropertyCompany = Utils.findRequiredViewAsType(source, R.id.tv_property_company, "field 'tvPropertyCompany'", TextView.class);
    // Same pattern as the title-right view: one lookup feeds both the tvVehicleLocation field and
    // the listener that calls onChooseVehicleLocation.
    view = Utils.findRequiredView(source, R.id.tv_vehicle_location, "field 'tvVehicleLocation' and method 'onChooseVehicleLocation'");
    target.tvVehicleLocation = Utils.castView(view, R.id.tv_vehicle_location, "field 'tvVehicleLocation'", TextView.class);
    tvVehicleLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChooseVehicleLocation();
      }
    });
    target.tvVehicleSource = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_source, "field 'tvVehicleSource'", TextView.class);
    target.tvVehicleStatus = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_status, "field 'tvVehicleStatus'", TextView.class);
    target.etVehicleColor = Utils.findRequiredViewAsType(source, R.id.et_vehicle_color, "field 'etVehicleColor'", EditText.class);
    target.tvVehicleCc = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_cc, "field 'tvVehicleCc'", TextView.class);
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    target.tvParkDuration = Utils.findRequiredViewAsType(source, R.id.tv_park_duration, "field 'tvParkDuration'", TextView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    target.tvDaysRegister = Utils.findRequiredViewAsType(source, R.id.tv_days_register, "field 'tvDaysRegister'", TextView.class);
    target.tvExamineExpiring = Utils.findRequiredViewAsType(source, R.id.tv_examine_expiring, "field 'tvExamineExpiring'", TextView.class);
    target.tvCommercialExpiring = Utils.findRequiredViewAsType(source, R.id.tv_commercial_expiring, "field 'tvCommercialExpiring'", TextView.class);
    target.tvTrafficInsuranceExpiring = Utils.findRequiredViewAsType(source, R.id.tv_traffic_insurance_expiring, "field 'tvTrafficInsuranceExpiring'", TextView.class);
    target.tvGpsStatus = Utils.findRequiredViewAsType(source, R.id.tv_gps_status, "field 'tvGpsStatus'", TextView.class);
    target.etGpsDistance = Utils.findRequiredViewAsType(source, R.id.et_gps_distance, "field 'etGpsDistance'", EditText.class);
    target.llVehicleInfo = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_info, "field 'llVehicleInfo'", LinearLayout.class);
    target.ivArrowPrice = Utils.findRequiredViewAsType(source, R.id.iv_arrow_price, "field 'ivArrowPrice'", ImageView.class);
    target.etVehiclePrice = Utils.findRequiredViewAsType(source, R.id.et_vehicle_price, "field 'etVehiclePrice'", EditText.class);
    target.etPurchaseTax = Utils.findRequiredViewAsType(source, R.id.et_purchase_tax, "field 'etPurchaseTax'", EditText.class);
    target.etVesselTax = Utils.findRequiredViewAsType(source, R.id.et_vessel_tax, "field 'etVesselTax'", EditText.class);
    target.etTrafficTaxPrice = Utils.findRequiredViewAsType(source, R.id.et_traffic_tax_price, "field 'etTrafficTaxPrice'", EditText.class);
    target.etCommercialInsurancePrice = Utils.findRequiredViewAsType(source, R.id.et_commercial_insurance_price, "field 'etCommercialInsurancePrice'", EditText.class);
    target.etRegisterPrice = Utils.findRequiredViewAsType(source, R.id.et_register_price, "field 'etRegisterPrice'", EditText.class);
    target.etOtherPrice = Utils.findRequiredViewAsType(source, R.id.et_other_price, "field 'etOtherPrice'", EditText.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llVehiclePrice = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_price, "field 'llVehiclePrice'", LinearLayout.class);
    target.ivArrowValuation = Utils.findRequiredViewAsType(source, R.id.iv_arrow_valuation, "field 'ivArrowValuation'", ImageView.class);
    target.etValuation = Utils.findRequiredViewAsType(source, R.id.et_valuation, "field 'etValuation'", EditText.class);
    target.llVehicleValuation = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_valuation, "field 'llVehicleValuation'", LinearLayout.class);
    target.llPriceModule = Utils.findRequiredViewAsType(source, R.id.ll_price_module, "field 'llPriceModule'", LinearLayout.class);
    // The purchase-date and examine-date rows have no field on the activity. They only get a
    // listener, and the view is kept here just so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_purchase_date, "method 'choosePurchaseDate'");
    llPurchaseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.choosePurchaseDate();
      }
    });
    // The handler name in the description and in the call below is chooseExamingDate, spelled as
    // the activity declares it.
    view = Utils.findRequiredView(source, R.id.ll_examine_date, "method 'chooseExamingDate'");
    llExamineDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chooseExamingDate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditVehicleInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleRight = null;
    target.ivArrowInfo = null;
    target.tvVehicleType = null;
    target.tvPlat = null;
    target.tvEngineNumber = null;
    target.tvVin = null;
    target.tvBusinessCompany = null;
    target.tvPropertyCompany = null;
    target.tvVehicleLocation = null;
    target.tvVehicleSource = null;
    target.tvVehicleStatus = null;
    target.etVehicleColor = null;
    target.tvVehicleCc = null;
    target.tvPurchaseDate = null;
    target.tvParkDuration = null;
    target.tvRegisterTime = null;
    target.tvDaysRegister = null;
    target.tvExamineExpiring = null;
    target.tvCommercialExpiring = null;
    target.tvTrafficInsuranceExpiring = null;
    target.tvGpsStatus = null;
    target.etGpsDistance = null;
    target.llVehicleInfo = null;
    target.ivArrowPrice = null;
    target.etVehiclePrice = null;
    target.etPurchaseTax = null;
    target.etVesselTax = null;
    target.etTrafficTaxPrice = null;
    target.etCommercialInsurancePrice = null;
    target.etRegisterPrice = null;
    target.etOtherPrice = null;
    target.tvTotalPrice = null;
    target.llVehiclePrice = null;
    target.ivArrowValuation = null;
    target.etValuation = null;
    target.llVehicleValuation = null;
    target.llPriceModule = null;

    // Each anonymous listener captured target. Leaving a listener set would keep the activity
    // reachable from its views, so clearing them breaks that chain.
    rlTitleRightView.setOnClickListener(null);
    rlTitleRightView = null;
    tvVehicleLocationView.setOnClickListener(null);
    tvVehicleLocationView = null;
    llPurchaseDateView.setOnClickListener(null);
    llPurchaseDateView = null;
    llExamineDateView.setOnClickListener(null);
    llExamineDateView = null;
  }
}
