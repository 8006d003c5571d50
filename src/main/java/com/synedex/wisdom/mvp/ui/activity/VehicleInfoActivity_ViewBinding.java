/*
 * Binds VehicleInfoActivity's three RelativeLayout fields from a root view and wires their clicks:
 * rl_info to onVehicleInfo, rl_attach to onVehicleAttach and rl_title_right to editVehicleInfo.
 * unbind() nulls those fields and removes the listeners, and it may succeed only once per
 * instance.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class VehicleInfoActivity_ViewBinding implements Unbinder {
  private VehicleInfoActivity target;

  /**
   * The raw views are kept so unbind can remove their listeners after the target's fields are
   * cleared.
   */
  private View rlInfoView;

  private View rlAttachView;

  private View rlTitleRightView;

  @UiThread
  public VehicleInfoActivity_ViewBinding(final VehicleInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once if rl_info is missing; the message names both the field and its click method.
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onVehicleInfo'");
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    rlInfoView = view;
    // The debouncing listener drops a second tap that comes before the first is handled, so a
    // quick double tap will not switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVehicleInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_attach, "field 'rlAttach' and method 'onVehicleAttach'");
    target.rlAttach = Utils.castView(view, R.id.rl_attach, "field 'rlAttach'", RelativeLayout.class);
    rlAttachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVehicleAttach();
      }
    });
    // This binding routes every tap on the title-right button to editVehicleInfo, which decides
    // the action from currentTab.
    view = Utils.findRequiredView(source, R.id.rl_title_right, "field 'rlTitleRight' and method 'editVehicleInfo'");
    target.rlTitleRight = Utils.castView(view, R.id.rl_title_right, "field 'rlTitleRight'", RelativeLayout.class);
    rlTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVehicleInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleInfoActivity target = this.target;
    // target is nulled just below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlInfo = null;
    target.rlAttach = null;
    target.rlTitleRight = null;

    // Removing each listener drops the anonymous classes' references to the activity.
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
    rlAttachView.setOnClickListener(null);
    rlAttachView = null;
    rlTitleRightView.setOnClickListener(null);
    rlTitleRightView = null;
  }
}
