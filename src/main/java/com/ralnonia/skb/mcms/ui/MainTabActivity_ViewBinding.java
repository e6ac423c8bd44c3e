/*
 * Looks up MainTabActivity's bottom tab bar and view pager by id on construction and sets them on
 * the activity. unbind nulls both fields and may be called only once.
 */
package com.ralnonia.skb.mcms.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.widget.NoTouchViewPager;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/** Binds MainTabActivity's view fields by id and clears them again in unbind. */
public class MainTabActivity_ViewBinding implements Unbinder {
  private MainTabActivity target;

  @UiThread
  public MainTabActivity_ViewBinding(MainTabActivity target) {
    // The single-argument form searches the activity's whole decor view, so the content view must
    // be set before it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTabActivity_ViewBinding(MainTabActivity target, View source) {
    this.target = target;

    target.pageBottomTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'pageBottomTabLayout'", PageNavigationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoTouchViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTabActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageBottomTabLayout = null;
    target.viewPager = null;
  }
}
