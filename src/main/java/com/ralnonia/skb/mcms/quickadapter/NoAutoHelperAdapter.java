package com.ralnonia.skb.mcms.quickadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;

import java.util.List;

/**
 * Common's HelperAdapter, for rows whose layout is used at its own sizes, without any screen-size
 * adaptation: the rows are NoAutoHelperViewHolders, filled by the subclass in HelperBindData.
 */
public abstract class NoAutoHelperAdapter<T> extends HelperAdapter<T> {

    public NoAutoHelperAdapter(List<T> data, Context context, int... layoutIds) {
        super(data, context, layoutIds);
    }

    @NonNull
    @Override
    public HelperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoAutoHelperViewHolder(super.onCreateViewHolder(parent, viewType).itemView);
    }

    @Override
    protected void HelperBindData(HelperViewHolder viewHolder, int position, T item) {
        HelperBindData((NoAutoHelperViewHolder) viewHolder, position, item);
    }

    /**
     * Fills the row at position with item.
     */
    protected abstract void HelperBindData(NoAutoHelperViewHolder viewHolder, int position, T item);
}
