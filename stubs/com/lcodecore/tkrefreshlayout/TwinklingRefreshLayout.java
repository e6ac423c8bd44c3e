/*
 * Stand-in for tkrefreshlayout's TwinklingRefreshLayout (not served here). A FrameLayout around a
 * list: pulling the list down past its top starts a refresh, pulling it up past its end starts a
 * load-more (each when enabled); the listener is told, the header or footer view shows, and
 * finishRefreshing()/finishLoadmore() end it.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private final int triggerDistance;

    private RefreshListenerAdapter listener;
    private View headerView;
    private View bottomView;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;

    private float downY;
    private int dragDirection; // 1 pulling down, -1 pulling up, 0 none

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setHeaderView(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        if (header != null) {
            header.setVisibility(refreshing ? VISIBLE : GONE);
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
    }

    public void setBottomView(View bottom) {
        if (bottomView != null) {
            removeView(bottomView);
        }
        bottomView = bottom;
        if (bottom != null) {
            bottom.setVisibility(loadingMore ? VISIBLE : GONE);
            addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void finishRefreshing() {
        refreshing = false;
        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
    }

    public void finishLoadmore() {
        loadingMore = false;
        if (bottomView != null) {
            bottomView.setVisibility(GONE);
        }
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != bottomView) {
                return child;
            }
        }
        return null;
    }

    private boolean busy() {
        return refreshing || loadingMore;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (detectDrag(ev.getY() - downY)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Starts a drag when the finger moved past the touch slop towards an enabled action the list
     * cannot scroll in itself.
     */
    private boolean detectDrag(float dy) {
        if (busy()) {
            return false;
        }
        View content = getContent();
        if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
            dragDirection = 1;
        } else if (dy < -touchSlop && enableLoadmore && (content == null || !content.canScrollVertically(1))) {
            dragDirection = -1;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContent();
        float dy = ev.getY() - downY;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Reached only when the list did not take the touch (e.g. it is empty).
            downY = ev.getY();
            dragDirection = 0;
            return enableRefresh || enableLoadmore;
        }
        if (dragDirection == 0 && !(ev.getActionMasked() == MotionEvent.ACTION_MOVE && detectDrag(dy))) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (content != null) {
                    float pulled = dragDirection > 0 ? Math.max(0, dy) : Math.min(0, dy);
                    content.setTranslationY(pulled / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (content != null) {
                    content.setTranslationY(0);
                }
                if (Math.abs(dy) >= triggerDistance) {
                    if (dragDirection > 0) {
                        startRefresh();
                    } else {
                        startLoadMore();
                    }
                }
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                dragDirection = 0;
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        refreshing = true;
        if (headerView != null) {
            headerView.setVisibility(VISIBLE);
            headerView.bringToFront();
        }
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loadingMore = true;
        if (bottomView != null) {
            bottomView.setVisibility(VISIBLE);
            bottomView.bringToFront();
        }
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }
}
