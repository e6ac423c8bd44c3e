/*
 * Binds CPointBean items to list rows that show a name, an icon and a points count, and forwards
 * row taps to an optional listener.
 */
package com.ralnonia.skb.mcms.ui.vip.adapter;

import android.content.Context;

import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.CPointBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class ConvertPointAdapter extends HelperAdapter<CPointBean> {
    /**
     * May stay null, in which case taps are ignored.
     */
    OnListItemClickListener itemClickListener;

    public void setItemClickListener(OnListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ConvertPointAdapter(List<CPointBean> data, Context context, int... layoutId) {
        super(data, context, layoutId);
    }

    @Override
    protected void HelperBindData(HelperViewHolder viewHolder, int position, CPointBean item) {
        viewHolder.setText(R.id.tv_convert_point_name,item.getName());
        // Four fixed keys choose bundled drawables, and any other value is loaded as an image URL;
        // getIconUrl must not return null, because equals is called on it.
        if(item.getIconUrl().equals("hxsy")){
            viewHolder.setImageDrawable(R.id.iv_convert_point,mContext.getResources().getDrawable(R.drawable.icon_vip_hx));
        }else if(item.getIconUrl().equals("sqxs")){
            viewHolder.setImageDrawable(R.id.iv_convert_point,mContext.getResources().getDrawable(R.drawable.icon_vip_sq));
        }else if(item.getIconUrl().equals("xmyy")) {
            viewHolder.setImageDrawable(R.id.iv_convert_point,mContext.getResources().getDrawable(R.drawable.icon_vip_xm));
        }else if(item.getIconUrl().equals("dydjq")){
            viewHolder.setImageDrawable(R.id.iv_convert_point,mContext.getResources().getDrawable(R.drawable.icon_vip_dy));
        }else{
            viewHolder.setImageUrl(R.id.iv_convert_point,item.getIconUrl());
        }
        // The count and label are joined by a tab, so a count of 50 shows as 50, then a tab, then
        // 积分.
        viewHolder.setText(R.id.tv_convert_point,item.getNum()+"\t积分");
        AutoRelativeLayout container = viewHolder.getView(R.id.rl_point_item);
        // A new listener is set on every bind and captures this bind's position and item, so a
        // recycled row reports the item it currently shows.
        container.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(container, position, item);
            }
        });
    }

}
