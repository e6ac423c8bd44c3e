package com.ralnonia.skb.mcms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that reports when the content reaches its top or its bottom. Each edge is reported
 * once per arrival, not on every scroll step.
 */
public class MyScrollView extends ScrollView {

    public interface ScrollListener {
        void onScrolledToBottom();

        void onScrolledToTop();
    }

    private static final int EDGE_NONE = 0;
    private static final int EDGE_TOP = 1;
    private static final int EDGE_BOTTOM = 2;

    private ScrollListener scrollListener;
    /**
     * Edge reported last, so the same edge is not reported again until the view has left it.
     */
    private int lastEdge = EDGE_TOP;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int edge = EDGE_NONE;
        View child = getChildAt(0);
        if (t <= 0) {
            edge = EDGE_TOP;
        } else if (child != null && t + getHeight() >= child.getMeasuredHeight()) {
            edge = EDGE_BOTTOM;
        }
        if (edge != lastEdge) {
            lastEdge = edge;
            if (scrollListener != null) {
                if (edge == EDGE_TOP) {
                    scrollListener.onScrolledToTop();
                } else if (edge == EDGE_BOTTOM) {
                    scrollListener.onScrolledToBottom();
                }
            }
        }
    }
}
