/*
 * Shows a paged list of limit applications. initData sets up the RecyclerView, the refresh layout
 * and the adapter, then requests page 1 through AddLimitListPresenter. The presenter answers
 * through getListSuccess or getListFail. The activity keeps the current page, the page size and
 * the total page count. It shares one list instance with the adapter, which it fills in place
 * before calling notifyDataSetChanged. Load-more fetches the next page only while more pages
 * remain.
 */
package com.ralnonia.skb.mcms.ui.work.limit.list;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.LimitBean;
import com.ralnonia.skb.mcms.ui.work.limit.adapter.AddLimitListAdapter;
import com.ralnonia.skb.mcms.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class AddLimitListAct extends BaseActivity<AddLimitListPresenter> {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    EmptyView emptyView;
    @BindView(R.id.tv_not_data)
    TextView tv_not_data;
    /**
     * Backing list handed to the adapter; it is cleared and appended to but never reassigned, so
     * the adapter keeps seeing the same instance.
     */
    List<LimitBean.ListBean> list = new ArrayList<>();
    private AddLimitListAdapter adapter;
    private int page = 1;
    /**
     * Page size sent with every request and used again to turn the server's total into a page
     * count.
     */
    private int rows = 10;
    /**
     * Stays 0 until a non-empty response arrives, so any load-more before that ends with the
     * no-more toast.
     */
    private int totalPageNum;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleName("提额申请列表");
        RecyclerViewHelper.init().setRVLinearLayout(this, mRecyclerView,refreshLayout);
        initList();
        net();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_limit_list;
    }

    @Override
    public AddLimitListPresenter newP() {
        return new AddLimitListPresenter();
    }

    public void initList() {
        // Pull-to-refresh is off, so paging advances only through load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                net();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // With totalPageNum 3, load-more on page 2 requests page 3. On page 3 it stops
                // without a request.
                if (page < totalPageNum) {
                    page++;
                    net();
                } else {
                    // finishLoadmore must be called on this path too, or the load-more indicator
                    // would keep spinning.
                    refreshLayout.finishLoadmore();
                    LogUtil.showToast(AddLimitListAct.this, "没有更多了");
                }


            }
        });
        adapter = new AddLimitListAdapter(list, this, R.layout.add_limit_list_item);
        mRecyclerView.setAdapter(adapter);
        // Runs while the list is still empty; rows appear only after getListSuccess fills the
        // list.
        adapter.notifyDataSetChanged();
        adapter.setOnReasonClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // The cast depends on the adapter passing the row's ListBean as data.
                LimitBean.ListBean item = (LimitBean.ListBean) data;
                // Both buttons only dismiss the dialog, which shows the item's audit remark.
                CommonDialog.showSimpleDialog(AddLimitListAct.this,
                        "驳回原因",
                        item.getAuditRemark(),
                        "确认",
                        "取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        },
                        true);
            }
        });
        adapter.setOnItemClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {

            }
        });
    }

    private void net() {
        getP().getAddLimitList(String.valueOf(page),String.valueOf(rows));
    }

    public void getListSuccess(LimitBean bean) {
        // An empty first page shows the empty view. An empty later page keeps the rows already
        // loaded and leaves totalPageNum unchanged.
        if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
            if (page == 1) {
                showEmptyView();
            } else {
                hideEmptyView();
            }
            refreshLayout.finishLoadmore();
        } else {
            hideEmptyView();
            // Ceiling division: a total of 25 with rows 10 gives (25 + 9) / 10 = 3 pages.
            totalPageNum = (bean.getTotal() + rows - 1) / rows;

            if (page == 1) {
                // Page 1 replaces the contents; later pages append.
                list.clear();
            }
            list.addAll(bean.getList());

            adapter.notifyDataSetChanged();
            refreshLayout.finishLoadmore();

        }
    }


    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setErrorType(4);
        mRecyclerView.setVisibility(View.GONE);
    }

    private void hideEmptyView() {
        // tv_not_data is hidden here but never shown again by this class.
        tv_not_data.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    public void getListFail() {
        // A failed load-more asks for the same page again next time.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishLoadmore();
    }
}
