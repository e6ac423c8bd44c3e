/*
 * Connects the seven view fields of WorkBillRecordFragment to views in an inflated layout and
 * later clears them. The constructor looks up each view by id and casts it to the field's type.
 * unbind sets the fields to null and lets go of the fragment.
 */
package com.ralnonia.skb.mcms.ui.work.record.bill;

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

public class WorkBillRecordFragment_ViewBinding implements Unbinder {
    private WorkBillRecordFragment target;

    @UiThread
    public WorkBillRecordFragment_ViewBinding(WorkBillRecordFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source lacks the id, naming the field in the message.
        target.rgFilterGroup = Utils.findRequiredViewAsType(source, R.id.rg_filter_group, "field 'rgFilterGroup'", RadioGroup.class);
        target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
        target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
        target.llDateChooser = Utils.findRequiredViewAsType(source, R.id.ll_date_chooser, "field 'llDateChooser'", AutoLinearLayout.class);
        target.rvBillRecord = Utils.findRequiredViewAsType(source, R.id.rv_bill_record, "field 'rvBillRecord'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyView'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkBillRecordFragment target = this.target;
        // unbind works only once: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment must not use these fields, since each is null.
        target.rgFilterGroup = null;
        target.tvTimeStart = null;
        target.tvTimeEnd = null;
        target.llDateChooser = null;
        target.rvBillRecord = null;
        target.refreshLayout = null;
        target.emptyView = null;
    }
}
