/*
 * Binds each PosTradeBean.ListBean to one list row through HelperAdapter's per-position
 * HelperBindData call. It fills in the transaction type, the card number, the transaction time
 * converted from yyyyMMddHHmmss to yyyy-MM-dd HH:mm:ss, the amount to two decimals with 元, and the
 * status text. Row clicks go to the listener held in mOnItemClickListener, which is read at click
 * time.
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
import com.ralnonia.skb.mcms.entity.trade.PosTradeBean;

import java.util.List;

public class TradeRecordPosAdapter extends HelperAdapter<PosTradeBean.ListBean> {
    /**
     * Stays null until setOnItemClickListener is called, and clicks do nothing until then.
     */
    private OnListItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnListItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public TradeRecordPosAdapter(List<PosTradeBean.ListBean> data, Context context, int... layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected void HelperBindData(HelperViewHolder viewHolder, int position, final PosTradeBean.ListBean item) {
        if (item != null) {
            viewHolder.setText(R.id.tv_trade_type, item.getTranType());
            viewHolder.setText(R.id.tv_trade_card, item.getCardNo());
            viewHolder.setText(R.id.tv_trade_date, DateUtil.fromStrToStr(item.getTranDate(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"));
            String amt = item.getTranAmt();
            double amt_d = 0;
            // A null or empty amount counts as zero: "" shows 0.00元 and "8" shows 8.00元.
            if(!TextUtils.isEmpty(amt)){
                amt_d = Double.parseDouble(amt);
            }
            viewHolder.setText(R.id.tv_trade_money, String.format("%.2f", amt_d) + "元");
            // No text color is set for the status here.
            viewHolder.setText(R.id.tv_trade_satus, item.getTranStatus());
        }
        // Passes the bind-time position and item, and does nothing while no listener is set.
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
