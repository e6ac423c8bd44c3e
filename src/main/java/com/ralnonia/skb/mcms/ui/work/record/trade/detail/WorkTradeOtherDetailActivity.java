/*
 * Shows one non-POS trade record, which arrives as a Parcelable OtherTradeBean.ListBean under the
 * intent extra key "other". initData sets the status bar and the title, reads the bean, logs it
 * and hands it to fillData. fillData writes the order id, creation time, amount, bill status and
 * bill type into TextViews that the companion ViewBinding class assigns.
 */
package com.ralnonia.skb.mcms.ui.work.record.trade.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.trade.OtherTradeBean;

public class WorkTradeOtherDetailActivity extends BaseActivity {
    /**
     * These fields are package-visible because WorkTradeOtherDetailActivity_ViewBinding, in the
     * same package, assigns them directly.
     */
    @BindView(R.id.iv_order_id)
    TextView ivOrderId;
    @BindView(R.id.iv_create_tm)
    TextView ivCreateTm;
    @BindView(R.id.iv_bill_amt)
    TextView ivBillAmt;
    @BindView(R.id.iv_bill_status)
    TextView ivBillStatus;
    @BindView(R.id.iv_bill_type)
    TextView ivBillType;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.textView5)
    TextView textView5;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        setTitleName(getString(R.string.title_trade_detail));
        // The caller must put the bean under the key "other".
        if (getIntent() != null) {
            getIntent().getStringExtra("type");
            OtherTradeBean.ListBean bean = getIntent().getParcelableExtra("other");
            LogUtil.showLog(bean.toString());
            fillData(bean);
        }
    }

    private void fillData(OtherTradeBean.ListBean bean) {
        ivOrderId.setText(bean.getOrderId());
        // The creation time is shown as received, without the date reformatting that the list row
        // applies.
        ivCreateTm.setText(bean.getCreateTm());
        String amt = bean.getBillAmt();
        double amt_d = 0;
        // A null or empty amount shows 0.00 and "5" shows 5.00; unlike the list row, no 元 is
        // appended.
        if (!TextUtils.isEmpty(amt)) {
            amt_d = Double.parseDouble(amt);
        }
        ivBillAmt.setText(String.format("%.2f",amt_d));
        ivBillStatus.setText(bean.getBillStatus());
        ivBillType.setText(bean.getBillType());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_other_trade_detail;
    }

    @Override
    public Object newP() {
        return null;
    }

}
