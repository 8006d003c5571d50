/*
 * Connects the views of the redemption application layout to the activity's fields and its submit
 * button to commit. The constructor looks up each view by id in the given root, checks its type
 * and assigns it, so a missing or mistyped view fails at once with an error naming the field. The
 * submit view gets a debouncing listener that calls commit, which stops quick repeated taps from
 * firing twice. unbind clears every field and the listener, and may be called once only.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.widget.AfterSaleClientInfoLayout;
import com.synedex.wisdom.mvp.ui.widget.VehicleRansomCheckboxLayout;

public class VehicleRansomApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private VehicleRansomApplyActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View viewTvCommit;

  @UiThread
  public VehicleRansomApplyActivity_ViewBinding(final VehicleRansomApplyActivity target, View source) {
    this.target = target;

    View view;
    target.clientInfo = Utils.findRequiredViewAsType(source, R.id.client_info, "field 'clientInfo'", AfterSaleClientInfoLayout.class);
    target.checkBoxLayout = Utils.findRequiredViewAsType(source, R.id.checkBoxLayout, "field 'checkBoxLayout'", VehicleRansomCheckboxLayout.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.etSpecialSituation = Utils.findRequiredViewAsType(source, R.id.et_special_situation, "field 'etSpecialSituation'", EditText.class);
    // The id is looked up once and used both for the field and for the click handler.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    // Debouncing drops taps that arrive right after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleRansomApplyActivity target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clientInfo = null;
    target.checkBoxLayout = null;
    target.etReason = null;
    target.etSpecialSituation = null;
    target.tvCommit = null;

    // Removing the listener drops the reference from the view back to the activity.
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
