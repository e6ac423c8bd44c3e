/*
 * Finds the VIP centre fragment's toolbar and linear layout inside the fragment's inflated view
 * and stores them in its fields; unbind nulls both and may run only once.
 */
package com.ralnonia.skb.mcms.ui.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;

/** Binds VipCenterFragment's view fields by id and clears them again in unbind. */
public class VipCenterFragment_ViewBinding implements Unbinder {
  private VipCenterFragment target;

  /**
   * The only constructor: a fragment has no window of its own, so the caller must pass the root
   * view it inflated.
   */
  @UiThread
  public VipCenterFragment_ViewBinding(VipCenterFragment target, View source) {
    this.target = target;

    // Throws with the field's name if the id is missing or the view has another type.
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.linearLayout = null;
  }
}
