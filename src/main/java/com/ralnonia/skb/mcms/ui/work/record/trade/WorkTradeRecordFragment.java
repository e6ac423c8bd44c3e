/*
 * Shows paged transaction records for a date range and one of four kinds held in tag, with
 * load-more paging. initData sets both dates to today and makes the first fetch. The radio group,
 * the type dialog and the date dialog change tag or the start date and call fetchData(true), which
 * resets paging, builds the query map and sends one of four presenter requests chosen by tag. The
 * presenter answers through getPosTradeSuccess, getOtherTradeSuccess or getTradeFail. These update
 * totalPageNum, append rows to posList or otherList and bind the matching adapter, so page, tag,
 * isRefresh and totalPageNum are shared across all these steps.
 */
package com.ralnonia.skb.mcms.ui.work.record.trade;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.router.Router;
import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.trade.OtherTradeBean;
import com.ralnonia.skb.mcms.entity.trade.PosTradeBean;
import com.ralnonia.skb.mcms.ui.work.record.TimeChooseDialogFragment;
import com.ralnonia.skb.mcms.ui.work.record.trade.adapter.TradeRecordOtherAdapter;
import com.ralnonia.skb.mcms.ui.work.record.trade.adapter.TradeRecordPosAdapter;
import com.ralnonia.skb.mcms.ui.work.record.trade.detail.WorkTradeOtherDetailActivity;
import com.ralnonia.skb.mcms.ui.work.record.trade.detail.WorkTradePosDetailActivity;
import com.ralnonia.skb.mcms.widget.EmptyView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 描述： 交易流水
 */
public class WorkTradeRecordFragment extends BaseLazyFragment<WorkTradeRecordPresenter> {


    @BindView(R.id.rg_filter_group)
    RadioGroup rgFilterGroup;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.ll_date_chooser)
    AutoLinearLayout llDateChooser;
    @BindView(R.id.rv_trade_record)
    RecyclerView rvTradeRecord;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    EmptyView emptyView;

    private TradeRecordOtherAdapter otherAdapter;
    private TradeRecordPosAdapter posAdapter;
    /**
     * Bundle keys under which the dates now on screen are handed to TimeChooseDialogFragment.
     */
    public static String CURRENT_START_TIME = "start_time";
    public static String CURRENT_END_TIME = "end_time";
    /**
     * Time of the last accepted tap on the date chooser, in milliseconds; it starts at 0, so the
     * first tap is always accepted.
     */
    private long lastClickTime = 0;

    /**
     * Backing lists handed to the adapters; each page's rows are appended here, and both lists are
     * emptied whenever a fetch starts over at page 1.
     */
    private List<OtherTradeBean.ListBean> otherList = new ArrayList<>();
    private List<PosTradeBean.ListBean> posList = new ArrayList<>();
    /**
     * Page number sent with the next request, starting at 1; rows is the page size, and
     * totalPageNum is recomputed from the server total after every successful response.
     */
    private int page = 1;
    private int rows = 10;
    private int totalPageNum;
    /**
     * Chooses which of the four presenter requests fetchData sends; the values used are pos,
     * union, wexin and alipay.
     */
    private String tag = "pos";
    /**
     * Mode of the most recent fetchData call, kept for the success callbacks that arrive later.
     */
    private boolean isRefresh = true;


    @Override
    public void initData(Bundle savedInstanceState) {
        // fetchData reads these texts back with the pattern yyyy-MM-dd, so whatever is written
        // here must stay in that form.
        tvTimeStart.setText(DateUtil.DateToShortStr(new Date()));
        tvTimeEnd.setText(DateUtil.DateToShortStr(new Date()));
        RecyclerViewHelper.init().setRVLinearLayout(getActivity(), rvTradeRecord, refreshLayout);
        // Pull-to-refresh is off, so later pages arrive only through load-more, and a fresh page 1
        // comes only from filter or date changes.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                fetchData(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is advanced before the check: with a total of 25 rows and 10 per page,
                // totalPageNum is 3, so a load-more from page 3 makes page 4 and ends with the
                // toast instead of a request.
                page++;
                if (page <= totalPageNum) {
                    fetchData(false);
                } else {
                    refreshLayout.finishLoadmore();
                    LogUtil.showToast(getContext(), "没有更多了");
                }
            }
        });
        // The first load uses today for both dates and the default tag pos.
        fetchData(true);

    }

    //类型切换
    public void showTypeDialog(MenuItem item) {
        // Picking an entry renames the menu item to the chosen text and maps that text to a tag
        // through getTag.
        CommonDialog.showCommonSelected(getActivity(), "请选择类型", getResources().getStringArray(R.array.trade_type_array),
                (key, value) -> {
                    item.setTitle(value);
                    getTag(value);
                });
    }

    /**
     * Maps a dialog entry to a tag and then always refetches from page 1; text that matches no
     * case keeps the previous tag, so the same kind is loaded again.
     */
    private void getTag(String value) {
        switch (value) {
            case "pos":
                tag = "pos";
                break;
            case "银联":
                tag = "union";
                break;
            case "微信":
                tag = "wexin";
                break;
            case "支付宝":
                tag = "alipay";
                break;
        }
        fetchData(true);
    }

    @Override
    public void bindEvent() {
        super.bindEvent();

        // Each of the four radio buttons sets its tag and restarts from page 1; any other id does
        // nothing.
        rgFilterGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_filter_pos) {
                tag = "pos";
                fetchData(true);
            } else if (checkedId == R.id.rb_filter_union) {
                tag = "union";
                fetchData(true);
            } else if (checkedId == R.id.rb_filter_wexin) {
                tag = "wexin";
                fetchData(true);
            } else if (checkedId == R.id.rb_filter_alipay) {
                tag = "alipay";
                fetchData(true);
            }

        });
        llDateChooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is accepted only if more than 5000 ms have passed since the last accepted
                // one; for example, taps at 0 s and 3 s open one dialog, and the second tap only
                // shows the toast.
                final long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > 5000) {
                    lastClickTime = currentTime;
                    showTimeChooseDialog();
                } else {
                    LogUtil.showToast(getActivity(), "操作频繁，请稍后重试");
                }
            }
        });

    }

    /**
     * Returns paging to page 1 and empties both lists whatever the tag, so the rows of the kind
     * shown before a switch are dropped as well.
     */
    private void resetParams() {
        page = 1;
        //如果父集不为空并且父集长度大于0
        if (null != otherList && otherList.size() > 0) {
            otherList.clear();
        }

        //如果父集不为空并且父集长度大于0
        if (null != posList && posList.size() > 0) {
            posList.clear();
        }
    }

    /**
     * With isRefresh true the request starts at page 1 on empty lists; with false it asks for the
     * page that onLoadMore already advanced and keeps the rows loaded so far.
     */
    private void fetchData(boolean isRefresh) {
        if (isRefresh) {
            resetParams();
        }
        this.isRefresh = isRefresh;

        // 开始日期，截止日期，页数，每页条数
        HashMap<String, String> map = new HashMap<>();
        // Dates are taken from the on-screen text and converted from yyyy-MM-dd to yyyyMMdd before
        // being sent.
        map.put("s_beginDate", DateUtil.fromStrToStr(tvTimeStart.getText().toString(), "yyyy-MM-dd", "yyyyMMdd"));
        map.put("s_endDate", DateUtil.fromStrToStr(tvTimeEnd.getText().toString(), "yyyy-MM-dd", "yyyyMMdd"));
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(rows));

        // A tag outside these four cases sends no request.
        switch (tag) {
            case "pos":
                getP().posTradeInfo(map);
                break;
            case "union":
                getP().upTradeInfo(map);
                break;
            case "wexin":
                getP().weiXinTradeInfo(map);
                break;
            case "alipay":
                getP().aliTradeInfo(map);
                break;
        }

    }

    //显示选择时间dialog
    private void showTimeChooseDialog() {
        TimeChooseDialogFragment timeChooseDialogFragment = new TimeChooseDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CURRENT_START_TIME, tvTimeStart.getText().toString());
        bundle.putString(CURRENT_END_TIME, tvTimeEnd.getText().toString());
        timeChooseDialogFragment.setArguments(bundle);
        timeChooseDialogFragment.setTimeChooseListener((startTime, endTime) -> {
            // Only the chosen start time is checked and applied. The allowed range is computed
            // from the current end date with an offset of -4 through DateUtil.getSpecialMonth.
            // Both DateUtil.diffDate checks must return less than 1 before the start text is
            // updated and page 1 is fetched again; otherwise the toast shows and nothing changes.
            String minDate = DateUtil.getSpecialMonth(tvTimeEnd.getText().toString(), "yyyy-MM-dd", -4);
            if (DateUtil.diffDate(DateUtil.parseDate(minDate), DateUtil.parseDate(startTime)) < 1 && (DateUtil.diffDate(DateUtil.parseDate(startTime), new Date()) < 1)) {
                tvTimeStart.setText(startTime);
                fetchData(true);
            } else {
                LogUtil.showToast(getContext(), "日期范围：近四个月到当日");
            }

        });
        timeChooseDialogFragment.show(getFragmentManager(), "time_choose");
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_trade_record;
    }

    @Override
    public WorkTradeRecordPresenter newP() {
        return new WorkTradeRecordPresenter();
    }

    /**
     * Turns the server total into a page count by ceiling division: a total of 25 with rows 10
     * gives (25 + 9) / 10 = 3, and an empty total counts as 0 pages.
     */
    public void getPosTradeSuccess(PosTradeBean posTradeBean) {
        String total = posTradeBean.getTotal();
        if (TextUtils.isEmpty(total)) {
            total = "0";
        }
        totalPageNum = (Integer.parseInt(total) + rows - 1) / rows;
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        if (posTradeBean.getList() != null && posTradeBean.getList().size() > 0) {
            hideEmptyView();
            // On page 1 the list is cleared and the adapter dropped, so notifyPosDataSetChange
            // builds and attaches a new one; this is how the RecyclerView moves back from the
            // other adapter after a tag change.
            if (page == 1) {
                if (posList != null) {
                    posList.clear();
                    posAdapter = null;
                }
            }
            notifyPosDataSetChange(isRefresh, posTradeBean.getList());
        } else {
            // An empty page hides the list and shows the empty view, leaving any rows already in
            // posList untouched.
            showEmptyView();
        }
    }

    /**
     * Same flow as getPosTradeSuccess, for the union, wexin and alipay responses, which share
     * OtherTradeBean, otherList and otherAdapter.
     */
    public void getOtherTradeSuccess(OtherTradeBean otherTradeBean) {
        String total = otherTradeBean.getTotal();
        if (TextUtils.isEmpty(total)) {
            total = "0";
        }
        totalPageNum = (Integer.parseInt(total) + rows - 1) / rows;
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        if (otherTradeBean.getList() != null && otherTradeBean.getList().size() > 0) {
            hideEmptyView();
            if (page == 1) {
                if (otherList != null) {
                    otherList.clear();
                    otherAdapter = null;
                }
            }
            notifyOtherDataSetChange(isRefresh, otherTradeBean.getList());
        } else {
            showEmptyView();
        }
    }

    /**
     * Appends the new rows to otherList, which the adapter reads from; the adapter is created,
     * attached and given its click handler only when it is null, and otherwise it is just
     * notified.
     */
    public void notifyOtherDataSetChange(boolean isRefresh, List<OtherTradeBean.ListBean> data) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        otherList.addAll(data);
        if (otherAdapter == null) {
            otherAdapter = new TradeRecordOtherAdapter(otherList, getActivity(), R.layout.work_trade_record_list_item);
            RecyclerViewHelper.init().setRVLinearLayout(getActivity(), rvTradeRecord, refreshLayout);
            rvTradeRecord.setAdapter(otherAdapter);
            // Tapping a row opens the detail screen with the fixed type string weixin and the
            // tapped row passed as a Parcelable.
            otherAdapter.setOnItemClickListener((view, position, data1) -> {
                Router.newIntent(getActivity())
                        .to(WorkTradeOtherDetailActivity.class)
                        .putString("type", "weixin")
                        .putParcelable("other", (Parcelable) data1)
                        .launch();
            });
        }
        otherAdapter.notifyDataSetChanged();
    }


    /**
     * Pos counterpart of notifyOtherDataSetChange: rows are appended to posList, and a new adapter
     * is attached only when posAdapter was cleared on page 1 or has never been built.
     */
    public void notifyPosDataSetChange(boolean isRefresh, List<PosTradeBean.ListBean> data) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        posList.addAll(data);
        if (posAdapter == null) {
            posAdapter = new TradeRecordPosAdapter(posList, getActivity(), R.layout.work_trade_record_list_item);
            RecyclerViewHelper.init().setRVLinearLayout(getActivity(), rvTradeRecord, refreshLayout);
            rvTradeRecord.setAdapter(posAdapter);
            posAdapter.setOnItemClickListener((view, position, data1) -> {
                Router.newIntent(getActivity())
                        .to(WorkTradePosDetailActivity.class)
                        .putParcelable("pos", (Parcelable) data1)
                        .launch();
            });
        }
        posAdapter.notifyDataSetChanged();
    }

    private void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setErrorType(4);
        refreshLayout.setVisibility(View.GONE);
    }

    public void getTradeFail() {
        // A failed load-more asks for the same page again next time.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishLoadmore();
    }
}
