/*
 * Binds twenty-four view fields of CarModelDetailActivity by id and attaches a debounced click
 * listener to nine of them. Each of the nine calls the activity's single onClick with the tapped
 * view. The clickable views are the brand, series, level, type, seat count and oil type pickers,
 * the decrease and increase buttons, and the right title text; the rest are plain text, edit and
 * container fields. Each clickable view is also kept in a private field so unbind can detach its
 * listener after clearing the activity's fields.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class CarModelDetailActivity_ViewBinding implements Unbinder {
  private CarModelDetailActivity target;

  /**
   * One field per clickable view, used only by unbind to remove that view's listener.
   */
  private View viewChooseVehicleBrandBtn;

  private View viewChooseVehicleSeriesBtn;

  private View viewChooseVehicleLevelBtn;

  private View viewChooseVehicleTypeBtn;

  private View viewChooseSeatCountBtn;

  private View viewChooseOilTypeBtn;

  private View viewDecreaseBtn;

  private View viewIncreaseBtn;

  private View viewTitleRightText;

  /**
   * Runs on the UI thread; the first missing or mistyped id throws, and any fields after it stay
   * unset.
   */
  @UiThread
  public CarModelDetailActivity_ViewBinding(final CarModelDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then checks that the same view is
    // a TextView before storing it.
    view = Utils.findRequiredView(source, R.id.choose_vehicle_brand_btn, "field 'choose_vehicle_brand_btn' and method 'onClick'");
    target.choose_vehicle_brand_btn = Utils.castView(view, R.id.choose_vehicle_brand_btn, "field 'choose_vehicle_brand_btn'", TextView.class);
    viewChooseVehicleBrandBtn = view;
    // Every listener forwards to target.onClick, so the activity must tell all nine views apart by
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Label fields are bound without listeners, looked up and cast to their declared types in one
    // step.
    target.vehicle_brand_text = Utils.findRequiredViewAsType(source, R.id.vehicle_brand_text, "field 'vehicle_brand_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_vehicle_series_btn, "field 'choose_vehicle_series_btn' and method 'onClick'");
    target.choose_vehicle_series_btn = Utils.castView(view, R.id.choose_vehicle_series_btn, "field 'choose_vehicle_series_btn'", TextView.class);
    viewChooseVehicleSeriesBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vehicle_series_text = Utils.findRequiredViewAsType(source, R.id.vehicle_series_text, "field 'vehicle_series_text'", TextView.class);
    // Bound as TextView while the nearby edit fields use EditText; each cast must match the view
    // class in the layout, or binding throws.
    target.choose_car_model_edit = Utils.findRequiredViewAsType(source, R.id.choose_car_model_edit, "field 'choose_car_model_edit'", TextView.class);
    target.vehicle_model_text = Utils.findRequiredViewAsType(source, R.id.vehicle_model_text, "field 'vehicle_model_text'", TextView.class);
    // The made-year, volume, gearbox and version inputs are EditText, each followed by its
    // TextView label.
    target.choose_made_year_edit = Utils.findRequiredViewAsType(source, R.id.choose_made_year_edit, "field 'choose_made_year_edit'", EditText.class);
    target.made_year_text = Utils.findRequiredViewAsType(source, R.id.made_year_text, "field 'made_year_text'", TextView.class);
    target.choose_vol_edit = Utils.findRequiredViewAsType(source, R.id.choose_vol_edit, "field 'choose_vol_edit'", EditText.class);
    target.vol_text = Utils.findRequiredViewAsType(source, R.id.vol_text, "field 'vol_text'", TextView.class);
    target.choose_gearbox_edit = Utils.findRequiredViewAsType(source, R.id.choose_gearbox_edit, "field 'choose_gearbox_edit'", EditText.class);
    target.gearbox_tip_text = Utils.findRequiredViewAsType(source, R.id.gearbox_tip_text, "field 'gearbox_tip_text'", TextView.class);
    target.choose_vehicle_version_edit = Utils.findRequiredViewAsType(source, R.id.choose_vehicle_version_edit, "field 'choose_vehicle_version_edit'", EditText.class);
    target.vehicle_version_text = Utils.findRequiredViewAsType(source, R.id.vehicle_version_text, "field 'vehicle_version_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_vehicle_level_btn, "field 'choose_vehicle_level_btn' and method 'onClick'");
    target.choose_vehicle_level_btn = Utils.castView(view, R.id.choose_vehicle_level_btn, "field 'choose_vehicle_level_btn'", TextView.class);
    viewChooseVehicleLevelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_vehicle_type_btn, "field 'choose_vehicle_type_btn' and method 'onClick'");
    target.choose_vehicle_type_btn = Utils.castView(view, R.id.choose_vehicle_type_btn, "field 'choose_vehicle_type_btn'", TextView.class);
    viewChooseVehicleTypeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_seat_count_btn, "field 'choose_seat_count_btn' and method 'onClick'");
    target.choose_seat_count_btn = Utils.castView(view, R.id.choose_seat_count_btn, "field 'choose_seat_count_btn'", TextView.class);
    viewChooseSeatCountBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_oil_type_btn, "field 'choose_oil_type_btn' and method 'onClick'");
    target.choose_oil_type_btn = Utils.castView(view, R.id.choose_oil_type_btn, "field 'choose_oil_type_btn'", TextView.class);
    viewChooseOilTypeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.choose_remark_btn = Utils.findRequiredViewAsType(source, R.id.choose_remark_btn, "field 'choose_remark_btn'", EditText.class);
    // Cast to Button rather than TextView; a view of another class under this id makes castView
    // throw.
    view = Utils.findRequiredView(source, R.id.decrease_btn, "field 'decrease_btn' and method 'onClick'");
    target.decrease_btn = Utils.castView(view, R.id.decrease_btn, "field 'decrease_btn'", Button.class);
    viewDecreaseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.increase_btn, "field 'increase_btn' and method 'onClick'");
    target.increase_btn = Utils.castView(view, R.id.increase_btn, "field 'increase_btn'", Button.class);
    viewIncreaseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Order of binding does not change behaviour, only which missing id is reported first.
    target.maintain_cycle_count = Utils.findRequiredViewAsType(source, R.id.maintain_cycle_count, "field 'maintain_cycle_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'title_right_text' and method 'onClick'");
    target.title_right_text = Utils.castView(view, R.id.title_right_text, "field 'title_right_text'", TextView.class);
    viewTitleRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as the ViewGroup supertype, so any layout container under this id passes the cast.
    target.content_items_ll = Utils.findRequiredViewAsType(source, R.id.content_items_ll, "field 'content_items_ll'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarModelDetailActivity target = this.target;
    // target is cleared first, so a later unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views after unbinding.
    target.choose_vehicle_brand_btn = null;
    target.vehicle_brand_text = null;
    target.choose_vehicle_series_btn = null;
    target.vehicle_series_text = null;
    target.choose_car_model_edit = null;
    target.vehicle_model_text = null;
    target.choose_made_year_edit = null;
    target.made_year_text = null;
    target.choose_vol_edit = null;
    target.vol_text = null;
    target.choose_gearbox_edit = null;
    target.gearbox_tip_text = null;
    target.choose_vehicle_version_edit = null;
    target.vehicle_version_text = null;
    target.choose_vehicle_level_btn = null;
    target.choose_vehicle_type_btn = null;
    target.choose_seat_count_btn = null;
    target.choose_oil_type_btn = null;
    target.choose_remark_btn = null;
    target.decrease_btn = null;
    target.increase_btn = null;
    target.maintain_cycle_count = null;
    target.title_right_text = null;
    target.content_items_ll = null;

    // The click listeners reference target, so removing them keeps the views from holding the
    // activity.
    viewChooseVehicleBrandBtn.setOnClickListener(null);
    viewChooseVehicleBrandBtn = null;
    viewChooseVehicleSeriesBtn.setOnClickListener(null);
    viewChooseVehicleSeriesBtn = null;
    viewChooseVehicleLevelBtn.setOnClickListener(null);
    viewChooseVehicleLevelBtn = null;
    viewChooseVehicleTypeBtn.setOnClickListener(null);
    viewChooseVehicleTypeBtn = null;
    viewChooseSeatCountBtn.setOnClickListener(null);
    viewChooseSeatCountBtn = null;
    viewChooseOilTypeBtn.setOnClickListener(null);
    viewChooseOilTypeBtn = null;
    viewDecreaseBtn.setOnClickListener(null);
    viewDecreaseBtn = null;
    viewIncreaseBtn.setOnClickListener(null);
    viewIncreaseBtn = null;
    viewTitleRightText.setOnClickListener(null);
    viewTitleRightText = null;
  }
}
