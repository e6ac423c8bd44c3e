/*
 * Looks up each of WorkTradePosDetailActivity's thirteen TextViews by id and assigns it to the
 * activity's matching field. unbind later nulls all thirteen fields and clears target, so the
 * binding can be undone only once.
 */
package com.ralnonia.skb.mcms.ui.work.record.trade.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;

public class WorkTradePosDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null once unbind has run.
   */
  private WorkTradePosDetailActivity target;

  @UiThread
  public WorkTradePosDetailActivity_ViewBinding(WorkTradePosDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkTradePosDetailActivity_ViewBinding(WorkTradePosDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to TextView; a missing id raises an
    // exception that names the field using the quoted text.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.ivMerInId = Utils.findRequiredViewAsType(source, R.id.iv_mer_in_id, "field 'ivMerInId'", TextView.class);
    target.ivTranDate = Utils.findRequiredViewAsType(source, R.id.iv_tran_date, "field 'ivTranDate'", TextView.class);
    target.ivTranType = Utils.findRequiredViewAsType(source, R.id.iv_tran_type, "field 'ivTranType'", TextView.class);
    target.tvTranStatus = Utils.findRequiredViewAsType(source, R.id.tv_tran_status, "field 'tvTranStatus'", TextView.class);
    target.tvTranAmt = Utils.findRequiredViewAsType(source, R.id.tv_tran_amt, "field 'tvTranAmt'", TextView.class);
    target.tvJyKl = Utils.findRequiredViewAsType(source, R.id.tv_jy_kl, "field 'tvJyKl'", TextView.class);
    target.ivCardNoType = Utils.findRequiredViewAsType(source, R.id.iv_card_no_type, "field 'ivCardNoType'", TextView.class);
    target.ivCardNo = Utils.findRequiredViewAsType(source, R.id.iv_card_no, "field 'ivCardNo'", TextView.class);
    target.ivReferNo = Utils.findRequiredViewAsType(source, R.id.iv_refer_no, "field 'ivReferNo'", TextView.class);
    target.ivChnBatchno = Utils.findRequiredViewAsType(source, R.id.iv_chn_batchno, "field 'ivChnBatchno'", TextView.class);
    target.itvVoucherNo = Utils.findRequiredViewAsType(source, R.id.itv_voucher_no, "field 'itvVoucherNo'", TextView.class);
    target.ivAuthNo = Utils.findRequiredViewAsType(source, R.id.iv_auth_no, "field 'ivAuthNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkTradePosDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field that the constructor set, releasing the activity's references to the
    // views.
    target.titleName = null;
    target.ivMerInId = null;
    target.ivTranDate = null;
    target.ivTranType = null;
    target.tvTranStatus = null;
    target.tvTranAmt = null;
    target.tvJyKl = null;
    target.ivCardNoType = null;
    target.ivCardNo = null;
    target.ivReferNo = null;
    target.ivChnBatchno = null;
    target.itvVoucherNo = null;
    target.ivAuthNo = null;
  }
}
