/*
 * Fills four view fields of AddLimitListAct by id and nulls them again in unbind(). The four are a
 * RecyclerView, a TwinklingRefreshLayout, an EmptyView and a TextView. No clicks are bound, so the
 * binding keeps no views of its own.
 */
package com.ralnonia.skb.mcms.ui.work.limit.list;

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

/** Binds AddLimitListAct's view fields by id and clears them again in unbind. */
public class AddLimitListAct_ViewBinding implements Unbinder {
  private AddLimitListAct target;

  /**
   * Looks in the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public AddLimitListAct_ViewBinding(AddLimitListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLimitListAct_ViewBinding(AddLimitListAct target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is of another
    // class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyView'", EmptyView.class);
    target.tv_not_data = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tv_not_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing the fields makes a repeat call fail right away.
    AddLimitListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.tv_not_data = null;
  }
}
