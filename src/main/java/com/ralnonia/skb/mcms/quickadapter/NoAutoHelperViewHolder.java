package com.ralnonia.skb.mcms.quickadapter;

import android.view.View;
import android.widget.TextView;

import com.ralnonia.common.quickadapter.recyclerView.BaseViewHolder;

/**
 * Row holder of NoAutoHelperAdapter: finds the row's views by id once and keeps them.
 */
public class NoAutoHelperViewHolder extends BaseViewHolder {

    public NoAutoHelperViewHolder(View itemView) {
        super(itemView);
    }

    public NoAutoHelperViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }
}
