package com.ralnonia.common.quickadapter.recyclerView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list the caller keeps: rows are inflated from the layout given to
 * the constructor and filled by the subclass in HelperBindData. Changes to the list show after
 * notifyDataSetChanged.
 */
public abstract class HelperAdapter<T> extends RecyclerView.Adapter<HelperViewHolder> {
    protected final Context mContext;
    protected final List<T> mList;
    protected final int[] layoutIds;
    private final LayoutInflater inflater;

    public HelperAdapter(List<T> data, Context context, int... layoutIds) {
        this.mList = data == null ? new ArrayList<>() : data;
        this.mContext = context;
        this.layoutIds = layoutIds;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public HelperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutIds == null || layoutIds.length == 0) {
            throw new IllegalStateException("HelperAdapter needs a layout id");
        }
        View itemView = inflater.inflate(layoutIds[viewType], parent, false);
        return new HelperViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HelperViewHolder holder, int position) {
        HelperBindData(holder, position, position < mList.size() ? mList.get(position) : null);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Fills the row at position with item.
     */
    protected abstract void HelperBindData(HelperViewHolder viewHolder, int position, T item);
}
