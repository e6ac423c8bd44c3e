/*
 * Abstract RecyclerView.ViewHolder base that only hands the item view to the superclass.
 */
package com.ralnonia.common.quickadapter.recyclerView;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BH extends RecyclerView.ViewHolder {
    public BH(View itemView) {
        super(itemView);
    }

}
