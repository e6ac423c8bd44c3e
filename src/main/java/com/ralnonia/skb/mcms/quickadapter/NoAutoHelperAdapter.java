package com.ralnonia.skb.mcms.quickadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter like common's HelperAdapter, for rows whose layout is used at its own
 * sizes, without any screen-size adaptation: rows are inflated from the layout given to the
 * constructor and filled by the subclass in HelperBindData. The list stays the caller's, so
 * changes show after notifyDataSetChanged.
 */
public abstract class NoAutoHelperAdapter<T> extends RecyclerView.Adapter<NoAutoHelperViewHolder> {
    protected final Context mContext;
    protected final List<T> mList;
    protected final int[] layoutIds;
    private final LayoutInflater inflater;

    public NoAutoHelperAdapter(List<T> data, Context context, int... layoutIds) {
        this.mList = data == null ? new ArrayList<>() : data;
        this.mContext = context;
        this.layoutIds = layoutIds;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public NoAutoHelperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutIds == null || layoutIds.length == 0) {
            throw new IllegalStateException("NoAutoHelperAdapter needs a layout id");
        }
        View itemView = inflater.inflate(layoutIds[viewType], parent, false);
        return new NoAutoHelperViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull NoAutoHelperViewHolder holder, int position) {
        HelperBindData(holder, position, position < mList.size() ? mList.get(position) : null);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Fills the row at position with item.
     */
    protected abstract void HelperBindData(NoAutoHelperViewHolder viewHolder, int position, T item);
}
