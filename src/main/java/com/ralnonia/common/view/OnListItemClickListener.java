package com.ralnonia.common.view;

import android.view.View;

/**
 * Click on a list row (or a view in it): the view, the row position and the row's data.
 */
public interface OnListItemClickListener {
    void onItemClick(View view, int position, Object data);
}
