/*
 * Binds each POS settlement record into a list row, filling in transaction type, card number,
 * settle date, amount and status. It writes to the same row view ids as the other-settlement
 * adapter. Row clicks go to the listener set through setOnItemClickListener, along with the row's
 * position and record.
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
import com.ralnonia.skb.mcms.entity.bill.PosBillBean;

import java.util.List;

public class BillRecordPosAdapter extends HelperAdapter<PosBillBean.ListBean> {
    /**
     * Read only when a row is clicked, so it may be set at any time. While it is null, clicks are
     * ignored.
     */
    private OnListItemClickListener mOnItemClickListener = null;

    public BillRecordPosAdapter(List<PosBillBean.ListBean> data, Context context, int... layoutId) {
        super(data, context, layoutId);
    }

    public void setOnItemClickListener(OnListItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected void HelperBindData(final HelperViewHolder viewHolder, final int position, final PosBillBean.ListBean item) {
        if (item != null) {
            LogUtil.showLog("bbbbbb");
            viewHolder.setText(R.id.tv_bill_type, item.getTranType());
            viewHolder.setText(R.id.tv_bill_card, item.getCardNo());
            // Converts the settle date from the compact yyyyMMdd pattern to the dashed yyyy-MM-dd
            // pattern through DateUtil.
            viewHolder.setText(R.id.tv_bill_date, DateUtil.fromStrToStr(item.getSettleDate(),"yyyyMMdd","yyyy-MM-dd"));
            // Same amount rule as the other list: null or empty gives "0.00元", "8" gives "8.00元",
            // and non-numeric text throws NumberFormatException.
            String amt = item.getTranAmt();
            double amt_d = 0d;
            if(!TextUtils.isEmpty(amt)){
                amt_d = Double.parseDouble(amt);
            }
            viewHolder.setText(R.id.tv_bill_money,String.format("%.2f",amt_d)+"元");
            viewHolder.setText(R.id.tv_bill_satus, item.getTranStatus());


        }
        // Position and item are captured at bind time. Rebinding replaces this listener, so a
        // recycled row reports its new position.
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
