/*
 * Static setters that assign an RxPermissions instance, a RecyclerView layout manager and an
 * adapter directly to the same-named fields of a given UserActivity, one field per call.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class UserActivityInjector {
  public static void setRxPermissions(UserActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void setLayoutManager(UserActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void setAdapter(UserActivity instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }
}
