/*
 * Shows each terminal's id in the row's name text and makes the whole row clickable. A tap passes
 * the row view, the position and the item to the listener set through setOnItemClickListener.
 * NoDoubleClickListener filters the taps, and with no listener set they do nothing.
 */
package com.ralnonia.skb.mcms.ui.work.mcc.adapter;

import android.content.Context;
import android.view.View;

import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.view.NoDoubleClickListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.TermsBean;

import java.util.ArrayList;

public class TerminalListAdapter extends HelperAdapter<TermsBean.ListBean> {
    private OnListItemClickListener mOnItemClickListener = null;

    public TerminalListAdapter(ArrayList<TermsBean.ListBean> data, Context context, int... layoutId) {
        super(data,context, layoutId);
    }


    /**
     * 条目点击事件监听器
     */
    public void setOnItemClickListener(OnListItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected void HelperBindData(HelperViewHolder viewHolder, int position, TermsBean.ListBean item) {
        if (item != null) {
            viewHolder.setText(R.id.tv_name, item.getTermId());
        }
        // The listener field is read when the tap happens, not at bind time, so a listener set
        // after the rows are bound still receives clicks.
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
