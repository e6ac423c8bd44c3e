/*
 * Looks up each TextView of WorkTradeOtherDetailActivity by its layout id and stores it in the
 * activity's matching field; unbind later sets those fields back to null.
 */
package com.ralnonia.skb.mcms.ui.work.record.trade.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;

public class WorkTradeOtherDetailActivity_ViewBinding implements Unbinder {
  private WorkTradeOtherDetailActivity target;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's layout must
   * already be attached to the window.
   */
  @UiThread
  public WorkTradeOtherDetailActivity_ViewBinding(WorkTradeOtherDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkTradeOtherDetailActivity_ViewBinding(WorkTradeOtherDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts the view to TextView; the quoted
    // field name appears in the exception raised when the id is absent.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.ivOrderId = Utils.findRequiredViewAsType(source, R.id.iv_order_id, "field 'ivOrderId'", TextView.class);
    target.ivCreateTm = Utils.findRequiredViewAsType(source, R.id.iv_create_tm, "field 'ivCreateTm'", TextView.class);
    target.ivBillAmt = Utils.findRequiredViewAsType(source, R.id.iv_bill_amt, "field 'ivBillAmt'", TextView.class);
    target.ivBillStatus = Utils.findRequiredViewAsType(source, R.id.iv_bill_status, "field 'ivBillStatus'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.ivBillType = Utils.findRequiredViewAsType(source, R.id.iv_bill_type, "field 'ivBillType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkTradeOtherDetailActivity target = this.target;
    // target is cleared by the first unbind, so any later call fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views.
    target.titleName = null;
    target.ivOrderId = null;
    target.ivCreateTm = null;
    target.ivBillAmt = null;
    target.ivBillStatus = null;
    target.textView5 = null;
    target.ivBillType = null;
  }
}
