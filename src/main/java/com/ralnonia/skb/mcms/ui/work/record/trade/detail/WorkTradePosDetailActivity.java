/*
 * Shows one POS trade record, which arrives as a Parcelable PosTradeBean.ListBean under the intent
 * extra key "pos". initData makes the status bar translucent and sets the title, then fillData
 * copies the terminal id, reformatted transaction time, type, status, two-decimal amount, card
 * type and number, and the reference, batch, voucher and auth numbers into the TextViews assigned
 * by WorkTradePosDetailActivity_ViewBinding. Those views must be bound before initData runs,
 * because it writes to titleName directly.
 */
package com.ralnonia.skb.mcms.ui.work.record.trade.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.trade.PosTradeBean;

public class WorkTradePosDetailActivity extends BaseActivity {
    /**
     * Package-visible so the ViewBinding class in the same package can assign each field.
     */
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.iv_mer_in_id)
    TextView ivMerInId;
    @BindView(R.id.iv_tran_date)
    TextView ivTranDate;
    @BindView(R.id.iv_tran_type)
    TextView ivTranType;
    @BindView(R.id.tv_tran_status)
    TextView tvTranStatus;
    @BindView(R.id.tv_tran_amt)
    TextView tvTranAmt;
    @BindView(R.id.tv_jy_kl)
    TextView tvJyKl;
    @BindView(R.id.iv_card_no_type)
    TextView ivCardNoType;
    @BindView(R.id.iv_card_no)
    TextView ivCardNo;
    @BindView(R.id.iv_refer_no)
    TextView ivReferNo;
    @BindView(R.id.iv_chn_batchno)
    TextView ivChnBatchno;
    @BindView(R.id.itv_voucher_no)
    TextView itvVoucherNo;
    @BindView(R.id.iv_auth_no)
    TextView ivAuthNo;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        // Sets the text on the bound title view directly, so titleName must already be assigned
        // here.
        titleName.setText(getString(R.string.title_trade_detail));
        if (getIntent() != null) {
            // The caller must store the bean under the key "pos".
            PosTradeBean.ListBean bean = getIntent().getParcelableExtra("pos");
            fillData(bean);
        }
    }

    private void fillData(PosTradeBean.ListBean bean) {

        // The terminal id is written into the iv_mer_in_id view.
        ivMerInId.setText(bean.getTermId());
        // Converts a yyyyMMddHHmmss string into yyyy-MM-dd HH:mm:ss for display.
        ivTranDate.setText(DateUtil.fromStrToStr(bean.getTranDate(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"));
        ivTranType.setText(bean.getTranType());
        tvTranStatus.setText(bean.getTranStatus());
        String amt = bean.getTranAmt();
        double amt_d = 0;
        // A null or empty amount shows 0.00 and "100" shows 100.00, with no currency sign added.
        if (!TextUtils.isEmpty(amt)) {
            amt_d = Double.parseDouble(amt);
        }
        tvTranAmt.setText(String.format("%.2f",amt_d));
        ivCardNoType.setText(bean.getCardType());
        ivCardNo.setText(bean.getCardNo());
        ivReferNo.setText(bean.getReferNo());
        ivChnBatchno.setText(bean.getChnBatchno());
        itvVoucherNo.setText(bean.getVoucherNo());
        ivAuthNo.setText(bean.getAuthNo());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_pos_trade_detail;
    }

    @Override
    public Object newP() {
        return null;
    }

}
