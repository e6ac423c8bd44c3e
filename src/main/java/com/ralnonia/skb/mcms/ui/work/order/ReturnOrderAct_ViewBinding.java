/*
 * Fills four view fields of ReturnOrderAct by id: the no-data text, the empty view, the list and
 * the refresh layout. unbind() nulls them again, and no clicks are bound.
 */
package com.ralnonia.skb.mcms.ui.work.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.widget.EmptyView;

/** Binds ReturnOrderAct's view fields by id and clears them again in unbind. */
public class ReturnOrderAct_ViewBinding implements Unbinder {
  private ReturnOrderAct target;

  /**
   * Looks up views in the window's decor view, which holds them only after the activity's content
   * view is set.
   */
  @UiThread
  public ReturnOrderAct_ViewBinding(ReturnOrderAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnOrderAct_ViewBinding(ReturnOrderAct target, View source) {
    this.target = target;

    // If any lookup throws, the constructor stops there. Fields assigned earlier stay set, but no
    // binding object is returned.
    target.tv_not_data = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tv_not_data'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyView'", EmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binding can be used only once. A second unbind() finds target null and throws
    // IllegalStateException.
    ReturnOrderAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_not_data = null;
    target.emptyView = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
