/*
 * Binds each OtherTradeBean.ListBean to one list row through HelperAdapter, which calls
 * HelperBindData for each position with the holder, the index and the item. The row shows the bill
 * type, an empty card field, the creation time reformatted for display, the amount to two decimals
 * with 元, and a status text whose color depends on its value. A click on the row goes to the
 * OnListItemClickListener in mOnItemClickListener, which is read only when the click happens, so
 * it may be set before or after binding.
 */
package com.ralnonia.skb.mcms.ui.work.record.trade.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.common.view.NoDoubleClickListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.trade.OtherTradeBean;

import java.util.List;

public class TradeRecordOtherAdapter extends HelperAdapter<OtherTradeBean.ListBean> {
    /**
     * Null until setOnItemClickListener is called; clicks are ignored while it is null.
     */
    private OnListItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnListItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public TradeRecordOtherAdapter(List<OtherTradeBean.ListBean> data, Context context, int... layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected void HelperBindData(HelperViewHolder viewHolder, int position, final OtherTradeBean.ListBean item) {
        if (item != null) {
            viewHolder.setText(R.id.tv_trade_type, item.getBillType());
            // Cleared on every bind so a recycled row never keeps card text from an earlier item.
            viewHolder.setText(R.id.tv_trade_card, "");
            viewHolder.setText(R.id.tv_trade_date, DateUtil.fromStrToStr(item.getCreateTm(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"));
            String amt = item.getBillAmt();
            double amt_d = 0;
            // A null or empty amount counts as zero: "" shows 0.00元 and "12.5" shows 12.50元.
            if (!TextUtils.isEmpty(amt)) {
                amt_d = Double.parseDouble(amt);
            }
            viewHolder.setText(R.id.tv_trade_money, String.format("%.2f", amt_d) + "元");
            viewHolder.setText(R.id.tv_trade_satus, item.getBillStatus());
            // Only the exact text 待支付 gets the unpaid color; every other status gets the success
            // color. Both branches set a color so that a recycled row never keeps the old one.
            if (item.getBillStatus().equals("待支付")) {
                viewHolder.setTextColorRes(R.id.tv_trade_satus, R.color.color_trade_un_pay);
            } else {
                viewHolder.setTextColorRes(R.id.tv_trade_satus, R.color.color_trade_success);
            }
        }
        // Attached even when item is null, in which case the listener receives a null item;
        // position is the value captured at bind time.
        viewHolder.getItemView().setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(viewHolder.getItemView(), position, item);
                }
            }
        });
    }
}
