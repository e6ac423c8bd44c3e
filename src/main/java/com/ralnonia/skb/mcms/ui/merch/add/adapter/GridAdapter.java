/*
 * Binds grid icon items to list cells. Each cell shows the item's name and an image loaded with
 * GlideUtils, or the take_photo_bg drawable when the item has no image path. Taps go through
 * NoDoubleClickListener to one optional listener, which gets the cell view, its position and the
 * item.
 */
package com.ralnonia.skb.mcms.ui.merch.add.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ralnonia.common.utils.GlideUtils;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.view.NoDoubleClickListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.GridBean;
import com.ralnonia.skb.mcms.quickadapter.NoAutoHelperAdapter;
import com.ralnonia.skb.mcms.quickadapter.NoAutoHelperViewHolder;

import java.util.List;

/**
 * 宫格  适配器
 *
 */

public class GridAdapter extends NoAutoHelperAdapter<GridBean.GetIconListBean> {
    /**
     * Optional; while it is null, taps on cells are ignored.
     */
    private OnListItemClickListener mOnItemClickListener = null;

    public GridAdapter(List<GridBean.GetIconListBean> data, Context context, int... layoutId) {
        super(data, context, layoutId);

    }

    /**
     * Holds the view of the last bound cell and is used only to get a Context for image loading.
     */
    private View view;

    @Override
    protected void HelperBindData(final NoAutoHelperViewHolder viewHolder, final int position, final GridBean.GetIconListBean item) {
        if (item != null) {
            view = viewHolder.itemView;
            viewHolder.setText(R.id.tvIcon, item.getName())
            ;
            String path = item.getImgPath();
            // A null or empty path still loads a drawable, so every non-null item sets the icon
            // view.
            if (!TextUtils.isEmpty(path)) {
                GlideUtils.getInstance().load(view.getContext(), path, (ImageView) viewHolder.getView(R.id.ivIcon));
            } else {
                GlideUtils.getInstance().load(view.getContext(), R.drawable.take_photo_bg, (ImageView) viewHolder.getView(R.id.ivIcon));
            }
            LogUtil.showLog(item.getName() + path);

        }

        // The listener is attached even when the item is null, and in that case it receives null
        // as the item.
        viewHolder.getItemView().setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(viewHolder.getItemView(), position, item);
                }
            }
        });
    }

    public void setOnItemClickListener(OnListItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
