package com.ralnonia.skb.mcms.ui.merch.add.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnonia.skb.mcms.R;

import java.util.List;

/**
 * Base of the ListView adapters in the selection dialogs (regions, banks, branches, managers,
 * dictionary entries): one row per item, showing the item's name in the tv_name view of
 * the given row layout. The list is used as given, so the dialog's click position indexes the
 * caller's own list.
 */
public abstract class SelectListAdapter<T> extends BaseAdapter {
    protected List<T> mData;
    protected Context mContext;
    private final int mLayoutId;

    public SelectListAdapter(List<T> data, Context context, int layoutId) {
        this.mData = data;
        this.mContext = context;
        this.mLayoutId = layoutId;
    }

    /**
     * Text shown for item.
     */
    protected abstract String getItemName(T item);

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T item = getItem(position);
        holder.tvName.setText(item == null ? "" : getItemName(item));
        return convertView;
    }

    private static class ViewHolder {
        TextView tvName;
    }
}
