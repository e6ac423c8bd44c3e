/*
 * Fills each row with a name and a change button, and disables and greys the button on the row
 * whose id matches the value given through setCurrentMcc. A tap on an enabled button passes the
 * row view, the position and the item to the listener set by setOnItemClickListener. With no
 * listener set, taps do nothing.
 */
package com.ralnonia.skb.mcms.ui.work.mcc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.view.NoDoubleClickListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.MccInfoBean;

import java.util.ArrayList;

public class MccListAdapter extends HelperAdapter<MccInfoBean.ListBean> {
    private OnListItemClickListener mOnItemClickListener = null;
    private String current_mcc;

    public MccListAdapter(ArrayList<MccInfoBean.ListBean> data, Context context, int... layoutId) {
        super(data,context, layoutId);
    }


    /**
     * 点击事件监听器
     */
    public void setOnItemClickListener(OnListItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Binding reads this value, so set it before rows are bound or refresh the adapter afterwards;
     * a null value matches no id, which leaves every button enabled.
     */
    public void setCurrentMcc(String mcc){
        current_mcc = mcc;
    }
    @Override
    protected void HelperBindData(HelperViewHolder viewHolder, int position, MccInfoBean.ListBean item) {
        if (item != null) {
            viewHolder.setText(R.id.tv_name, item.getName());
        }

        Button btn_change = viewHolder.getView(R.id.btn_change);
        String mcc = item.getId();
        if(mcc.equals(current_mcc)){
            btn_change.setEnabled(false);
            btn_change.setTextColor(mContext.getResources().getColor(R.color.white));
            btn_change.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_mcc_grey));
        }else {
            btn_change.setEnabled(true);
            btn_change.setTextColor(mContext.getResources().getColor(R.color.white));
            btn_change.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_mcc_blue));
        }

        // NoDoubleClickListener filters quick repeated taps. The listener field is read when the
        // tap happens, so a listener set after binding still gets the taps.
        btn_change.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(viewHolder.getItemView(), position, item);
                }

            }
        });
    }
}
