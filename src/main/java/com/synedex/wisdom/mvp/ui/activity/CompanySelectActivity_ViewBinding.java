/*
 * Connects CompanySelectActivity's annotated views and back handler to a given root view, and
 * clears them again in unbind. The back icon is looked up once and stored both in the ivBack field
 * and in backView. It gets a debounced listener that calls back(). The search icon, search field,
 * clear icon and indexed list are looked up by id and cast to their field types, and the lookup
 * fails if any of them is absent.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class CompanySelectActivity_ViewBinding implements Unbinder {
  private CompanySelectActivity target;

  private View backView;

  @UiThread
  public CompanySelectActivity_ViewBinding(final CompanySelectActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
    target.icSearch = Utils.findRequiredViewAsType(source, R.id.ic_search, "field 'icSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanySelectActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.icSearch = null;
    target.etSearch = null;
    target.ivClear = null;
    target.indexableLayout = null;

    // Detaches the listener that holds the activity, so the view no longer calls into it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
