package com.ralnonia.skb.mcms.ui.user.rb;

import android.view.View;

/**
 * Check change on a row of the bound merchants list: the check box, the row position and the
 * row's merchant. Called for every change of a row that is not the current merchant, whether it
 * was checked or unchecked; the view tells which.
 */
public interface OnCheckedClickListener {
    void onCheckedResult(View view, int position, Object data);
}
