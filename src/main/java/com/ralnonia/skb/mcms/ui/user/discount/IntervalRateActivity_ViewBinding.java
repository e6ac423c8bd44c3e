/*
 * Looks up the activity's single RecyclerView, from its window or from a given root view, and
 * stores it in the activity's field; unbind nulls it and may be called only once.
 */
package com.ralnonia.skb.mcms.ui.user.discount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;

/** Binds IntervalRateActivity's view fields by id and clears them again in unbind. */
public class IntervalRateActivity_ViewBinding implements Unbinder {
  private IntervalRateActivity target;

  @UiThread
  public IntervalRateActivity_ViewBinding(IntervalRateActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntervalRateActivity_ViewBinding(IntervalRateActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntervalRateActivity target = this.target;
    // The nulled target is the only record that unbind ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
