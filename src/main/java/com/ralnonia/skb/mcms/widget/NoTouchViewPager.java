package com.ralnonia.skb.mcms.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that ignores swipe gestures. Pages change only through setCurrentItem, e.g. from the
 * bottom tab bar, while touches still reach the pages' own views.
 */
public class NoTouchViewPager extends ViewPager {

    public NoTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never steals the gesture from the child views.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Swipes on the pager itself do not scroll it.
        return false;
    }
}
