/*
 * Binds OrderFragment3's two view fields from the inflated layout and nulls them on unbind. The
 * constructor must run before those fields are used, and unbind may run only once.
 */
package com.vv.klgu.app.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vv.klgu.app.R;

public class OrderFragment3_ViewBinding implements Unbinder {
  private OrderFragment3 target;

  /**
   * Each id is looked up in source and cast, so a layout without rv_list or no fails here at bind
   * time.
   */
  @UiThread
  public OrderFragment3_ViewBinding(OrderFragment3 target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", ImageView.class);
  }

  /**
   * A second call throws, because target is cleared before the fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.no = null;
  }
}
