/*
 * Fills SettlementRecordActivity's toolbar and NoTouchViewPager fields by id from the window and
 * nulls both in unbind(). A second unbind() throws IllegalStateException.
 */
package com.ralnonia.skb.mcms.ui.work.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.widget.NoTouchViewPager;

/** Binds SettlementRecordActivity's view fields by id and clears them again in unbind. */
public class SettlementRecordActivity_ViewBinding implements Unbinder {
  private SettlementRecordActivity target;

  /**
   * Uses the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public SettlementRecordActivity_ViewBinding(SettlementRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementRecordActivity_ViewBinding(SettlementRecordActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if either id is missing or the view at viewPager is not a
    // NoTouchViewPager.
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoTouchViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.viewPager = null;
  }
}
