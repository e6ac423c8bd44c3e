/*
 * Shows the full details of one other-settlement record passed in through the launching intent
 * under the key "other". BaseActivity supplies the layout from getLayoutId. initData then fills
 * the bound text views, reformatting the pay time and settle date and showing the amount with two
 * decimals behind a ￥ sign. Fee, rate and net values are shown as received.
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
import com.ralnonia.skb.mcms.entity.bill.OtherBillBean;

/**
 * 商户服务 -> 对账查询 -> 其他结算 -> 点击具体子项查看详情
 */

public class WorkBillOtherDetailActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.iv_pay_tm)
    TextView ivPayTm;
    @BindView(R.id.iv_settle_date)
    TextView ivSettleDate;
    @BindView(R.id.iv_bill_type)
    TextView ivBillType;
    @BindView(R.id.iv_bill_status)
    TextView ivBillStatus;
    @BindView(R.id.iv_bill_amt)
    TextView ivBillAmt;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.iv_wx_rate)
    TextView ivWxRate;
    @BindView(R.id.iv_bill_fee)
    TextView ivBillFee;
    @BindView(R.id.iv_bill_net)
    TextView ivBillNet;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_other_bill_detail;
    }

    /**
     * The intent must carry a parcelable OtherBillBean.ListBean under "other", because its getters
     * are called without a check. The bound views are written to directly, so binding has to be
     * done before this runs.
     */
    @Override
    public void initData(Bundle state) {
        StatusBarUtil.translucentStatusBar(this,true);
        titleName.setText(getString(R.string.title_bill_detail));
        getIntent().getStringExtra("type");
        OtherBillBean.ListBean other = getIntent().getParcelableExtra("other");
        // Pay time is expected in yyyyMMddHHmmss and shown as yyyy-MM-dd HH:mm:ss.
        ivPayTm.setText(DateUtil.fromStrToStr(other.getPayTm(),"yyyyMMddHHmmss","yyyy-MM-dd HH:mm:ss"));
        ivSettleDate.setText(DateUtil.fromStrToStr(other.getSettleDate(),"yyyyMMdd","yyyy-MM-dd"));
        ivBillType.setText(other.getBillType());
        ivBillStatus.setText(other.getBillStatus());
        // An empty amount shows as ￥0.00 and "3.456" shows as ￥3.46. Text that is not a number
        // throws NumberFormatException.
        String amt = other.getBillAmt();
        double amt_d = 0d;
        if(!TextUtils.isEmpty(amt)){
            amt_d = Double.parseDouble(amt);
        }
        ivBillAmt.setText("￥"+String.format("%.2f",amt_d));
        ivWxRate.setText(other.getWxRate());
        ivBillFee.setText(other.getBillFee());
        ivBillNet.setText(other.getBillNet());
    }

    @Override
    public Object newP() {
        return null;
    }
}
