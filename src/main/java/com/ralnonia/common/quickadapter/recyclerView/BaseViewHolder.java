package com.ralnonia.common.quickadapter.recyclerView;

import android.util.SparseArray;
import android.view.View;

/**
 * RecyclerView row holder that finds the row's views by id once and keeps them.
 */
public class BaseViewHolder extends BH {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getItemView() {
        return itemView;
    }
}
