/*
 * Connects CommonSearchActivity's annotated fields and click handler to views under a given root
 * view, and undoes that in unbind. The constructor looks up each required view by id and casts it
 * to the field's type. It gives the cancel label a debounced listener that calls onClick. The
 * label is also kept in cancelView so unbind can detach that listener.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.widget.ContactSearchView;

public class CommonSearchActivity_ViewBinding implements Unbinder {
  private CommonSearchActivity target;

  private View cancelView;

  @UiThread
  public CommonSearchActivity_ViewBinding(final CommonSearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", ContactSearchView.class);
    // The description names both the field and the method, because this one view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'cancelText' and method 'onClick'");
    target.cancelText = Utils.castView(view, R.id.tv_cancel, "field 'cancelText'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.content_frame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'content_frame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSearchActivity target = this.target;
    // A second unbind is an error rather than a no-op, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.cancelText = null;
    target.content_frame = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
