/*
 * Puts the list view from the inflated layout into SellersFragment's rvList, which init needs
 * before it sets the adapter, and sets it back to null on unbind; a second unbind throws.
 */
package com.vv.klgu.app.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vv.klgu.app.R;

public class SellersFragment_ViewBinding implements Unbinder {
  private SellersFragment target;

  @UiThread
  public SellersFragment_ViewBinding(SellersFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
