/*
 * Wires CommonInformDialog's message text and its two button texts to views in a given layout, and
 * routes taps on both buttons into the dialog's single onClick method. The constructor does every
 * lookup and sets up both listeners at once. unbind reverses this by clearing the dialog's fields
 * and detaching both listeners, and it may succeed only once per binding.
 */
package com.synedex.wisdom.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class CommonInformDialog_ViewBinding implements Unbinder {
  private CommonInformDialog target;

  /**
   * Kept only so unbind can detach the click listener later; the dialog's own leftBtnText field is
   * cleared separately.
   */
  private View leftBtnTextView;

  private View rightBtnTextView;

  @UiThread
  public CommonInformDialog_ViewBinding(CommonInformDialog target, View source) {
    this.target = target;

    View view;
    target.msgTextView = Utils.findRequiredViewAsType(source, R.id.msg_text, "field 'msgTextView'", TextView.class);
    // findRequiredView throws IllegalStateException if the layout lacks this id, so a missing
    // button fails at bind time rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.left_btn_text, "field 'leftBtnText' and method 'onClick'");
    target.leftBtnText = Utils.castView(view, R.id.left_btn_text, "field 'leftBtnText'", TextView.class);
    leftBtnTextView = view;
    // The debouncing listener drops taps that arrive too close to an earlier one, so a quick
    // double tap reaches onClick once; the clicked view is passed on so one handler can serve both
    // buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn_text, "field 'rightBtnText' and method 'onClick'");
    target.rightBtnText = Utils.castView(view, R.id.right_btn_text, "field 'rightBtnText'", TextView.class);
    rightBtnTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonInformDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgTextView = null;
    target.leftBtnText = null;
    target.rightBtnText = null;

    leftBtnTextView.setOnClickListener(null);
    leftBtnTextView = null;
    rightBtnTextView.setOnClickListener(null);
    rightBtnTextView = null;
  }
}
