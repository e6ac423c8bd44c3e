/*
 * Sets up a RecyclerView in one of several fixed ways, and every public method sets a vertical or
 * grid layout manager and a DefaultItemAnimator. Some methods also add divider decorations, and
 * one overload adds a pull-to-refresh header and footer to a TwinklingRefreshLayout. The class
 * keeps no state besides its lazily created singleton, so callers get it through init() and call
 * the setup method that fits the screen. Each method works only on the views passed in, and
 * because decorations accumulate it should run once per RecyclerView.
 */
package com.ralnonia.common.quickadapter.inter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.ralnonia.common.R;
import com.ralnonia.common.widget.CItemDivider;
import com.ralnonia.common.widget.RecyclerViewDivider;
import com.ralnonia.common.widget.RyxGridDivider;

public class RecyclerViewHelper {

    /**
     * Shared instance created by the first init() call, and since the class has no other fields
     * every caller gets the same behaviour.
     */
    static RecyclerViewHelper recyclerViewHelper;

    private RecyclerViewHelper() {

    }

    public static RecyclerViewHelper init() {
        if (recyclerViewHelper == null) {
            recyclerViewHelper = new RecyclerViewHelper();
        }
        return recyclerViewHelper;
    }


    /**
     * Sets up a vertical list inside a TwinklingRefreshLayout. The RecyclerView gets its manager
     * and animator, and the refresh layout gets a SinaRefreshView header for pulling down and a
     * LoadingView footer for the bottom.
     */
    public void setRVLinearLayout(Context mContext, RecyclerView recyclerView, TwinklingRefreshLayout refreshLayout) {
        //设置layoutManager
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        //设置item动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.drawable.abc_icon_down_arrow);
        // 0xff745D5C is an ARGB int, and its leading ff makes the header text fully opaque.
        headerView.setTextColor(0xff745D5C);
        refreshLayout.setHeaderView(headerView);
        //上拉（底部布局）
        LoadingView loadingView = new LoadingView(mContext);
        refreshLayout.setBottomView(loadingView);

    }

    /**
     * Grid with spanCount spans, with dividers drawn by two RecyclerViewDivider decorations that
     * differ only in their orientation argument and both use 2 and the grid_grey_line colour.
     * addItemDecoration appends rather than replaces, so calling this twice on the same
     * RecyclerView stacks four dividers.
     */
    public void setRVGridLayout(Context mContext, RecyclerView recyclerView, int spanCount) {
        //设置layoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        //设置item动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //设置divider
        RecyclerViewDivider divider = new RecyclerViewDivider(mContext,
                RecyclerView.HORIZONTAL, 2, ContextCompat.getColor(mContext, R.color.grid_grey_line));   //RecyclerViewDivider：是自定义的分割线
        recyclerView.addItemDecoration(divider);//RecyclerView设置分割线
        divider = new RecyclerViewDivider(mContext,
                RecyclerView.VERTICAL, 2, ContextCompat.getColor(mContext, R.color.grid_grey_line));
        recyclerView.addItemDecoration(divider);//RecyclerView设置分割线
    }

    /**
     * Grid variant with a single RyxGridDivider, whose drawable is set to divider_bg before the
     * decoration is attached.
     */
    public void setHomeRVGridLayout(Context mContext, RecyclerView recyclerView, int spanCount) {
        //设置layoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        //设置item动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //设置divider
        RyxGridDivider divider = new RyxGridDivider(mContext);
        divider.setmDivider(mContext.getResources().getDrawable(R.drawable.divider_bg));
        recyclerView.addItemDecoration(divider);//RecyclerView设置分割线
    }

    /**
     * Same manager and animator as setRVGridLayout, but no item decoration is added.
     */
    public void setRVGridNoDivider(Context mContext, RecyclerView recyclerView, int spanCount) {
        //设置layoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        //设置item动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());


    }

    /**
     * Plain vertical list without refresh views or dividers, and unlike the three-argument
     * overload it changes nothing but the RecyclerView.
     */
    public void setRVLinearLayout(Context mContext, RecyclerView recyclerView) {
        //设置layoutManager
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        //设置item动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * Vertical list with a CItemDivider built from the c_recyclerview_divide drawable, and each
     * repeated call adds one more divider.
     */
    public void setRVDividerLinearLayout(Context mContext, RecyclerView recyclerView) {
        //设置layoutManager
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new CItemDivider(mContext, R.drawable.c_recyclerview_divide));
        //设置item动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());

    }
}
