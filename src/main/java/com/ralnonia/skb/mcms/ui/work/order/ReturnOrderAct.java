/*
 * Shows a paged list of return orders, asking the presenter for pages of ten rows and appending
 * each page to the list the adapter draws from. Pull-to-refresh is off and only load-more is on.
 * Each load-more asks for the next page until the page count worked out from the server's total is
 * reached, and a failed request steps the page back. Tapping a row's upload area opens the
 * handling screen unless the order's status blocks it, and tapping a rejected status shows the
 * reason in a dialog.
 */
package com.ralnonia.skb.mcms.ui.work.order;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.ReturnOrderBean;
import com.ralnonia.skb.mcms.ui.work.order.adapter.ReturnOrderAdapter;
import com.ralnonia.skb.mcms.ui.work.order.deal.DealOrderAct;
import com.ralnonia.skb.mcms.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class ReturnOrderAct extends BaseActivity<ReturnOrderPresenter> {

    @BindView(R.id.tv_not_data)
    TextView tv_not_data;

    @BindView(R.id.empty_layout)
    EmptyView emptyView;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * The adapter holds this same list, so new pages are added here and the adapter is then told
     * to redraw; the list object is never replaced.
     */
    List<ReturnOrderBean.ListBean> list = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private ReturnOrderAdapter adapter;
    private int page = 1;
    private int rows = 10;
    /**
     * Stays 0 until the first non-empty page arrives, so any load-more before then is refused.
     */
    private int totalPageNum;


    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        setTitleName("调退单处理");
        RecyclerViewHelper.init().setRVLinearLayout(this, mRecyclerView, refreshLayout);
        initList();
        net();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_order;
    }

    @Override
    public ReturnOrderPresenter newP() {
        return new ReturnOrderPresenter();
    }

    public void initList() {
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
                // Example: with totalPageNum 3 and page 3, page becomes 4 and fails the check. It
                // is set back to 3 and the loader closes with a toast, so a later attempt runs the
                // same check again.
                page++;
                if (page <= totalPageNum) {
                    net();
                } else {
                    page--;
                    refreshLayout.finishLoadmore();
                    LogUtil.showToast(ReturnOrderAct.this, "没有更多了");
                }
            }
        });
        adapter = new ReturnOrderAdapter(list, this, R.layout.return_order_list_item);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setUploadOnItemClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                ReturnOrderBean.ListBean item_bean = (ReturnOrderBean.ListBean) data;
                String oper_status = item_bean.getOperStatus();
                // Status "1" or "2" blocks handling, and the toast joins the error type name with
                // the status name. Any other status opens DealOrderAct with getErrLs as "id", plus
                // merchId and errType.
                if (oper_status.equals("2") || oper_status.equals("1")) {
                    String errTypeName = item_bean.getErrTypeName();
                    String msg = "当前" + errTypeName + item_bean.getOperStatusName() + ",不能操作";
                    LogUtil.showToast(ReturnOrderAct.this, msg);
                } else {
                    Intent intent = new Intent(ReturnOrderAct.this, DealOrderAct.class);
                    intent.putExtra("id", item_bean.getErrLs());
                    intent.putExtra("merchId", item_bean.getMerchId());
                    intent.putExtra("errType", item_bean.getErrType());
                    startActivity(intent);
                }
            }
        });
        adapter.setItemReasonClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                ReturnOrderBean.ListBean item_bean = (ReturnOrderBean.ListBean) data;
                // The dialog shows the order's operMemo with a single confirm button; both button
                // listeners only dismiss it.
                CommonDialog.showSimpleDialog(ReturnOrderAct.this, "驳回原因", item_bean.getOperMemo(), "确认", "",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, true);
            }
        });
        // Plain row taps get an empty listener, so they do nothing.
        adapter.setOnItemClickListener((view, position, data) -> {
        });
    }

    private void net() {
        // The presenter reports back through getListSuccess or getListFail.
        getP().getRetrunOrderList(String.valueOf(page), String.valueOf(rows));
    }

    public void getListSuccess(ReturnOrderBean bean) {
        // A null or empty page adds nothing, so rows already on screen stay shown.
        if (bean != null && bean.getList() != null && bean.getList().size() != 0) {
            // Rounds up: a total of 23 with rows 10 gives (23 + 9) / 10 = 3 pages.
            totalPageNum = (bean.getTotal() + rows - 1) / rows;
            list.addAll(bean.getList());
            adapter.notifyDataSetChanged();
            refreshLayout.finishLoadmore();
        }
        // The empty view takes the list's place only when no rows have been loaded at all.
        if (list.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setErrorType(4);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

    }

    public void getListFail() {
        // A failed load-more asks for the same page again next time.
        if (page > 1) {
            page--;
        }
        // Closes the loading indicator whether the failed request was for the first page or a
        // later one.
        refreshLayout.finishLoadmore();
    }
}
