/*
 * Stand-in for NavigationController of pager-bottom-tab-strip (me.majiajie), not served by any
 * registry here. Holds the tabs built by PageNavigationView, keeps the selection in step with a
 * ViewPager and tells the listeners.
 */
package me.majiajie.pagerbottomtabstrip;

import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {

    private final PageNavigationView view;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private ViewPager viewPager;
    private int selected;

    NavigationController(PageNavigationView view) {
        this.view = view;
        view.showSelected(selected);
    }

    /** Tabs switch the pager's page, and paging moves the tab selection. */
    public void setupWithViewPager(final ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selected) {
                    select(position);
                }
            }
        });
        if (pager.getAdapter() != null && pager.getCurrentItem() != selected) {
            select(pager.getCurrentItem());
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    public int getItemCount() {
        return view.getTabCount();
    }

    public int getSelected() {
        return selected;
    }

    /** Called by a tap on the tab at index and by page changes; a tap on the selected tab repeats. */
    void select(int index) {
        if (index < 0 || index >= getItemCount()) {
            return;
        }
        if (index == selected) {
            for (OnTabItemSelectedListener l : new ArrayList<>(listeners)) {
                l.onRepeat(index);
            }
            return;
        }
        int old = selected;
        selected = index;
        view.showSelected(index);
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
        for (OnTabItemSelectedListener l : new ArrayList<>(listeners)) {
            l.onSelected(index, old);
        }
    }
}
