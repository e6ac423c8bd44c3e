/*
 * Tests the work tab's tile grid. The first test checks that there are 11 tiles and the 业务 title,
 * and that each tile starts its screen or shows its toast. It also checks that the limit tile
 * passes the merchant's data as extras and that the dynamic QR list keeps every group expanded.
 * The second test sets key 0003 in the backend's android funcMap and expects 10 tiles without
 * 动态二维码. The started helper idles past the tiles' one-second tap guard before each tap, then polls
 * for a started activity.
 */
package com.ralnonia.skb.mcms.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.home.auth.credits.CreditListActivity;
import com.ralnonia.skb.mcms.ui.home.today.TodayTradeActivity;
import com.ralnonia.skb.mcms.ui.life.car.WeiCheAct;
import com.ralnonia.skb.mcms.ui.life.card.OnlineCardActivity;
import com.ralnonia.skb.mcms.ui.vip.VipCenterActivity;
import com.ralnonia.skb.mcms.ui.work.custom.CustomMachineActivity;
import com.ralnonia.skb.mcms.ui.work.limit.AddLimitAct;
import com.ralnonia.skb.mcms.ui.work.mcc.ChangeMccAct;
import com.ralnonia.skb.mcms.ui.work.order.ReturnOrderAct;
import com.ralnonia.skb.mcms.ui.work.record.WorkRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WorkGridJobTest {

    /** Taps a tile and returns what it started (null: nothing within a second and a half). */
    private static Intent started(MainTabActivity main, String name) {
        // Idles the main looper for 1.1 seconds so this tap is more than a second after the
        // previous one and is not ignored.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        WorkTabAccess.rowWith(main.findViewById(R.id.rv_work_list), name).performClick();
        // Polls for up to 1.5 seconds of wall-clock time. It returns null if no start was
        // recorded, as for 解冻申请.
        long end = System.currentTimeMillis() + 1500;
        Intent in;
        // getNextStartedActivity removes each intent it returns, so an intent left over from one
        // tile can't be mistaken for the next tile's.
        while ((in = shadowOf(main).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Jobs.idleUntil(() -> true);
        }
        return in;
    }

    private static void opens(MainTabActivity main, String name, Class<?> screen) {
        // The tile name is the assertion message, so a failure says which tile opened the wrong
        // screen.
        assertEquals(name, screen.getName(), started(main, name).getComponent().getClassName());
    }

    @Test
    public void tilesOpenWhatTheirFlagsName() {
        MainTabActivity main = WorkTabAccess.open();
        RecyclerView grid = main.findViewById(R.id.rv_work_list);
        assertEquals(11, grid.getAdapter().getItemCount());
        // The title is found through the grid's parent view, not the activity root.
        assertEquals("业务", ((TextView) ((View) grid.getParent()).findViewById(R.id.title_name)).getText().toString());

        // 解冻申请 starts nothing and only shows the not-yet-open toast.
        assertNull(started(main, "解冻申请"));
        assertEquals("该功能暂未开放，敬请期待", Jobs.toast());
        opens(main, "授信明细", CreditListActivity.class);
        opens(main, "调单处理", ReturnOrderAct.class);
        opens(main, "今日交易", TodayTradeActivity.class);
        opens(main, "交易查询", WorkRecordActivity.class);
        opens(main, "行业报备", ChangeMccAct.class);
        opens(main, "会员中心", VipCenterActivity.class);
        opens(main, "在线办卡", OnlineCardActivity.class);
        opens(main, "车险维保", WeiCheAct.class);
        // the limit form opens only with the merchant's POS record, fetched first
        Intent limit = started(main, "申请提额");
        assertEquals(AddLimitAct.class.getName(), limit.getComponent().getClassName());
        // The extras carry the logged-in merchant's codes, 898310058120001 and M100001, plus the
        // two limit amounts from the fetched POS record.
        assertEquals("898310058120001", limit.getStringExtra("merId"));
        assertEquals("M100001", limit.getStringExtra("merInId"));
        assertEquals("50000", limit.getStringExtra("jjJyxe"));
        assertEquals("20000", limit.getStringExtra("djJyxe"));

        // the dynamic QR tile lists each machine's trades, every group open and staying open
        CustomMachineActivity machines = WorkTabAccess.tap(main, "动态二维码", CustomMachineActivity.class);
        ExpandableListView list = machines.findViewById(R.id.expandable_list);
        Jobs.idleUntil(() -> list.getExpandableListAdapter() != null);
        // Two machines give two groups, and both must already be expanded when the list appears.
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertTrue(list.isGroupExpanded(0) && list.isGroupExpanded(1));
        // In a plain ExpandableListView, clicking an expanded group's header collapses it. Here
        // the first group must stay open and keep its children.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        assertTrue(list.isGroupExpanded(0));
        assertTrue(list.getExpandableListAdapter().getChildrenCount(0) > 0);
    }

    @Test
    public void dynamicQrTileIsHiddenWhenTheMenuSaysSo() {
        // These are the live android flags in the backend store; the key set here is removed in
        // finally so later tests see the full grid.
        JsonObject flags = Jobs.backend().store().object("funcMap").getAsJsonObject("android");
        try {
            flags.addProperty("0003", "1");
            MainTabActivity main = WorkTabAccess.open();
            RecyclerView grid = main.findViewById(R.id.rv_work_list);
            // Setting 0003 to 1 drops exactly one tile, going from 11 to 10, and the one dropped
            // is 动态二维码.
            assertEquals(10, grid.getAdapter().getItemCount());
            assertFalse(Jobs.texts(grid).contains("动态二维码"));
        } finally {
            flags.remove("0003");
        }
    }
}
