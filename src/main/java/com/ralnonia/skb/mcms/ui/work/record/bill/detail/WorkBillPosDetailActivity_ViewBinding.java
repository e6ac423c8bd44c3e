/*
 * Attaches each ButterKnife-annotated TextView field of WorkBillPosDetailActivity to the view with
 * the same id in its layout, and detaches them all in unbind. The binder keeps a reference to the
 * activity until unbind, which uses that reference both to clear the fields and to reject a second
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

public class WorkBillPosDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards.
   */
  private WorkBillPosDetailActivity target;

  @UiThread
  public WorkBillPosDetailActivity_ViewBinding(WorkBillPosDetailActivity target) {
    // Uses the decor view as the search root, so this must run after the activity's content is
    // set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkBillPosDetailActivity_ViewBinding(WorkBillPosDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, naming the
    // field in its message. All thirteen fields are bound this way.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.ivTermId = Utils.findRequiredViewAsType(source, R.id.iv_term_id, "field 'ivTermId'", TextView.class);
    target.ivTranDate = Utils.findRequiredViewAsType(source, R.id.iv_tran_date, "field 'ivTranDate'", TextView.class);
    target.ivSettleDate = Utils.findRequiredViewAsType(source, R.id.iv_settle_date, "field 'ivSettleDate'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.ivTranType = Utils.findRequiredViewAsType(source, R.id.iv_tran_type, "field 'ivTranType'", TextView.class);
    target.ivTranAmt = Utils.findRequiredViewAsType(source, R.id.iv_tran_amt, "field 'ivTranAmt'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.ivTranDis = Utils.findRequiredViewAsType(source, R.id.iv_tran_dis, "field 'ivTranDis'", TextView.class);
    target.ivTranFee = Utils.findRequiredViewAsType(source, R.id.iv_tran_fee, "field 'ivTranFee'", TextView.class);
    target.ivTranNetAmt = Utils.findRequiredViewAsType(source, R.id.iv_tran_net_amt, "field 'ivTranNetAmt'", TextView.class);
    target.ivCardNoType = Utils.findRequiredViewAsType(source, R.id.iv_card_no_type, "field 'ivCardNoType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBillPosDetailActivity target = this.target;
    // Throws IllegalStateException if unbind has already run, because the target was cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the bound views.
    target.titleName = null;
    target.ivTermId = null;
    target.ivTranDate = null;
    target.ivSettleDate = null;
    target.textView2 = null;
    target.tvCardNo = null;
    target.ivTranType = null;
    target.ivTranAmt = null;
    target.textView3 = null;
    target.ivTranDis = null;
    target.ivTranFee = null;
    target.ivTranNetAmt = null;
    target.ivCardNoType = null;
  }
}
