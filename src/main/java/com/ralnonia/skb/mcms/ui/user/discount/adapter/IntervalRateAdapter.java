/*
 * Fills each row of a list of amount bands from a map holding the band's bounds and its charge.
 * The bounds become a "low - high" label without trailing zeros. The charge shows as a fixed fee
 * in 元 when one is present, otherwise as a percentage rate.
 */
package com.ralnonia.skb.mcms.ui.user.discount.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.mcms.R;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Rows are plain maps, so a missing or malformed key is handled by the MapUtil reads rather than
 * by a typed bean.
 */
public class IntervalRateAdapter extends HelperAdapter<Map> {
    private OnListItemClickListener mOnItemClickListener = null;
    private OnListItemClickListener mOnSupplementClickListener = null;
    public IntervalRateAdapter(List<Map> data, Context context, int... layoutId) {
        super(data, context, layoutId);

    }

    @Override
    protected void HelperBindData(HelperViewHolder viewHolder, final int position, Map item) {
        if(item!=null){
            double higerAmt = MapUtil.getDouble(item, "higerAmt");
            double lowAmt = MapUtil.getDouble(item, "lowAmt");
            //去小数点后的0
            BigDecimal bd1_higerAmt = BigDecimal.valueOf(higerAmt).stripTrailingZeros();
            BigDecimal bd1_lowAmt = BigDecimal.valueOf(lowAmt).stripTrailingZeros();
            // valueOf plus stripTrailingZeros turns 100.50 into 100.5, and toPlainString keeps
            // 1000.0, which stripping turns into 1E+3, printing as "1000", so a band reads "100.5
            // - 1000".
            String str_atm = bd1_lowAmt.toPlainString() + " - " + bd1_higerAmt.toPlainString();
            viewHolder.setText(R.id.tv_trade_tm, str_atm);
            String str_amt_add = MapUtil.getString(item, "fee","");
            // The fee wins over the rate: fee "2" shows "2元", while an empty fee with rate "0.6"
            // shows "0.6%".
            if (TextUtils.isEmpty(str_amt_add)){
                str_amt_add = MapUtil.getString(item, "rate","") +"%";
            } else {
                str_amt_add = str_amt_add +"元";
            }
            viewHolder.setText(R.id.tv_add_collect_tm, str_amt_add);
        }

    }
}
