/*
 * Binds TestConfigActivity's edit fields, radio group and custom host rows from a source view, and
 * routes both buttons to handClick. The button views are kept so unbind can detach their
 * debouncing listeners. unbind nulls the activity's fields and throws IllegalStateException if
 * called a second time.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class TestConfigActivity_ViewBinding implements Unbinder {
  private TestConfigActivity target;

  private View useConfigBtnView;
  private View cancelBtnView;

  @UiThread
  public TestConfigActivity_ViewBinding(final TestConfigActivity target, View source) {
    this.target = target;

    View view;
    // Each field is found and cast in one step, so a missing id or a wrong view class fails here,
    // during binding.
    target.define_domain_edit = Utils.findRequiredViewAsType(source, R.id.define_domain_edit, "field 'define_domain_edit'", EditText.class);
    target.define_h5_edit = Utils.findRequiredViewAsType(source, R.id.define_h5_edit, "field 'define_h5_edit'", EditText.class);
    target.configRg = Utils.findRequiredViewAsType(source, R.id.config_rg, "field 'configRg'", RadioGroup.class);
    target.hostDefineDomainLl = Utils.findRequiredViewAsType(source, R.id.host_define_domain_ll, "field 'hostDefineDomainLl'", LinearLayout.class);
    target.hostDefineH5Ll = Utils.findRequiredViewAsType(source, R.id.host_define_h5_ll, "field 'hostDefineH5Ll'", LinearLayout.class);
    // Both buttons call the single handClick method, which tells them apart by view id, so the
    // clicked view p0 is passed through unchanged.
    view = Utils.findRequiredView(source, R.id.use_config_btn, "method 'handClick'");
    useConfigBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'handClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.define_domain_edit = null;
    target.define_h5_edit = null;
    target.configRg = null;
    target.hostDefineDomainLl = null;
    target.hostDefineH5Ll = null;

    // Detaching both listeners stops clicks from reaching the activity after its fields are
    // cleared.
    useConfigBtnView.setOnClickListener(null);
    useConfigBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
