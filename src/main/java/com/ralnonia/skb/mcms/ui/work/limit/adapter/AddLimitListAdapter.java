/*
 * Binds each LimitBean.ListBean to a list row showing merchant id, application time and status.
 * Rows whose status is "4" show an underlined status name, and their status area forwards taps to
 * the reason listener. Every row's whole view forwards taps to the item listener through
 * NoDoubleClickListener. Both listeners are optional fields read at click time, so they may be set
 * after the adapter is attached.
 */
package com.ralnonia.skb.mcms.ui.work.limit.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.view.NoDoubleClickListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.LimitBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class AddLimitListAdapter extends HelperAdapter<LimitBean.ListBean> {
    /**
     * Stays null until setOnItemClickListener is called; row taps are then ignored.
     */
    private OnListItemClickListener mOnItemClickListener = null;
    private OnListItemClickListener mOnReasonClickListener = null;

    public AddLimitListAdapter(List<LimitBean.ListBean> data, Context context, int... layoutId) {
        super(data, context, layoutId);
    }


    public void setOnItemClickListener(OnListItemClickListener listener) {
        this.mOnItemClickListener = listener;

    }
    public void setOnReasonClickListener(OnListItemClickListener listener) {
        this.mOnReasonClickListener = listener;

    }

    /**
     * 绑定列表数据 更新list
     */
    @Override
    protected void HelperBindData(final HelperViewHolder viewHolder, final int position, final LimitBean.ListBean item) {
        if (item != null) {
            viewHolder.setText(R.id.tv_mer_id, item.getMerId());
            viewHolder.setText(R.id.tv_date, item.getAppliTimeStr());
        }
        // The views are fetched on every bind because view holders are recycled between rows.
        AutoLinearLayout al_status = viewHolder.getView(R.id.al_status);
        TextView tv_status = viewHolder.getView(R.id.tv_status);
        if (item.getStatus().equals("4")) {
            // Html.fromHtml with a u tag renders the status name underlined, marking it as
            // tappable.
            tv_status.setText(Html.fromHtml("<u>" + item.getStatusName() + "</u>"));
            al_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field when the tap happens, not at bind time, so a listener set
                    // later still receives taps. position is the value captured at bind.
                    if (mOnReasonClickListener != null) {
                        mOnReasonClickListener.onItemClick(viewHolder.getItemView(), position, item);
                    }
                }
            });
        } else {
            viewHolder.setText(R.id.tv_status, item.getStatusName());
            // Clearing the listener matters because a recycled holder may still carry the click
            // handler from an earlier status-"4" row.
            al_status.setOnClickListener(null);
        }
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
