/*
 * Connects GoodInfoActivity's banner, text views, list and quantity box to the layout, and sends
 * taps on the buy button to onViewClicked. Lookups run from the given root, or from the window's
 * decor view when only the activity is passed. unbind clears each bound field and the buy
 * listener, and it refuses a second call.
 */
package com.vv.klgu.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vv.klgu.app.R;
import com.youth.banner.Banner;

public class GoodInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private GoodInfoActivity target;

  /**
   * Held only so that unbind can detach the listener.
   */
  private View buyView;

  @UiThread
  public GoodInfoActivity_ViewBinding(GoodInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodInfoActivity_ViewBinding(final GoodInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup checks that the view exists and has the stated type; otherwise the quoted text
    // goes into the error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.stock = Utils.findRequiredViewAsType(source, R.id.stock, "field 'stock'", TextView.class);
    target.sales = Utils.findRequiredViewAsType(source, R.id.sales, "field 'sales'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buy, "method 'onViewClicked'");
    buyView = view;
    // Rapid repeat taps are collapsed, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind throws.
    this.target = null;

    target.banner = null;
    target.describe = null;
    target.price = null;
    target.stock = null;
    target.sales = null;
    target.rvList = null;
    target.number = null;

    // Removing the listener drops its reference to the activity, which the listener captured as
    // target.
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
