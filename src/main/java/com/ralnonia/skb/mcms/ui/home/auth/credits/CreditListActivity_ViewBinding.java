/*
 * Sets CreditListActivity's toolbar, list, empty view and no-data text fields from views found by
 * id, and nulls them in unbind. No click handlers are attached here.
 */
package com.ralnonia.skb.mcms.ui.home.auth.credits;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.widget.EmptyView;

/** Binds CreditListActivity's view fields by id and clears them again in unbind. */
public class CreditListActivity_ViewBinding implements Unbinder {
  private CreditListActivity target;

  @UiThread
  public CreditListActivity_ViewBinding(CreditListActivity target) {
    // Falls back to the activity's decor view as the search root, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditListActivity_ViewBinding(CreditListActivity target, View source) {
    this.target = target;

    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The id empty_layout fills emptyView and must be an EmptyView, or construction throws.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyView'", EmptyView.class);
    target.tv_not_data = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tv_not_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditListActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.recyclerview = null;
    target.emptyView = null;
    target.tv_not_data = null;
  }
}
