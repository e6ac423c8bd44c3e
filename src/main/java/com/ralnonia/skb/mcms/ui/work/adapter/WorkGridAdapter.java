package com.ralnonia.skb.mcms.ui.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.view.NoDoubleClickListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.HomeIconBean;

import java.util.List;

/**
 * 首页 / 工作台 功能宫格：one tile per menu entry, its icon (a drawable named in the grid JSON)
 * above its name. A tap hands the entry to the item click listener, whose flag decides what
 * opens.
 */
public class WorkGridAdapter extends HelperAdapter<HomeIconBean.IconMsgBean> {
    private OnListItemClickListener mOnItemClickListener = null;

    public WorkGridAdapter(List<HomeIconBean.IconMsgBean> data, Context context, int... layoutId) {
        super(data, context, layoutId);
    }

    public void setOnItemClickListener(OnListItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void HelperBindData(final HelperViewHolder viewHolder, final int position, final HomeIconBean.IconMsgBean item) {
        if (item != null) {
            viewHolder.setText(R.id.tvIcon, item.getName());
            // The icon is looked up by name among the app's drawables. An unknown name leaves the
            // tile without an image rather than showing a recycled tile's icon.
            ImageView ivIcon = viewHolder.getView(R.id.ivIcon);
            int iconRes = TextUtils.isEmpty(item.getIcon()) ? 0
                    : mContext.getResources().getIdentifier(item.getIcon(), "drawable", mContext.getPackageName());
            if (iconRes != 0) {
                ivIcon.setImageResource(iconRes);
            } else {
                ivIcon.setImageDrawable(null);
            }
        }
        // Reset on every bind, so position and item always belong to the current row.
        viewHolder.getItemView().setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(viewHolder.getItemView(), position, item);
                }
            }
        });
    }
}
