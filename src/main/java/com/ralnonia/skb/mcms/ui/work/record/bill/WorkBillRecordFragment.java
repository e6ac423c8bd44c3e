/*
 * Shows a paged list of bill records for one of four channels (pos, union, wexin, alipay) over a
 * date range, and hands each query to WorkBillRecordPresenter. The channel lives in tag, which the
 * radio group or the type dialog sets. The range lives in the two date TextViews and is read back
 * whenever a request is built. fetchData builds the request from page, rows and the dates, and the
 * presenter answers through getPosBillSuccess, getOtherBillSuccess or getBillFail. POS records and
 * the other three channels use separate lists and adapters that take turns on the same
 * RecyclerView.
 */
package com.ralnonia.skb.mcms.ui.work.record.bill;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.ralnonia.skb.mcms.entity.bill.OtherBillBean;
import com.ralnonia.skb.mcms.entity.bill.PosBillBean;
import com.ralnonia.skb.mcms.ui.work.record.TimeChooseDialogFragment;
import com.ralnonia.skb.mcms.ui.work.record.bill.adapter.BillRecordOtherAdapter;
import com.ralnonia.skb.mcms.ui.work.record.bill.adapter.BillRecordPosAdapter;
import com.ralnonia.skb.mcms.ui.work.record.bill.detail.WorkBillOtherDetailActivity;
import com.ralnonia.skb.mcms.ui.work.record.bill.detail.WorkBillPosDetailActivity;
import com.ralnonia.skb.mcms.widget.EmptyView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * @describe 电子账单
 */

public class WorkBillRecordFragment extends BaseLazyFragment<WorkBillRecordPresenter> {

    @BindView(R.id.rg_filter_group)
    RadioGroup rgFilterGroup;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.ll_date_chooser)
    AutoLinearLayout llDateChooser;
    @BindView(R.id.rv_bill_record)
    RecyclerView rvBillRecord;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    EmptyView emptyView;

    /**
     * Each adapter is created on the first non-empty page of its channel and dropped on each
     * page-1 response, so the next response reattaches it to the RecyclerView.
     */
    private BillRecordOtherAdapter otherAdapter;
    private BillRecordPosAdapter posAdapter;
    /**
     * Page count rounded up from the last response's total; onLoadMore stops once page passes it.
     * It is zero until the first response arrives.
     */
    private int totalPageNum;
    /**
     * Backs the adapter for union, wexin and alipay, while posList backs the POS adapter; both are
     * emptied on page 1 and appended to on later pages.
     */
    private List<OtherBillBean.ListBean> otherList = new ArrayList<>();
    private List<PosBillBean.ListBean> posList = new ArrayList<>();
    /**
     * Bundle keys under which the current start and end dates are passed to
     * TimeChooseDialogFragment.
     */
    public static String CURRENT_START_TIME = "start_time";
    public static String CURRENT_END_TIME = "end_time";

    /**
     * page is 1-based and is sent with rows as the page size; tag picks which presenter call
     * fetchData makes and starts as pos.
     */
    private int page = 1;
    private int rows = 10;
    private String tag = "pos";
    /**
     * Holds the flag of the latest fetchData call, which is passed on to the notify methods.
     */
    private boolean isRefresh = true;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both ends of the range start at today; fetchData later reads these texts as yyyy-MM-dd.
        tvTimeStart.setText(DateUtil.DateToShortStr(new Date()));
        tvTimeEnd.setText(DateUtil.DateToShortStr(new Date()));
        RecyclerViewHelper.init().setRVLinearLayout(getActivity(), rvBillRecord, refreshLayout);
        // Pull-to-refresh is off, so page 1 is reloaded only by fetchData(true) calls from the
        // filters, the type dialog and the date dialog.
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
                // Example: with totalPageNum 3 and page 3, a load-more makes page 4, which fails
                // the check, so no request is sent and the indicator is stopped here.
                page++;
                if (page <= totalPageNum) {
                    fetchData(false);
                } else {
                    refreshLayout.finishLoadmore();
                    LogUtil.showToast(getContext(), "没有更多了");
                }
            }
        });
        // First load is page 1 of POS records for today.
        fetchData(true);
    }

    /**
     * Lets the user pick a channel from R.array.trade_type_array; the menu item shows the chosen
     * label and getTag maps it to a tag.
     */
    public void showTypeDialog(MenuItem item) {
        CommonDialog.showCommonSelected(getActivity(), "请选择类型", getResources().getStringArray(R.array.trade_type_array), (key, value) -> {
            item.setTitle(value);
            getTag(value);
        });
    }


    /**
     * Maps a label to a tag and always refetches from page 1; a label that matches no case keeps
     * the previous tag.
     */
    private void getTag(String type) {
        switch (type) {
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
        // Each radio button sets its tag and reloads page 1; an id not matched below changes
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
                // Throttles the date dialog: a click within 5000 ms of the last accepted one only
                // shows a toast. Example: after a click accepted at t=0, a click at t=3 s is
                // refused and one at t=6 s opens the dialog.
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > 5 * 1000) {
                    lastClickTime = currentTime;
                    showTimeChooseDialog();
                } else {
                    LogUtil.showToast(getActivity(), "操作频繁，请稍后重试");
                }
            }
        });
    }

    /**
     * Time in milliseconds of the last click that opened the date dialog; the starting value of 0
     * lets the first click through.
     */
    private long lastClickTime = 0;

    /**
     * Resets paging to page 1 and empties the lists, so a new channel or date range does not
     * append to old rows.
     */
    private void resetParams() {
        page = 1;
        if (posList != null && otherList.size() > 0) {
            otherList.clear();
        }
        if (posList != null && posList.size() > 0) {
            posList.clear();
        }
    }

    /**
     * A flag of true starts a new query from page 1 with the lists cleared; false loads the
     * current page and appends it. The request always carries both dates, page and rows, and an
     * unknown tag sends nothing.
     */
    private void fetchData(boolean flag) {
        if (flag) resetParams();
        isRefresh = flag;
        HashMap<String, String> map = new HashMap<>();
        map.put("s_beginDate", DateUtil.fromStrToStr(tvTimeStart.getText().toString(), "yyyy-MM-dd", "yyyyMMdd"));
        map.put("s_endDate", DateUtil.fromStrToStr(tvTimeEnd.getText().toString(), "yyyy-MM-dd", "yyyyMMdd"));
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(rows));
        switch (tag) {
            case "pos":
                getP().posBillInfo(map);
                break;
            case "union":
                getP().upBillInfo(map);
                break;
            case "wexin":
                getP().wxBillInfo(map);
                break;
            case "alipay":
                getP().aliBillInfo(map);
                break;
        }
    }

    /**
     * Opens the date dialog with the shown range filled in; only the returned start date is
     * applied, and tvTimeEnd keeps its text.
     */
    private void showTimeChooseDialog() {
        TimeChooseDialogFragment timeChooseDialogFragment = new TimeChooseDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CURRENT_START_TIME, tvTimeStart.getText().toString());
        bundle.putString(CURRENT_END_TIME, tvTimeEnd.getText().toString());
        timeChooseDialogFragment.setArguments(bundle);
        timeChooseDialogFragment.setTimeChooseListener(new TimeChooseDialogFragment.TimeChooseListener() {
            @Override
            public void returnChooseDate(String startTime, String endTime) {
                // The start date must lie between four months before the end date and today
                String minDate = DateUtil.getSpecialMonth(tvTimeEnd.getText().toString(), "yyyy-MM-dd", -4);
                if (DateUtil.diffDate(DateUtil.parseDate(minDate), DateUtil.parseDate(startTime)) >= 1 || DateUtil.diffDate(DateUtil.parseDate(startTime), new Date()) >= 1) {
                    LogUtil.showToast(getContext(), "日期范围：近四个月到当日");
                } else {
                    tvTimeStart.setText(startTime);
                    fetchData(true);
                }
            }
        });
        timeChooseDialogFragment.show(getFragmentManager(), "time_choose");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_bill_record;
    }

    @Override
    public WorkBillRecordPresenter newP() {
        return new WorkBillRecordPresenter();
    }

    /**
     * Handles a union, wexin or alipay response. Example: a total of 23 with rows 10 gives (23 +
     * 9) / 10 = 3 pages, and a null or empty total counts as 0. A total that is not a decimal
     * integer makes Integer.parseInt throw.
     */
    public void getOtherBillSuccess(OtherBillBean otherBillBean) {
        String total = otherBillBean.getTotal();
        if (TextUtils.isEmpty(total)) total = "0";
        totalPageNum = (Integer.parseInt(total) + rows - 1) / rows;
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // A null or empty list hides the refresh layout and shows the empty view instead.
        if (otherBillBean.getList() == null || otherBillBean.getList().size() <= 0) {
            showEmptyView();
        } else {
            hideEmptyView();
            // A first page drops the list and adapter, so a new adapter is attached; later pages
            // are appended.
            if (page == 1 && otherList != null) {
                otherList.clear();
                otherAdapter = null;
            }
            notifyOtherDataSetChange(isRefresh, otherBillBean.getList());
        }
    }

    /**
     * Appends data to otherList and, if no adapter is attached, creates one with a vertical layout
     * manager, then redraws. Tapping a row opens the detail screen with the current tag as type
     * and the row as a Parcelable.
     */
    public void notifyOtherDataSetChange(boolean isRefresh, List<OtherBillBean.ListBean> data) {
        otherList.addAll(data);
        if (otherAdapter == null) {
            otherAdapter = new BillRecordOtherAdapter(otherList, getActivity(), R.layout.work_bill_list_item);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rvBillRecord.setLayoutManager(manager);
            rvBillRecord.setAdapter(otherAdapter);
            otherAdapter.setOnItemClickListener((view, position, data1) -> {
                Router.newIntent(getActivity()).to(WorkBillOtherDetailActivity.class)
                        .putString("type", tag)
                        .putParcelable("other", (Parcelable) data1)
                        .launch();
            });
        }
        otherAdapter.notifyDataSetChanged();
    }

    /**
     * POS counterpart of getOtherBillSuccess, using posList and posAdapter with the same page
     * arithmetic and the same empty handling.
     */
    public void getPosBillSuccess(PosBillBean posBillBean) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        String total = posBillBean.getTotal();
        if (TextUtils.isEmpty(total)) total = "0";
        totalPageNum = (Integer.parseInt(total) + rows - 1) / rows;
        if (posBillBean.getList() == null || posBillBean.getList().size() <= 0) {
            showEmptyView();
        } else {
            hideEmptyView();
            if (page == 1 && posList != null) {
                posList.clear();
                posAdapter = null;
            }
            notifyPosDataSetChange(isRefresh, posBillBean.getList());
        }
    }

    /**
     * POS counterpart of notifyOtherDataSetChange; the detail screen gets only the row, under the
     * key pos.
     */
    public void notifyPosDataSetChange(boolean isRefresh, List<PosBillBean.ListBean> data) {
        posList.addAll(data);
        if (posAdapter == null) {
            posAdapter = new BillRecordPosAdapter(posList, getActivity(), R.layout.work_bill_list_item);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rvBillRecord.setLayoutManager(manager);
            rvBillRecord.setAdapter(posAdapter);

            posAdapter.setOnItemClickListener((view, position, data1) -> {
                Router.newIntent(getActivity()).to(WorkBillPosDetailActivity.class).putParcelable("pos", (Parcelable) data1).launch();
            });
        }
        posAdapter.notifyDataSetChanged();
    }

    private void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The refresh layout is hidden as well, so load-more cannot be reached until a non-empty
     * response calls hideEmptyView.
     */
    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setErrorType(4);
        refreshLayout.setVisibility(View.GONE);
    }

    /**
     * The presenter calls this on any request error; only the load-more indicator is stopped here.
     */
    public void getBillFail() {
        // A failed load-more asks for the same page again next time.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishLoadmore();
    }
}
