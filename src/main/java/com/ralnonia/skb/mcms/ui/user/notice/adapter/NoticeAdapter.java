/*
 * Binds each notice entry into a recycled row and forwards taps, together with the row's position
 * and entry, to a listener set from outside. The listener is read at click time, so it may be set
 * before or after rows are bound.
 */
package com.ralnonia.skb.mcms.ui.user.notice.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.view.NoDoubleClickListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.NoticeBean;

import java.util.List;

/**
 * 公告列表：title, start date and the beginning of the content of each notice. Unread notices
 * (isRead "1") show their title in bold.
 */
public class NoticeAdapter extends HelperAdapter<NoticeBean.ListBean> {
    /**
     * Null until setmOnItemClickListener is called; taps are ignored while it stays null.
     */
    private OnListItemClickListener mOnItemClickListener = null;

    public NoticeAdapter(List<NoticeBean.ListBean> data, Context context, int... layoutId) {
        super(data, context, layoutId);
    }

    public void setmOnItemClickListener(OnListItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void HelperBindData(final HelperViewHolder viewHolder, final int position, final NoticeBean.ListBean item) {
        // A null entry skips the text and typeface step, but the click listener below is still set
        // and hands null on as the item.
        if (item != null) {
            viewHolder.setText(R.id.tv_notice_title, item.getTitle())
                    .setText(R.id.tv_notice_date, item.getStartTime())
                    .setText(R.id.tv_content, item.getContent());
            TextView tvTitle = viewHolder.getView(R.id.tv_notice_title);
            // The typeface is set in both branches so a recycled bold row turns normal again; any
            // isRead other than "1", null included, gives normal.
            tvTitle.setTypeface(null, "1".equals(item.getIsRead()) ? Typeface.BOLD : Typeface.NORMAL);
        }
        // A new listener on every bind keeps the captured position and item matched to the row now
        // shown.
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
