/*
 * Shows one status category of the user's reward coupons as a paged list and lets the user cash
 * out the selected ones. initData turns the "tag" argument into a status code, wires up the list
 * and load-more, and then fetches page 1 through the presenter. The presenter answers through
 * queryCashCoupListSuc or queryCashCoupListFail, which share page, totalPageNum and bounty_list
 * with the load-more listener. The extract button collects the adapter's selected items, confirms
 * them in a dialog and asks the presenter to withdraw them; withdrawnSuc then clears the selection
 * and reloads page 1.
 */
package com.ralnonia.skb.mcms.ui.user.coupon.bounty.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.BountyBean;
import com.ralnonia.skb.mcms.entity.LimitBean;
import com.ralnonia.skb.mcms.ui.user.coupon.bounty.adapter.BountyListAdapter;
import com.ralnonia.skb.mcms.widget.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BountyFragment extends BaseLazyFragment<BountyPresenter> {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_layout)
    EmptyView emptyView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.btn_extract)
    Button btnExtract;

    private BountyListAdapter adapter;
    /**
     * This list is only ever cleared or appended to, never reassigned, and each change is followed
     * by notifyDataSetChanged on the adapter built from it.
     */
    List<BountyBean.ListBean> bounty_list = new ArrayList<>();

    /**
     * The 1-based page is sent with every request; load-more raises it, a failed load lowers it
     * again, and a withdraw resets it.
     */
    private int page = 1;
    private int rows = 10;
    private String total;
    private int totalPageNum;
    /**
     * Stays null when the tag matches none of the three values below.
     */
    private String s_couponStatus;

    @Override
    public void initData(Bundle savedInstanceState) {

        RecyclerViewHelper.init().setRVLinearLayout(getActivity(),mRecyclerView,refreshLayout);
        String tag = getArguments().getString("tag");
        // The tag chooses the status code sent as s_couponStatus, and only the "canDo" tab shows
        // the extract button.
        if (!TextUtils.isEmpty(tag)&&tag.equals("canDo")){
            btnExtract.setVisibility(View.VISIBLE);
            s_couponStatus="K";
        }else if ("notCanDo".equals(tag)){
            btnExtract.setVisibility(View.GONE);
            s_couponStatus="W";
        }else if ("overDate".equals(tag)){
            btnExtract.setVisibility(View.GONE);
            s_couponStatus="E";
        }



        // initList runs first, so the adapter exists before queryCashCoupListSuc can use it.
        initList();
        net();

    }
    /**
     * Load-more is switched off because an empty first page leaves nothing to page through.
     */
    private void showNoData() {
        emptyView.setErrorType(6);
        emptyView.setVisibility(View.VISIBLE);
        refreshLayout.setEnableLoadmore(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bounty;
    }

    @Override
    public BountyPresenter newP() {
        return new BountyPresenter();
    }

    public void initList() {
        // Pull-to-refresh is off, so this listener is mainly driven by load-more gestures.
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
                // page is raised before the check: with totalPageNum 3, a fourth load-more makes
                // page 4, so no request is sent and the indicator is closed with a toast.
                page++;
                if (page <= totalPageNum) {
                    net();
                } else {
                    refreshLayout.finishLoadmore();
                    LogUtil.showToast(getContext(), "没有更多了");
                }
            }
        });
        adapter = new BountyListAdapter(bounty_list, getActivity(), R.layout.bounty_list_item);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnReasonClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, Object data) {
                LimitBean.ListBean customer = (LimitBean.ListBean) data;
            }
        });
        adapter.setOnItemClickListener((v, pos, data) -> {

        });
    }


    @OnClick(R.id.btn_extract)
    public void onViewClicked() {
        // Sums the selected coupons and collects their ids. For example, two selected items with
        // amounts "5" and "20" give total_amt 25 and an array of two ids; amounts are parsed as
        // whole numbers.
        HashMap<Integer, BountyBean.ListBean> map=adapter.getSelectedItemMap();
        JsonArray array=new JsonArray();
        long total_amt=0l;
        Iterator<Map.Entry<Integer, BountyBean.ListBean>> car=map.entrySet().iterator();
       while(car.hasNext()){
           Map.Entry<Integer, BountyBean.ListBean> me=car.next();
           BountyBean.ListBean item=me.getValue();
           total_amt=total_amt+Long.parseLong(item.getAmount());
           String temp=item.getCashCouponId();
           array.add(temp);
        }
       // With nothing selected only a toast is shown; otherwise confirming sends the ids to the
       // presenter under "cashCouponIds", and cancelling just closes the dialog.
       if (array.size()>0){
           CommonDialog.showSimpleDialog(getContext(), "温馨提示", "您本次共提现" + array.size() + "张奖励金券，共" + total_amt + "元，将提现到您当前绑定商户的结算卡内", "确认", "取消", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                   dialog.dismiss();
                   HashMap<String, Object> map = new HashMap<>();
                   map.put("cashCouponIds", array);
                   getP().withdrawn(map);
               }
           }, new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                   dialog.dismiss();
               }
           }, true).show();
       }else {
           LogUtil.showToast(getContext(),"请选择要提现的奖励金");
       }

    }


    public void net() {
        HashMap<String, String> map = new HashMap<>();
        map.put("s_couponStatus", s_couponStatus);
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(rows));
        getP().queryCashCoupList(map);
    }

    public void queryCashCoupListSuc(BountyBean bountyBean) {
        total = bountyBean.getTotal();
        // Ceiling division: a total of "23" with rows 10 gives (23 + 9) / 10 = 3 pages, and a
        // total of "0" gives 0.
        totalPageNum = (Integer.parseInt(total) + rows - 1) / rows;
        List<BountyBean.ListBean> list_result = bountyBean.getList();
        if (list_result != null && list_result.size() > 0) {
            // A page 1 replaces the old items, with data or without, so later pages append to the
            // first.
            if (page == 1) {
                if (bounty_list != null) {
                    bounty_list.clear();
                }
            }
            bounty_list.addAll(list_result);
            adapter.notifyDataSetChanged();


        } else if (page == 1) {
            bounty_list.clear();
            adapter.notifyDataSetChanged();
            showNoData();

        }
        refreshLayout.finishLoadmore();
    }

    public void queryCashCoupListFail() {
        // A failed load-more asks for the same page again next time.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishLoadmore();
    }

    /**
     * Clears the selection and reloads page 1, which replaces the list with what the server now
     * returns.
     */
    public void withdrawnSuc(Object object) {
        LogUtil.showToast(getContext(),"提现成功");
        page = 1;
        if(adapter != null){
            adapter.clearMap();
        }
        net();

    }
}
