package com.ralnonia.skb.mcms.quickadapter;

import android.view.View;

import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;

/**
 * Row holder of NoAutoHelperAdapter: the same row setters as common's HelperViewHolder.
 */
public class NoAutoHelperViewHolder extends HelperViewHolder {

    public NoAutoHelperViewHolder(View itemView) {
        super(itemView);
    }
}
