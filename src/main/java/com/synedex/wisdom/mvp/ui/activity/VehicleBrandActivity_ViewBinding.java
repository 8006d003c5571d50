/*
 * Binds the two title bar buttons of the brand catalogue screen to fields of the activity and
 * sends their clicks to its onClick. unbind undoes both steps. Each view found is also kept in a
 * field of this class, so that unbind can remove the listener set on it.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class VehicleBrandActivity_ViewBinding implements Unbinder {
  private VehicleBrandActivity target;

  private View searchCarModelView;

  private View titleAddBtnView;

  @UiThread
  public VehicleBrandActivity_ViewBinding(final VehicleBrandActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_search_btn, "field 'searchCarModel' and method 'onClick'");
    target.searchCarModel = view;
    searchCarModelView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_add_btn, "field 'titleAddBtn' and method 'onClick'");
    target.titleAddBtn = view;
    titleAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later call throw at the check above.
    this.target = null;

    target.searchCarModel = null;
    target.titleAddBtn = null;

    // The listeners are removed so the views no longer reach the activity through the anonymous
    // listener classes.
    searchCarModelView.setOnClickListener(null);
    searchCarModelView = null;
    titleAddBtnView.setOnClickListener(null);
    titleAddBtnView = null;
  }
}
