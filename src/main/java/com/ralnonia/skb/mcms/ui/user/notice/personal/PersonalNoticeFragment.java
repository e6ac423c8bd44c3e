/*
 * Shows the logged-in user's notices of type "02" as a list that grows ten rows at a time.
 * requestNotice sends the page counter, page size, login name and type to the presenter, which
 * calls back getCommonNoticesSuccess or getCommonNoticesFail. Those callbacks, the load-more
 * listener and onResume share the page counter, page total and row list. A first page replaces the
 * rows and a later page appends. Tapping a row opens NoticeDetailActivity with that row's fields.
 */
package com.ralnonia.skb.mcms.ui.user.notice.personal;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.router.Router;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.NoticeBean;
import com.ralnonia.skb.mcms.ui.user.notice.adapter.NoticeAdapter;
import com.ralnonia.skb.mcms.ui.user.notice.detail.NoticeDetailActivity;
import com.ralnonia.skb.mcms.widget.EmptyView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonalNoticeFragment extends BaseLazyFragment<PersonalNoticePresent> {
    @BindView(R.id.rlv_notice)
    RecyclerView rlvNotice;
    @BindView(R.id.ll_notice_limit)
    AutoLinearLayout llNoticeLimit;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    EmptyView emptyView;
    private NoticeAdapter mAdapter;
    /**
     * 1-based number of the page last asked for; load-more raises it and a failed load-more lowers
     * it again.
     */
    private int page = 1;
    private int rows = 10;
    /**
     * Stays 0 until a response arrives, so a load-more before then steps back without a request.
     */
    private int totalPageNum;

    List<NoticeBean.ListBean> dataBeanList = new ArrayList<>();


    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter exists before the first request goes out.
        mAdapter = new NoticeAdapter(dataBeanList, getActivity(), R.layout.notice_item);
        requestNotice();
        RecyclerViewHelper.init().setRVLinearLayout(getActivity(), rlvNotice, refreshLayout);
        rlvNotice.setAdapter(mAdapter);
        // NoticeDetailActivity reads these four extras back under the same keys.
        mAdapter.setmOnItemClickListener((view, position, data) -> {
            NoticeBean.ListBean item = (NoticeBean.ListBean)data;
            Router.newIntent(getActivity())
                    .putString("notice_id",item.getNoticeId())
                    .putString("notice_date",item.getStartTime())
                    .putString("notice_title",item.getTitle())
                    .putString("notice_content",item.getContent())
                    .to(NoticeDetailActivity.class)
                    .launch();

        });
        mAdapter.notifyDataSetChanged();
        // Pull-down refresh is off, and onRefresh only calls super without touching the page
        // counter.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
            }

            // With 15 notices there are 2 pages: the first load-more fetches page 2, and the next
            // raises page to 3, steps it back and shows a toast.
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                if (page <= totalPageNum) {
                    requestNotice();
                } else {
                    page--;
                    refreshLayout.finishLoadmore();
                    LogUtil.showToast(getContext(), "没有更多了");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks for page 1 again, and its result replaces all rows loaded so far.
        page = 1;
        requestNotice();
    }

    private void requestNotice() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(rows));
        String loginName = PreferenceUtil.getInstance(getContext()).getString("loginname", "");
        map.put("s_loginName", loginName);
        // The only parameter that differs from the common list is this type.
        map.put("s_ntype", "02");
        getP().getCommonNotices(map);
    }

    /**
     * Shows the empty view and turns load-more off, so an empty first page cannot be paged past.
     */
    private void showNoData(){
        emptyView.setErrorType(5);
        emptyView.setVisibility(View.VISIBLE);
        refreshLayout.setEnableLoadmore(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice_list;
    }

    @Override
    public PersonalNoticePresent newP() {
        return new PersonalNoticePresent();
    }

    public void getCommonNoticesSuccess(NoticeBean bean) {
        if (bean != null) {
            // Ceiling division of the total by rows: 15 gives (15 + 9) / 10 = 2 pages.
            totalPageNum = (Integer.parseInt(bean.getTotal()) + rows - 1) / rows;
            if (bean.getList() != null && !bean.getList().isEmpty()) {
                // The empty view is hidden and load-more turned back on only when page 1 has rows.
                if (page == 1) {
                    dataBeanList.clear();
                    emptyView.setVisibility(View.GONE);
                    refreshLayout.setEnableLoadmore(true);
                }
                dataBeanList.addAll(bean.getList());
                mAdapter.notifyDataSetChanged();
            } else {
                // An empty later page leaves the rows already shown; only an empty first page
                // clears them.
                if (page == 1) {
                    dataBeanList.clear();
                    mAdapter.notifyDataSetChanged();
                    showNoData();
                }
            }
        }
        // Closes the load-more spinner for every response, a null bean included.
        refreshLayout.finishLoadmore();
    }

    public void getCommonNoticesFail() {
        // A failed load-more asks for the same page again next time.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishLoadmore();
    }
}
