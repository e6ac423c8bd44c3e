/*
 * Binds the seven views of WorkTradeRecordFragment: the constructor looks up each id in the
 * inflated root and assigns it to the matching field, and unbind clears those fields again. Every
 * lookup is required, so a layout that lacks an id, or holds a view of another type, fails during
 * binding instead of leaving a null field behind.
 */
package com.ralnonia.skb.mcms.ui.work.record.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.widget.EmptyView;
import com.zhy.autolayout.AutoLinearLayout;

public class WorkTradeRecordFragment_ViewBinding implements Unbinder {
  private WorkTradeRecordFragment target;

  @UiThread
  public WorkTradeRecordFragment_ViewBinding(WorkTradeRecordFragment target, View source) {
    this.target = target;

    target.rgFilterGroup = Utils.findRequiredViewAsType(source, R.id.rg_filter_group, "field 'rgFilterGroup'", RadioGroup.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.llDateChooser = Utils.findRequiredViewAsType(source, R.id.ll_date_chooser, "field 'llDateChooser'", AutoLinearLayout.class);
    target.rvTradeRecord = Utils.findRequiredViewAsType(source, R.id.rv_trade_record, "field 'rvTradeRecord'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkTradeRecordFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call; clearing the fields
    // lets the fragment drop its references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgFilterGroup = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.llDateChooser = null;
    target.rvTradeRecord = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
