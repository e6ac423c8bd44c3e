/*
 * Robolectric tests drive the trade and settlement records. They cover the two tabs of
 * WorkRecordActivity, its channel filter buttons, the start-date dialog, paging and the detail
 * screens each row opens. They also cover the separate settlement and trade screens, where a
 * toolbar item picks the channel. The expected rows are dated relative to today, so dates are
 * computed at run time with Calendar and DateUtil. Helpers read a TextView, look for text in any
 * row, turn the date wheels, compute a date some days back and select a tab.
 */
package com.ralnonia.skb.mcms.ui.work.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralnonia.common.utils.DateUtil;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.widget.RyxDatePickerWidget;
import com.ralnonia.skb.mcms.ui.work.WorkTabAccess;
import com.ralnonia.skb.mcms.ui.work.record.bill.detail.WorkBillOtherDetailActivity;
import com.ralnonia.skb.mcms.ui.work.record.bill.detail.WorkBillPosDetailActivity;
import com.ralnonia.skb.mcms.ui.work.record.trade.detail.WorkTradeOtherDetailActivity;
import com.ralnonia.skb.mcms.ui.work.record.trade.detail.WorkTradePosDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class WorkRecordJobTest {

    /**
     * Casts the view, so it works only for ids that resolve to a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Whether some row shows the text (other jobs, such as QR collection, add today's trades to the stand-in). */
    private static boolean any(RecyclerView rv, String text) {
        // Re-checks the adapter on each pass, and returns false when there is no adapter yet.
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            if (WorkTabAccess.shows(rv, i, text)) return true;
        }
        return false;
    }

    @Test
    public void tradeRecordsOpenTheirDetails() {
        MainTabActivity main = WorkTabAccess.open();
        WorkRecordActivity records = WorkTabAccess.tap(main, "交易查询", WorkRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.rv_trade_record);
        // The adapter can still be null when the wait starts, so it is checked before the count.
        Jobs.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        String today = DateUtil.DateToShortStr(new Date());
        // The start date defaults to today.
        assertEquals(today, text(records, R.id.tv_time_start));
        assertTrue(WorkTabAccess.shows(rv, 0, "128.50元"));

        WorkTabAccess.rowWith(rv, "5000.00元").performClick();
        WorkTradePosDetailActivity pos = Jobs.next(records, WorkTradePosDetailActivity.class);
        assertEquals("10012345", text(pos, R.id.iv_mer_in_id));
        // The detail shows the trade time as today's date followed by 09:00:00.
        assertEquals(today + " 09:00:00", text(pos, R.id.iv_tran_date));
        assertEquals("5000.00", text(pos, R.id.tv_tran_amt));
        assertEquals("880000000000", text(pos, R.id.iv_refer_no));

        records.findViewById(R.id.rb_filter_wexin).performClick();
        // The first channel filter leaves a single row, whose status is pending payment.
        Jobs.idleUntil(() -> rv.getAdapter().getItemCount() == 1 && WorkTabAccess.shows(rv, 0, "18.80元"));
        assertTrue(WorkTabAccess.shows(rv, 0, "待支付"));
        WorkTabAccess.rowWith(rv, "18.80元").performClick();
        WorkTradeOtherDetailActivity other = Jobs.next(records, WorkTradeOtherDetailActivity.class);
        // The order id is "ORD", then today's date with its dashes removed, then "000".
        assertEquals("ORD" + today.replace("-", "") + "000", text(other, R.id.iv_order_id));
        assertEquals("18.80", text(other, R.id.iv_bill_amt));

        records.findViewById(R.id.rb_filter_alipay).performClick();
        // This filter's list can hold extra rows added by other tests, so the wait checks for
        // presence and absence rather than a count.
        Jobs.idleUntil(() -> any(rv, "56.00元") && !any(rv, "18.80元"));
        records.findViewById(R.id.rb_filter_union).performClick();
        Jobs.idleUntil(() -> WorkTabAccess.shows(rv, 0, "9.90元"));
        records.findViewById(R.id.rb_filter_pos).performClick();
        // Going back to the POS filter brings back the two rows with 128.50 on top.
        Jobs.idleUntil(() -> rv.getAdapter().getItemCount() == 2 && WorkTabAccess.shows(rv, 0, "128.50元"));
    }

    /** Opens the date dialog of the list shown, turns the wheels to `daysBack` days before today and taps 完成. */
    private static void chooseStart(WorkRecordActivity records, int daysBack, boolean byMonth) {
        records.findViewById(R.id.ll_date_chooser).performClick();
        Jobs.idleUntil(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // byMonth switches the dialog to month choice before the wheels are set.
        if (byMonth) dialog.findViewById(R.id.btn_choose_filter).performClick();
        Calendar c = Calendar.getInstance();
        // A negative daysBack moves the date forward, and the test uses -1 to reach tomorrow.
        c.add(Calendar.DATE, -daysBack);
        ((RyxDatePickerWidget) dialog.findViewById(R.id.dp_selector)).updateDate(c);
        dialog.findViewById(R.id.tv_time_choose_finish).performClick();
        Jobs.idleUntil(() -> true);
    }

    /**
     * Uses the same arithmetic as chooseStart and formats the result like the shown dates, so 0
     * gives today.
     */
    private static String daysBack(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -days);
        return DateUtil.DateToShortStr(c.getTime());
    }

    private static void showTab(WorkRecordActivity records, int index) {
        ((TabLayout) records.findViewById(R.id.tab_work_record)).getTabAt(index).select();
        Jobs.idleUntil(() -> true);
    }

    @Test
    public void billRecordsOpenTheirDetailsAndShowEmptyView() {
        MainTabActivity main = WorkTabAccess.open();
        WorkRecordActivity records = WorkTabAccess.tap(main, "交易查询", WorkRecordActivity.class);
        showTab(records, 1);
        RecyclerView rv = records.findViewById(R.id.rv_bill_record);
        Jobs.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertTrue(WorkTabAccess.shows(rv, 0, "30.00元"));
        WorkTabAccess.rowWith(rv, "30.00元").performClick();
        WorkBillPosDetailActivity pos = Jobs.next(records, WorkBillPosDetailActivity.class);
        assertEquals("￥30.00", text(pos, R.id.iv_tran_amt));
        assertEquals("0.18", text(pos, R.id.iv_tran_fee));
        // The net amount is the amount less the fee: 30.00 - 0.18 = 29.82. Likewise below, 120.00
        // - 0.46 = 119.54.
        assertEquals("29.82", text(pos, R.id.iv_tran_net_amt));

        records.findViewById(R.id.rb_filter_wexin).performClick();
        Jobs.idleUntil(() -> WorkTabAccess.shows(rv, 0, "120.00元"));
        WorkTabAccess.rowWith(rv, "120.00元").performClick();
        WorkBillOtherDetailActivity other = Jobs.next(records, WorkBillOtherDetailActivity.class);
        assertEquals("0.46", text(other, R.id.iv_bill_fee));
        assertEquals("119.54", text(other, R.id.iv_bill_net));

        // no UnionPay settlement today: the empty view takes the list's place
        View empty = records.findViewById(R.id.empty_layout);
        View refresh = records.findViewById(R.id.refreshLayout);
        records.findViewById(R.id.rb_filter_union).performClick();
        // The empty layout and the refresh layout swap visibility, and choosing a filter with rows
        // swaps them back.
        Jobs.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, refresh.getVisibility());
        assertTrue(Jobs.texts(empty).contains("暂无数据"));
        records.findViewById(R.id.rb_filter_alipay).performClick();
        Jobs.idleUntil(() -> empty.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, refresh.getVisibility());
        assertTrue(WorkTabAccess.shows(rv, 0, "18.80元"));
    }

    @Test
    public void dateRangeIsCheckedAndPagesLoadOnPull() {
        MainTabActivity main = WorkTabAccess.open();
        WorkRecordActivity records = WorkTabAccess.tap(main, "交易查询", WorkRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.rv_trade_record);
        Jobs.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);

        // more than four months back: refused, the shown start stays, no new query
        chooseStart(records, 150, false);
        assertEquals("日期范围：近四个月到当日", Jobs.toast());
        assertEquals(daysBack(0), text(records, R.id.tv_time_start));
        assertEquals(2, rv.getAdapter().getItemCount());
        // the dialog opens at most once per five seconds
        records.findViewById(R.id.ll_date_chooser).performClick();
        // This click comes right after the previous dialog closed, inside the five-second limit.
        assertEquals("操作频繁，请稍后重试", Jobs.toast());

        // settlements: a start after today is refused too; a whole month is accepted
        showTab(records, 1);
        RecyclerView bills = records.findViewById(R.id.rv_bill_record);
        Jobs.idleUntil(() -> bills.getAdapter() != null && bills.getAdapter().getItemCount() == 1);
        // -1 gives tomorrow, which is after today and is refused the same way as a date too far
        // back.
        chooseStart(records, -1, false);
        assertEquals("日期范围：近四个月到当日", Jobs.toast());
        assertEquals(daysBack(0), text(records, R.id.tv_time_start));
        showTab(records, 0);
        showTab(records, 1);
        RecyclerView bills2 = records.findViewById(R.id.rv_bill_record);
        Jobs.idleUntil(() -> bills2.getAdapter() != null && bills2.getAdapter().getItemCount() == 1);
        // In month mode, today's date sets the start to the value that DateUtil.getMonthBegin
        // returns for today.
        chooseStart(records, 0, true);
        String monthBegin = DateUtil.getMonthBegin(daysBack(0));
        assertEquals(monthBegin, text(records, R.id.tv_time_start));

        // seven days of POS settlements: 12 rows, 10 per page; the pull adds the rest, then there is no more
        showTab(records, 0);
        showTab(records, 1);
        RecyclerView bills3 = records.findViewById(R.id.rv_bill_record);
        Jobs.idleUntil(() -> bills3.getAdapter() != null && bills3.getAdapter().getItemCount() == 1);
        chooseStart(records, 7, false);
        // The first page stops at 10 of the 12 rows in range.
        Jobs.idleUntil(() -> bills3.getAdapter().getItemCount() == 10);
        // a second page that fails to arrive is asked for again by the next pull
        WorkTabAccess.failedPullUp(records.findViewById(R.id.refreshLayout), bills3, "posBills", "termId");
        WorkTabAccess.pullUp(records.findViewById(R.id.refreshLayout), bills3);
        // The retried page adds the remaining 2, giving 10 + 2 = 12.
        Jobs.idleUntil(() -> bills3.getAdapter().getItemCount() == 12);
        assertTrue(WorkTabAccess.shows(bills3, 0, "30.00元"));
        // The last row is dated seven days back, at the far end of the range.
        assertTrue(WorkTabAccess.shows(bills3, 11, daysBack(7)));

        // seven days of POS trades: 15 rows
        showTab(records, 0);
        RecyclerView trades = records.findViewById(R.id.rv_trade_record);
        Jobs.idleUntil(() -> trades.getAdapter() != null && trades.getAdapter().getItemCount() == 2);
        chooseStart(records, 7, false);
        Jobs.idleUntil(() -> trades.getAdapter().getItemCount() == 10);
        WorkTabAccess.failedPullUp(records.findViewById(R.id.refreshLayout), trades, "posTrades", "termId");
        WorkTabAccess.pullUp(records.findViewById(R.id.refreshLayout), trades);
        // 10 + 5 = 15. The second page is only partly filled, so the next pull gives the no-more
        // toast.
        Jobs.idleUntil(() -> trades.getAdapter().getItemCount() == 15);
        assertTrue(WorkTabAccess.shows(trades, 14, daysBack(7)));
        // A further pull after the last page adds nothing.
        WorkTabAccess.pullUp(records.findViewById(R.id.refreshLayout), trades);
        assertEquals("没有更多了", Jobs.toast());
        assertEquals(15, trades.getAdapter().getItemCount());
    }

    /** Taps the toolbar's type item and picks a channel in the list it offers. */
    private static MenuItem chooseType(android.app.Activity a, String label) {
        Toolbar toolbar = a.findViewById(R.id.main_toolbar);
        MenuItem item = toolbar.getMenu().findItem(R.id.item_type_all);
        toolbar.getMenu().performIdentifierAction(R.id.item_type_all, 0);
        Jobs.idleUntil(() -> true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String[] types = a.getResources().getStringArray(R.array.trade_type_array);
        int index = java.util.Arrays.asList(types).indexOf(label);
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(index), index, index);
        Jobs.idleUntil(() -> true);
        return item;
    }

    @Test
    public void settlementAndTradeRecordScreensSwitchChannelFromTheToolbar() {
        MainTabActivity main = WorkTabAccess.open();
        // nothing in the app starts these two screens: they are started by their intents
        SettlementRecordActivity settled = Robolectric.buildActivity(SettlementRecordActivity.class,
                new Intent(main, SettlementRecordActivity.class)).setup().get();
        assertEquals("结算记录", text(settled, R.id.title_name));
        RecyclerView bills = settled.findViewById(R.id.rv_bill_record);
        Jobs.idleUntil(() -> bills.getAdapter() != null && WorkTabAccess.shows(bills, 0, "30.00元"));
        MenuItem item = chooseType(settled, "微信");
        // The toolbar item's title becomes the chosen channel label.
        assertEquals("微信", item.getTitle().toString());
        Jobs.idleUntil(() -> WorkTabAccess.shows(bills, 0, "120.00元"));

        TradeRecordActivity trades = Robolectric.buildActivity(TradeRecordActivity.class,
                new Intent(main, TradeRecordActivity.class)).setup().get();
        assertEquals("交易记录", text(trades, R.id.title_name));
        RecyclerView rv = trades.findViewById(R.id.rv_trade_record);
        Jobs.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        chooseType(trades, "支付宝");
        // The trade list can hold extra rows from other tests, so the wait checks for presence and
        // absence rather than a count.
        Jobs.idleUntil(() -> any(rv, "56.00元") && !any(rv, "128.50元"));
        WorkTabAccess.rowWith(rv, "56.00元").performClick();
        WorkTradeOtherDetailActivity detail = Jobs.next(trades, WorkTradeOtherDetailActivity.class);
        assertEquals("支付成功", text(detail, R.id.iv_bill_status));
    }
}
