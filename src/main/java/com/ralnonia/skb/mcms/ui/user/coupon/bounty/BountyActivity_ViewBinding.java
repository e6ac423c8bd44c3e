/*
 * Connects BountyActivity's tab bar and frame container to its fields by id, and unbind() nulls
 * them again. No click listeners are bound.
 */
package com.ralnonia.skb.mcms.ui.user.coupon.bounty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;

/** Binds BountyActivity's view fields by id and clears them again in unbind. */
public class BountyActivity_ViewBinding implements Unbinder {
  private BountyActivity target;

  @UiThread
  public BountyActivity_ViewBinding(BountyActivity target) {
    // Needs setContentView to have run, since both lookups search the decor view and throw on a
    // missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BountyActivity_ViewBinding(BountyActivity target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BountyActivity target = this.target;
    // Nulling target first makes a repeated unbind() throw. With no listeners bound, only the two
    // fields need clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.frameContainer = null;
  }
}
