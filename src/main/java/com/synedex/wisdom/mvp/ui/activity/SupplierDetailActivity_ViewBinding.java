/*
 * Connects SupplierDetailActivity's view fields to the views of its inflated layout and routes
 * taps on the type button and the title button to its onClick. The constructor looks up each view
 * by id in source and fails with the named field in the message if an id is missing or has the
 * wrong type. unbind nulls every field and detaches both listeners. The target and the two
 * clickable views are kept so unbind can undo exactly what the constructor set, and unbind may be
 * called only once.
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

public class SupplierDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding has already been undone.
   */
  private SupplierDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View viewChooseSupplierType;

  private View viewTitleRightText;

  /**
   * Runs on the main thread after the layout is set, because it reads source's view tree and
   * writes the activity's fields.
   */
  @UiThread
  public SupplierDetailActivity_ViewBinding(final SupplierDetailActivity target, View source) {
    this.target = target;

    View view;
    target.supplier_type_text = Utils.findRequiredViewAsType(source, R.id.supplier_type_text, "field 'supplier_type_text'", TextView.class);
    // The description names both the field and the method, so a missing view also reports that the
    // click handler could not be bound.
    view = Utils.findRequiredView(source, R.id.choose_supplier_type_btn, "field 'choose_supplier_type_btn' and method 'onClick'");
    target.choose_supplier_type_btn = Utils.castView(view, R.id.choose_supplier_type_btn, "field 'choose_supplier_type_btn'", TextView.class);
    viewChooseSupplierType = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap leads to a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.registration_no_text = Utils.findRequiredViewAsType(source, R.id.registration_no_text, "field 'registration_no_text'", TextView.class);
    target.edit_registration_no_edit = Utils.findRequiredViewAsType(source, R.id.edit_registration_no_edit, "field 'edit_registration_no_edit'", EditText.class);
    target.supplier_name_text = Utils.findRequiredViewAsType(source, R.id.supplier_name_text, "field 'supplier_name_text'", TextView.class);
    target.edit_supplier_name_edit = Utils.findRequiredViewAsType(source, R.id.edit_supplier_name_edit, "field 'edit_supplier_name_edit'", EditText.class);
    target.legal_person_name_text = Utils.findRequiredViewAsType(source, R.id.legal_person_name_text, "field 'legal_person_name_text'", TextView.class);
    target.edit_legal_person_name_edit = Utils.findRequiredViewAsType(source, R.id.edit_legal_person_name_edit, "field 'edit_legal_person_name_edit'", EditText.class);
    target.tel_text = Utils.findRequiredViewAsType(source, R.id.tel_text, "field 'tel_text'", TextView.class);
    target.edit_tel_edit = Utils.findRequiredViewAsType(source, R.id.edit_tel_edit, "field 'edit_tel_edit'", EditText.class);
    target.bank_name_text = Utils.findRequiredViewAsType(source, R.id.bank_name_text, "field 'bank_name_text'", TextView.class);
    target.edit_bank_name_edit = Utils.findRequiredViewAsType(source, R.id.edit_bank_name_edit, "field 'edit_bank_name_edit'", EditText.class);
    target.bank_branch_name_text = Utils.findRequiredViewAsType(source, R.id.bank_branch_name_text, "field 'bank_branch_name_text'", TextView.class);
    target.edit_bank_branch_name_edit = Utils.findRequiredViewAsType(source, R.id.edit_bank_branch_name_edit, "field 'edit_bank_branch_name_edit'", EditText.class);
    target.bank_acc_text = Utils.findRequiredViewAsType(source, R.id.bank_acc_text, "field 'bank_acc_text'", TextView.class);
    target.edit_bank_acc_edit = Utils.findRequiredViewAsType(source, R.id.edit_bank_acc_edit, "field 'edit_bank_acc_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'title_right_text' and method 'onClick'");
    target.title_right_text = Utils.castView(view, R.id.title_right_text, "field 'title_right_text'", TextView.class);
    viewTitleRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain ViewGroup because the activity only walks its children.
    target.content_items_ll = Utils.findRequiredViewAsType(source, R.id.content_items_ll, "field 'content_items_ll'", ViewGroup.class);
  }

  /**
   * A second call throws IllegalStateException because the first call set target to null. The
   * activity's fields are nulled so it drops its view references. Listeners are removed through
   * the views kept here, since the activity's own fields are already null by that point.
   */
  @Override
  @CallSuper
  public void unbind() {
    SupplierDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.supplier_type_text = null;
    target.choose_supplier_type_btn = null;
    target.registration_no_text = null;
    target.edit_registration_no_edit = null;
    target.supplier_name_text = null;
    target.edit_supplier_name_edit = null;
    target.legal_person_name_text = null;
    target.edit_legal_person_name_edit = null;
    target.tel_text = null;
    target.edit_tel_edit = null;
    target.bank_name_text = null;
    target.edit_bank_name_edit = null;
    target.bank_branch_name_text = null;
    target.edit_bank_branch_name_edit = null;
    target.bank_acc_text = null;
    target.edit_bank_acc_edit = null;
    target.title_right_text = null;
    target.content_items_ll = null;

    viewChooseSupplierType.setOnClickListener(null);
    viewChooseSupplierType = null;
    viewTitleRightText.setOnClickListener(null);
    viewTitleRightText = null;
  }
}
