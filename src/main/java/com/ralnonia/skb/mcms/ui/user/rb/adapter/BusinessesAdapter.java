/*
 * Binds each merchant row of a list: the name and code text, an unbind button, a check box, and a
 * click on the whole row. Each bind works out the check state, the marker view and the background
 * from whether the row's code matches the "merchCode" preference. It then wires the three row
 * callbacks that the host supplies through the setters. The check box listener is taken off while
 * the bound state is applied and put back afterwards, so the checked callback hears only user
 * toggles.
 */
package com.ralnonia.skb.mcms.ui.user.rb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import com.rey.material.widget.CheckBox;
import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.view.NoDoubleClickListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.MerBean;
import com.ralnonia.skb.mcms.ui.user.rb.OnCheckedClickListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class BusinessesAdapter extends HelperAdapter<MerBean.DataBean> {
    private OnListItemClickListener mOnItemClickListener = null;
    private OnListItemClickListener mOnUnbindClickListener = null;
    private OnCheckedClickListener onCheckedClickListener = null;
    /**
     * Position of the highlighted row, or -1 for none; HelperBindData reassigns it on every bind
     * from the stored merchant code.
     */
    private int selected_postion = -1;

    public BusinessesAdapter(ArrayList<MerBean.DataBean> data, Context context, int... layoutId) {
        super(data, context, layoutId);
    }

    public void setOnCheckedClickListener(OnCheckedClickListener onCheckedClickListener) {
        this.onCheckedClickListener = onCheckedClickListener;
    }

    public void setOnUnbindClickListener(OnListItemClickListener mOnUnbindClickListener) {
        this.mOnUnbindClickListener = mOnUnbindClickListener;
    }

    /**
     * 接口回调定义
     */
    public void setOnItemClickListener(OnListItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Stores the position and rebinds every row; because binding overwrites the field for each
     * row, the highlight that results still follows the stored merchant code.
     */
    public void setSelected_postion(int selected_postion) {
        this.selected_postion = selected_postion;
        notifyDataSetChanged();
    }

    @Override
    protected void HelperBindData(HelperViewHolder viewHolder, final int position, final MerBean.DataBean item) {
        if (item != null) {
            viewHolder.setText(R.id.tv_shop_name, item.getMerName());
            viewHolder.setText(R.id.tv_shop_id, item.getMerCode());
        }

        Button btn_unbind = viewHolder.getView(R.id.btn_unbind);
        btn_unbind.setOnClickListener(v -> {
            if (mOnUnbindClickListener != null) {
                mOnUnbindClickListener.onItemClick(viewHolder.getItemView(), position, item);
            }
        });
        CheckBox cb_change_shop = viewHolder.getView(R.id.cb_change_shop);
        // This listener is attached after showCheck sets the state below.
        CompoundButton.OnCheckedChangeListener checkedListener = (buttonView, isChecked) -> {
            // Rows for other merchants report the toggle to the callback and switch their own
            // marker and label. The row of the stored merchant cannot be unchecked, because an
            // uncheck is undone at once.
            if ((!isCheck(item))) {
                if (onCheckedClickListener != null) {
                    onCheckedClickListener.onCheckedResult(cb_change_shop, position, item);
                }
                viewHolder.getView(R.id.view_rb_selected).setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                cb_change_shop.setText(isChecked ? mContext.getResources().getString(R.string.label_current_rb_status) : mContext.getResources().getString(R.string.label_change_rb));
            } else {
                // Firing the listener again here with true does no harm: isCheck still holds and
                // the box is already checked, so no further change event follows.
                cb_change_shop.setChecked(true);
            }
        };
        // Cleared before showCheck calls setChecked. Otherwise a recycled holder's old listener
        // would fire for the previous item and report a change the user never made.
        cb_change_shop.setOnCheckedChangeListener(null);
        AutoLinearLayout al_show = viewHolder.getView(R.id.al_show);

        // The stored merchant's row is checked with its marker VISIBLE, and every other row is
        // unchecked with the marker GONE. A user uncheck in the listener only makes the marker
        // INVISIBLE.
        if (isCheck(item)) {
            selected_postion = position;
            showCheck(viewHolder, cb_change_shop, true, View.VISIBLE);
        } else {
            selected_postion = -1;
            showCheck(viewHolder, cb_change_shop, false, View.GONE);
        }
        cb_change_shop.setOnCheckedChangeListener(checkedListener);
        LogUtil.showLog(">>>>>>>>>>:" + selected_postion);
        // Because selected_postion was just set from isCheck, this is true exactly for the stored
        // merchant's row. For example, binding position 3 with a matching code sets the field to 3
        // and paints #FAFAFA; any other row sets -1 and gets #EEF0F5.
        if (selected_postion == position) {
            al_show.setBackgroundColor(Color.parseColor("#FAFAFA"));
        } else {
            al_show.setBackgroundColor(Color.parseColor("#EEF0F5"));
        }
        LogUtil.showLog("11111111111:" + selected_postion);
        viewHolder.getItemView().setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(viewHolder.getItemView(), position, item);
                }
            }
        });

    }

    private void showCheck(HelperViewHolder viewHolder, CheckBox cb_change_shop, boolean checked, int visible) {
        cb_change_shop.setChecked(checked);
        viewHolder.getView(R.id.view_rb_selected).setVisibility(visible);
    }

    /**
     * Compares the item's code with the "merchCode" preference, which reads as an empty string
     * when unset. equals is called on the item's code, so the item and its code must be non-null.
     */
    private boolean isCheck(MerBean.DataBean item) {
        String merchCode = item.getMerCode();
        String merchCode_log = PreferenceUtil.getInstance(mContext).getString("merchCode", "");
        return merchCode.equals(merchCode_log);
    }
}
