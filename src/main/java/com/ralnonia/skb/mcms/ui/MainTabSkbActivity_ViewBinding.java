/*
 * Sets MainTabSkbActivity's view pager field from the view with id viewPager, and clears it in
 * unbind, which may run only once.
 */
package com.ralnonia.skb.mcms.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.widget.NoTouchViewPager;

/** Binds MainTabSkbActivity's view fields by id and clears them again in unbind. */
public class MainTabSkbActivity_ViewBinding implements Unbinder {
  private MainTabSkbActivity target;

  @UiThread
  public MainTabSkbActivity_ViewBinding(MainTabSkbActivity target) {
    // Uses the activity's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTabSkbActivity_ViewBinding(MainTabSkbActivity target, View source) {
    this.target = target;

    // Unlike MainTabActivity's binding, no tab bar is looked up here; a missing viewPager id
    // throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoTouchViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTabSkbActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
