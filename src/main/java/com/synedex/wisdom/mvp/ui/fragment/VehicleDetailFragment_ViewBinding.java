/*
 * Looks up every view the vehicle detail fragment uses in the inflated layout and stores each one,
 * cast to its expected type, in the matching fragment field. unbind later sets each of those
 * fields back to null. The fragment's code assumes these fields are set, so binding must happen
 * before initData or showVehicleData touch them. The fragment must not use them after unbind. No
 * click listeners are attached here; the fragment wires its arrows itself in initData.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;

public class VehicleDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private VehicleDetailFragment target;

  @UiThread
  public VehicleDetailFragment_ViewBinding(VehicleDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is missing from the layout or the view has a different type.
    target.multiStatusPage = Utils.findRequiredViewAsType(source, R.id.multiply, "field 'multiStatusPage'", MultiStatusPage.class);
    // The fragment disables this layout's gestures in initData and drives only its spinner,
    // through showLoading(boolean).
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // These arrows, plus ivArrowValuation further down, each need the Boolean tag set in initData
    // before toggleSection reads it.
    target.ivArrowInfo = Utils.findRequiredViewAsType(source, R.id.iv_arrow_info, "field 'ivArrowInfo'", ImageView.class);
    target.ivArrowPrice = Utils.findRequiredViewAsType(source, R.id.iv_arrow_price, "field 'ivArrowPrice'", ImageView.class);
    // The three sections whose LayoutParams height toggleSection animates; llVehicleInfo alone
    // uses the child count minus two plus 20dp.
    target.llVehicleInfo = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_info, "field 'llVehicleInfo'", LinearLayout.class);
    target.llVehiclePrice = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_price, "field 'llVehiclePrice'", LinearLayout.class);
    target.llVehicleValuation = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_valuation, "field 'llVehicleValuation'", LinearLayout.class);
    // From here to tvGpsDistance are the vehicle info rows, each filled by showVehicleData from
    // the loaded bean.
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tvVehicleType'", TextView.class);
    target.tvPlat = Utils.findRequiredViewAsType(source, R.id.tv_plat, "field 'tvPlat'", TextView.class);
    target.tvEngineNumber = Utils.findRequiredViewAsType(source, R.id.tv_engine_number, "field 'tvEngineNumber'", TextView.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
    target.tvBusinessCompany = Utils.findRequiredViewAsType(source, R.id.tv_business_company, "field 'tvBusinessCompany'", TextView.class);
    target.tvPropertyCompany = Utils.findRequiredViewAsType(source, R.id.tv_property_company, "field 'tvPropertyCompany'", TextView.class);
    target.tvVehicleLocation = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_location, "field 'tvVehicleLocation'", TextView.class);
    target.tvVehicleSource = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_source, "field 'tvVehicleSource'", TextView.class);
    target.tvVehicleStatus = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_status, "field 'tvVehicleStatus'", TextView.class);
    target.tvVehicleColor = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_color, "field 'tvVehicleColor'", TextView.class);
    target.tvVehicleCc = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_cc, "field 'tvVehicleCc'", TextView.class);
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    target.tvParkDuration = Utils.findRequiredViewAsType(source, R.id.tv_park_duration, "field 'tvParkDuration'", TextView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    target.tvDaysRegister = Utils.findRequiredViewAsType(source, R.id.tv_days_register, "field 'tvDaysRegister'", TextView.class);
    target.tvExamineExpiring = Utils.findRequiredViewAsType(source, R.id.tv_examine_expiring, "field 'tvExamineExpiring'", TextView.class);
    target.tvCommercialExpiring = Utils.findRequiredViewAsType(source, R.id.tv_commercial_expiring, "field 'tvCommercialExpiring'", TextView.class);
    target.tvTrafficInsuranceExpiring = Utils.findRequiredViewAsType(source, R.id.tv_traffic_insurance_expiring, "field 'tvTrafficInsuranceExpiring'", TextView.class);
    target.tvGpsStatus = Utils.findRequiredViewAsType(source, R.id.tv_gps_status, "field 'tvGpsStatus'", TextView.class);
    target.tvGpsDistance = Utils.findRequiredViewAsType(source, R.id.tv_gps_distance, "field 'tvGpsDistance'", TextView.class);
    // Price and fee rows down to tvTotalPrice; showVehicleData writes a blank for each empty
    // value.
    target.tvVehiclePrice = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_price, "field 'tvVehiclePrice'", TextView.class);
    target.tvPurchaseTax = Utils.findRequiredViewAsType(source, R.id.tv_purchase_tax, "field 'tvPurchaseTax'", TextView.class);
    target.tvVesselTax = Utils.findRequiredViewAsType(source, R.id.tv_vessel_tax, "field 'tvVesselTax'", TextView.class);
    target.tvTrafficTaxPrice = Utils.findRequiredViewAsType(source, R.id.tv_traffic_tax_price, "field 'tvTrafficTaxPrice'", TextView.class);
    target.tvCommercialInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_commercial_insurance_price, "field 'tvCommercialInsurancePrice'", TextView.class);
    target.tvRegisterPrice = Utils.findRequiredViewAsType(source, R.id.tv_register_price, "field 'tvRegisterPrice'", TextView.class);
    target.tvOtherPrice = Utils.findRequiredViewAsType(source, R.id.tv_other_price, "field 'tvOtherPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.ivArrowValuation = Utils.findRequiredViewAsType(source, R.id.iv_arrow_valuation, "field 'ivArrowValuation'", ImageView.class);
    // The valuation text is set straight from getAssessPrice, with no blank fallback.
    target.tvValuation = Utils.findRequiredViewAsType(source, R.id.tv_valuation, "field 'tvValuation'", TextView.class);
    // Shown or set GONE once, in initData, based on LoginPermissions.
    target.llPriceModule = Utils.findRequiredViewAsType(source, R.id.ll_price_module, "field 'llPriceModule'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so the field can be cleared before the view fields are
    // released.
    VehicleDetailFragment target = this.target;
    // A second unbind fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the check above.
    this.target = null;

    // Nulling every field drops the fragment's references to the destroyed view tree. Fragment
    // code that runs after this and reads these fields gets a NullPointerException.
    target.multiStatusPage = null;
    target.swipeRefreshLayout = null;
    target.ivArrowInfo = null;
    target.ivArrowPrice = null;
    target.llVehicleInfo = null;
    target.llVehiclePrice = null;
    target.llVehicleValuation = null;
    target.tvVehicleType = null;
    target.tvPlat = null;
    target.tvEngineNumber = null;
    target.tvVin = null;
    target.tvBusinessCompany = null;
    target.tvPropertyCompany = null;
    target.tvVehicleLocation = null;
    target.tvVehicleSource = null;
    target.tvVehicleStatus = null;
    target.tvVehicleColor = null;
    target.tvVehicleCc = null;
    target.tvPurchaseDate = null;
    target.tvParkDuration = null;
    target.tvRegisterTime = null;
    target.tvDaysRegister = null;
    target.tvExamineExpiring = null;
    target.tvCommercialExpiring = null;
    target.tvTrafficInsuranceExpiring = null;
    target.tvGpsStatus = null;
    target.tvGpsDistance = null;
    target.tvVehiclePrice = null;
    target.tvPurchaseTax = null;
    target.tvVesselTax = null;
    target.tvTrafficTaxPrice = null;
    target.tvCommercialInsurancePrice = null;
    target.tvRegisterPrice = null;
    target.tvOtherPrice = null;
    target.tvTotalPrice = null;
    target.ivArrowValuation = null;
    target.tvValuation = null;
    target.llPriceModule = null;
  }
}
