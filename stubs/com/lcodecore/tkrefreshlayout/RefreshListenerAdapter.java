/*
 * Stand-in for tkrefreshlayout's RefreshListenerAdapter (not served here): what a
 * TwinklingRefreshLayout reports. Override the calls you need; both do nothing by default.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    /**
     * The user pulled the list down from its top; call finishRefreshing() when done.
     */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /**
     * The user pulled the list up from its end; call finishLoadmore() when done.
     */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
