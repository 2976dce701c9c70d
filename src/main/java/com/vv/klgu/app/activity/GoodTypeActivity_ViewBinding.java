/*
 * Looks up GoodTypeActivity's list and tabs from a root view and clears them again on unbind. The
 * one-argument constructor takes that root from the activity's window. No click handlers are
 * bound, so unbind only nulls the two fields after marking itself cleared.
 */
package com.vv.klgu.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vv.klgu.app.R;

/**
 * ButterKnife binding of the list and the sort tabs.
 */
public class GoodTypeActivity_ViewBinding implements Unbinder {
  private GoodTypeActivity target;

  @UiThread
  public GoodTypeActivity_ViewBinding(GoodTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodTypeActivity_ViewBinding(GoodTypeActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here, and the error carries the quoted field name.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind hits the check above.
    this.target = null;

    target.rvList = null;
    target.tabLayout = null;
  }
}
