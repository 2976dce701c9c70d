/*
 * Wires the views of one address row into the fields of AddressAdapter.MyItemViewHolder, and
 * clears them again. The constructor looks up each view by id inside the given source view and
 * stores it on the holder. unbind then nulls those fields and the stored target, so each binding
 * can be unbound once.
 */
package com.vv.klgu.app.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.vv.klgu.app.R;

public class AddressAdapter$MyItemViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.MyItemViewHolder target;

  @UiThread
  public AddressAdapter$MyItemViewHolder_ViewBinding(AddressAdapter.MyItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another type, fails here with the quoted
    // field name in the message instead of leaving a null field.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", TextView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeMenuLayout.class);
    target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.MyItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.number = null;
    target.address = null;
    target.btnDelete = null;
    target.swipe = null;
    target.click = null;
  }
}
