/*
 * Binds the search and add title buttons of CarModelActivity by id and sends taps on either to the
 * same onClick. The tapped view is passed along so onClick can branch on its id. The listeners are
 * debounced, and unbind clears the fields and listeners and throws if it is called again.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

public class CarModelActivity_ViewBinding implements Unbinder {
  private CarModelActivity target;

  private View viewTitleSearchBtn;

  private View viewTitleAddBtn;

  @UiThread
  public CarModelActivity_ViewBinding(final CarModelActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method and appears in the exception if the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.title_search_btn, "field 'searchCarModel' and method 'onClick'");
    target.searchCarModel = view;
    viewTitleSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_add_btn, "field 'titleAddBtn' and method 'onClick'");
    target.titleAddBtn = view;
    viewTitleAddBtn = view;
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
    CarModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchCarModel = null;
    target.titleAddBtn = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    viewTitleSearchBtn.setOnClickListener(null);
    viewTitleSearchBtn = null;
    viewTitleAddBtn.setOnClickListener(null);
    viewTitleAddBtn = null;
  }
}
