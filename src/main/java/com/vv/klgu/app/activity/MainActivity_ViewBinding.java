/*
 * Binds MainActivity's pager, four radio buttons and radio group, and routes clicks on five views
 * to onViewClicked through debouncing listeners. rb_order gets a listener but no field. The
 * constructor keeps each clicked view, so unbind can clear the fields and remove every listener.
 */
package com.vv.klgu.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vv.klgu.app.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View rbHomeView;
  private View rbHotView;
  private View rbCartView;
  private View rbMyView;
  private View rbOrderView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the activity window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.fl_id, "field 'viewpager'", ViewPager.class);
    // The same view is found once, then both cast into the field and given a listener; the
    // description string names both uses if the view is missing.
    view = Utils.findRequiredView(source, R.id.rb_weixin, "field 'rbHome' and method 'onViewClicked'");
    target.rbHome = Utils.castView(view, R.id.rb_weixin, "field 'rbHome'", RadioButton.class);
    rbHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wo, "field 'rbHot' and method 'onViewClicked'");
    target.rbHot = Utils.castView(view, R.id.rb_wo, "field 'rbHot'", RadioButton.class);
    rbHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_faxian, "field 'rbCart' and method 'onViewClicked'");
    target.rbCart = Utils.castView(view, R.id.rb_faxian, "field 'rbCart'", RadioButton.class);
    rbCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jiu, "field 'rbMy' and method 'onViewClicked'");
    target.rbMy = Utils.castView(view, R.id.rb_jiu, "field 'rbMy'", RadioButton.class);
    rbMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group is only bound to a field and gets no click listener.
    target.rgTabs = Utils.findRequiredViewAsType(source, R.id.rg_zu, "field 'rgTabs'", RadioGroup.class);
    // This view only forwards clicks; MainActivity reaches it through findViewById instead of a
    // bound field.
    view = Utils.findRequiredView(source, R.id.rb_order, "method 'onViewClicked'");
    rbOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.viewpager = null;
    target.rbHome = null;
    target.rbHot = null;
    target.rbCart = null;
    target.rbMy = null;
    target.rgTabs = null;

    // Each of the five listeners is removed, so the views no longer call the old activity.
    rbHomeView.setOnClickListener(null);
    rbHomeView = null;
    rbHotView.setOnClickListener(null);
    rbHotView = null;
    rbCartView.setOnClickListener(null);
    rbCartView = null;
    rbMyView.setOnClickListener(null);
    rbMyView = null;
    rbOrderView.setOnClickListener(null);
    rbOrderView = null;
  }
}
