/*
 * Shows the full details of one POS settlement record handed over in the launching intent under
 * the key "pos". After BaseActivity sets the layout returned by getLayoutId, initData writes the
 * terminal id, card number and type, transaction type and the two reformatted dates into the bound
 * views. The amount is parsed and shown with two decimals behind ￥, while discount, fee and net
 * amount are shown exactly as received.
 */
package com.ralnonia.skb.mcms.ui.work.record.bill.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.bill.PosBillBean;

/**
 * 商户服务 -> 对账查询 -> Pos结算 -> 点击具体子项查看详情
 */

public class WorkBillPosDetailActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.iv_term_id)
    TextView ivTermId;
    @BindView(R.id.iv_tran_date)
    TextView ivTranDate;
    @BindView(R.id.iv_settle_date)
    TextView ivSettleDate;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.iv_tran_type)
    TextView ivTranType;
    @BindView(R.id.iv_tran_amt)
    TextView ivTranAmt;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.iv_tran_dis)
    TextView ivTranDis;
    @BindView(R.id.iv_tran_fee)
    TextView ivTranFee;
    @BindView(R.id.iv_tran_net_amt)
    TextView ivTranNetAmt;
    @BindView(R.id.iv_card_no_type)
    TextView ivCardNoType;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_pos_bill_detail;
    }

    /**
     * Requires a parcelable PosBillBean.ListBean under "pos", since its getters are called
     * directly. The bound fields must be set before this runs.
     */
    @Override
    public void initData(Bundle state) {
        StatusBarUtil.translucentStatusBar(this,true);
        titleName.setText(getString(R.string.title_bill_detail));
        PosBillBean.ListBean pos = getIntent().getParcelableExtra("pos");
        ivTermId.setText(pos.getTermId());

        // Transaction time goes from yyyyMMddHHmmss to yyyy-MM-dd HH:mm:ss, while the settle date
        // uses the shorter day-only patterns.
        ivTranDate.setText(DateUtil.fromStrToStr(pos.getTranDate(),"yyyyMMddHHmmss","yyyy-MM-dd HH:mm:ss"));

        ivSettleDate.setText(DateUtil.fromStrToStr(pos.getSettleDate(),"yyyyMMdd","yyyy-MM-dd"));

        tvCardNo.setText(pos.getCardNo());
        ivTranType.setText(pos.getTranType());
        // Null or empty shows ￥0.00, "120" shows ￥120.00, and non-numeric text throws
        // NumberFormatException.
        String amt = pos.getTranAmt();
        double amt_d =0d;
        if(!TextUtils.isEmpty(amt)){
            amt_d = Double.parseDouble(amt);
        }
        ivTranAmt.setText("￥"+String.format("%.2f",amt_d));
        ivTranDis.setText(pos.getTranDis());
        ivTranFee.setText(pos.getTranFee());
        ivTranNetAmt.setText(pos.getTranNetAmt());

        ivCardNoType.setText(pos.getCardType());
    }

    @Override
    public Object newP() {
        return null;
    }
}
