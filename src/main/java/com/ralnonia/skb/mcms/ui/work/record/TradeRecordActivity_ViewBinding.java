/*
 * Fills TradeRecordActivity's toolbar and pager fields by id from the window and nulls them in
 * unbind(). The ids, types and lookups match the settlement record screen.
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

/** Binds TradeRecordActivity's view fields by id and clears them again in unbind. */
public class TradeRecordActivity_ViewBinding implements Unbinder {
  private TradeRecordActivity target;

  /**
   * Searches the window's decor view, which holds the views only once the content view is set.
   */
  @UiThread
  public TradeRecordActivity_ViewBinding(TradeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeRecordActivity_ViewBinding(TradeRecordActivity target, View source) {
    this.target = target;

    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoTouchViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes any later unbind() throw instead of clearing the fields a second
    // time.
    TradeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.viewPager = null;
  }
}
