/*
 * Binds each settlement record from the other-settlement list into a row of a HelperAdapter-backed
 * list: bill type, settle date, amount and status are written into the row's views, and the
 * card-number view is hidden. A click on a row is passed, with its position and record, to
 * whichever OnListItemClickListener was last set, so the listener can be attached before or after
 * rows are bound.
 */
package com.ralnonia.skb.mcms.ui.work.record.bill.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.view.NoDoubleClickListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.bill.OtherBillBean;

import java.util.List;

/**
 * 其他结算列表
 */
public class BillRecordOtherAdapter extends HelperAdapter<OtherBillBean.ListBean> {

    /**
     * Null until setOnItemClickListener is called. It is read only when a row is clicked, so
     * clicks made while it is null do nothing.
     */
    private OnListItemClickListener mOnItemClickListener = null;

    public BillRecordOtherAdapter(List<OtherBillBean.ListBean> data, Context context, int... layoutId) {
        super(data, context, layoutId);
    }

    public void setOnItemClickListener(OnListItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected void HelperBindData(final HelperViewHolder viewHolder, final int position, final OtherBillBean.ListBean item) {
        if (item != null) {
            LogUtil.showLog("aaaaaa");
            viewHolder.setText(R.id.tv_bill_type, item.getBillType());
            viewHolder.setVisible(R.id.tv_bill_card,false);
            viewHolder.setText(R.id.tv_bill_date, DateUtil.fromStrToStr(item.getSettleDate(),"yyyyMMdd","yyyy-MM-dd"));
            // A null or empty amount shows as 0.00. Otherwise it is parsed, so "12.5" becomes
            // "12.50元", and a non-numeric string makes parseDouble throw NumberFormatException.
            String amt = item.getBillAmt();
            double amt_d = 0d;
            if(!TextUtils.isEmpty(amt)){
                amt_d = Double.parseDouble(amt);
            }
            viewHolder.setText(R.id.tv_bill_money,String.format("%.2f",amt_d)+"元");
            viewHolder.setText(R.id.tv_bill_satus, item.getBillStatus());
            // Both branches set a color, so a row reused from a different status never keeps the
            // old color. Only the exact text 待支付 gets the unpaid color.
            if("待支付".equals(item.getBillStatus())){
                viewHolder.setTextColorRes(R.id.tv_bill_satus,R.color.color_trade_un_pay);
            }else {
                viewHolder.setTextColorRes(R.id.tv_bill_satus,R.color.color_trade_success);
            }
        }
        // This is set outside the null check, so a null item still gets a listener and passes null
        // on. The listener is replaced on every bind, which keeps the position it reports in step
        // with the row's current data.
        viewHolder.getItemView().setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(viewHolder.getItemView(), position,item);
                }
            }
        });
    }
}
