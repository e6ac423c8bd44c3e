/*
 * Stand-in for OnTabItemSelectedListener of pager-bottom-tab-strip (me.majiajie), not served by
 * any registry here. Told when another tab gets selected, or the selected one is tapped again.
 */
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {

    void onSelected(int index, int old);

    void onRepeat(int index);
}
