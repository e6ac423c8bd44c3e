package com.ralnonia.skb.mcms.ui.work.custom.adapter;

/**
 * Callback interface to notify when a group is expanded.
 *
 */
public interface onGroupExpandedListener {

    /**
     * Notifies that a group has been expanded.
     *
     * @param groupPosition
     *            the position of the expanded group.
     */
    public void onGroupExpanded(int groupPosition);

}
