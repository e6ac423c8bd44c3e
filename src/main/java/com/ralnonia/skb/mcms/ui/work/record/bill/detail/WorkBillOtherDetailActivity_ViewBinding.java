/*
 * Connects the ButterKnife-annotated TextView fields of WorkBillOtherDetailActivity to the views
 * in its layout and clears them again. Construction looks up every id under a root view and
 * assigns each result to the matching field. unbind nulls those fields once and refuses a second
 * call.
 */
package com.ralnonia.skb.mcms.ui.work.record.bill.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;

public class WorkBillOtherDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were bound. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private WorkBillOtherDetailActivity target;

  @UiThread
  public WorkBillOtherDetailActivity_ViewBinding(WorkBillOtherDetailActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkBillOtherDetailActivity_ViewBinding(WorkBillOtherDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or is not a TextView, and the quoted field
    // name appears in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.ivPayTm = Utils.findRequiredViewAsType(source, R.id.iv_pay_tm, "field 'ivPayTm'", TextView.class);
    target.ivSettleDate = Utils.findRequiredViewAsType(source, R.id.iv_settle_date, "field 'ivSettleDate'", TextView.class);
    target.ivBillType = Utils.findRequiredViewAsType(source, R.id.iv_bill_type, "field 'ivBillType'", TextView.class);
    target.ivBillStatus = Utils.findRequiredViewAsType(source, R.id.iv_bill_status, "field 'ivBillStatus'", TextView.class);
    target.ivBillAmt = Utils.findRequiredViewAsType(source, R.id.iv_bill_amt, "field 'ivBillAmt'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.ivWxRate = Utils.findRequiredViewAsType(source, R.id.iv_wx_rate, "field 'ivWxRate'", TextView.class);
    target.ivBillFee = Utils.findRequiredViewAsType(source, R.id.iv_bill_fee, "field 'ivBillFee'", TextView.class);
    target.ivBillNet = Utils.findRequiredViewAsType(source, R.id.iv_bill_net, "field 'ivBillNet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBillOtherDetailActivity target = this.target;
    // A second call finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder no longer refers to the activity even if the binder
    // itself is kept around.
    this.target = null;

    target.titleName = null;
    target.ivPayTm = null;
    target.ivSettleDate = null;
    target.ivBillType = null;
    target.ivBillStatus = null;
    target.ivBillAmt = null;
    target.textView5 = null;
    target.ivWxRate = null;
    target.ivBillFee = null;
    target.ivBillNet = null;
  }
}
