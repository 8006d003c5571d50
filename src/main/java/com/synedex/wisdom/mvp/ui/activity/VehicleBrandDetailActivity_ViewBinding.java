/*
 * Looks up the views of a VehicleBrandDetailActivity under a given root view, stores them in the
 * activity's fields, and sends taps on the title-right text to the activity's onClick(View). The
 * constructor does all the binding. unbind() undoes it and may succeed only once per instance.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class VehicleBrandDetailActivity_ViewBinding implements Unbinder {
  private VehicleBrandDetailActivity target;

  /**
   * Keeps the raw title_right_text view so unbind can remove its click listener after the target's
   * field has been cleared.
   */
  private View titleRightTextView;

  @UiThread
  public VehicleBrandDetailActivity_ViewBinding(final VehicleBrandDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is absent under source or the view has a
    // different type, so a layout mismatch surfaces here rather than as a later null.
    target.choose_vehicle_brand_btn = Utils.findRequiredViewAsType(source, R.id.choose_vehicle_brand_btn, "field 'choose_vehicle_brand_btn'", EditText.class);
    target.vehicle_brand_text = Utils.findRequiredViewAsType(source, R.id.vehicle_brand_text, "field 'vehicle_brand_text'", TextView.class);
    // The description names both the field and the click method, so a lookup failure reports every
    // binding that needs this view.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'title_right_text' and method 'onClick'");
    target.title_right_text = Utils.castView(view, R.id.title_right_text, "field 'title_right_text'", TextView.class);
    titleRightTextView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so onClick runs once per burst of quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.content_items_ll = Utils.findRequiredViewAsType(source, R.id.content_items_ll, "field 'content_items_ll'", ViewGroup.class);
    target.begin_english_name_rl = Utils.findRequiredViewAsType(source, R.id.begin_english_name_rl, "field 'begin_english_name_rl'", ViewGroup.class);
    target.begin_english_name_edit = Utils.findRequiredViewAsType(source, R.id.begin_english_name_edit, "field 'begin_english_name_edit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleBrandDetailActivity target = this.target;
    // target is set to null below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choose_vehicle_brand_btn = null;
    target.vehicle_brand_text = null;
    target.title_right_text = null;
    target.content_items_ll = null;
    target.begin_english_name_rl = null;
    target.begin_english_name_edit = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
  }
}
