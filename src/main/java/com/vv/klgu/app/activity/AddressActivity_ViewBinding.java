/*
 * Connects AddressActivity's fields to its layout views and routes taps on the add button to
 * onViewClicked. The two-argument constructor does the lookups from a given root view; the
 * one-argument form uses the window's decor view. unbind undoes all of this once: it clears the
 * target's fields and the listener, and a second call throws.
 */
package com.vv.klgu.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vv.klgu.app.R;

public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AddressActivity target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  private View addView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the member in the error raised when the id is absent from the layout
    // or has another view type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'phone'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.input_address, "field 'address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    addView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap calls onViewClicked once.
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
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.name = null;
    target.phone = null;
    target.address = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
