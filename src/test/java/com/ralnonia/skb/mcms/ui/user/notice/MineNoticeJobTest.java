/*
 * Tests the message centre reached from the user tab: common and personal notice tabs, unread
 * notices shown in bold, and opening a notice marking it read. list, titles and bold read the
 * current tab's RecyclerView rows. readPersonalNotice clears every notice's _readBy so all start
 * unread, then restores them in finally. bothListsPagePastTheSecondPage enlarges the notice list
 * in the store and restores it from a deep copy. Each tab reloads its list when selected, which is
 * how a read notice is seen to lose its bold.
 */
package com.ralnonia.skb.mcms.ui.user.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.user.UserTab;
import com.ralnonia.skb.mcms.ui.user.notice.detail.NoticeDetailActivity;
import com.ralnonia.skb.mcms.ui.work.WorkTabAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** 消息中心 from the user tab: common and personal notices; opening one marks it read. */
@RunWith(RobolectricTestRunner.class)
public class MineNoticeJobTest {

    private static RecyclerView list(MineNoticeActivity screen) {
        return screen.findViewById(R.id.rlv_notice);
    }

    private static List<String> titles(MineNoticeActivity screen) {
        List<String> out = new ArrayList<>();
        for (View row : UserTab.rows(list(screen))) out.add(((TextView) row.findViewById(R.id.tv_notice_title)).getText().toString());
        return out;
    }

    /**
     * Counts a title as bold if the paint fakes bold or its typeface has the bold style, since
     * either way renders it bold.
     */
    private static boolean bold(MineNoticeActivity screen, String title) {
        TextView tv = UserTab.row(list(screen), title).findViewById(R.id.tv_notice_title);
        Typeface face = tv.getTypeface();
        return tv.getPaint().isFakeBoldText() || (face != null && (face.getStyle() & Typeface.BOLD) != 0);
    }

    @Test
    public void readPersonalNotice() {
        // Every notice is snapshotted before its _readBy is removed, so restoring puts the read
        // marks back.
        List<Runnable> restore = new ArrayList<>();
        for (JsonElement n : Jobs.backend().store().list("notices")) {
            restore.add(UserTab.keep(n.getAsJsonObject()));
            n.getAsJsonObject().remove("_readBy");
        }
        try {
            MineNoticeActivity screen = UserTab.enter(UserTab.open(), R.id.al_msg, MineNoticeActivity.class);
            TabLayout tabs = screen.findViewById(R.id.tab_notice);
            assertEquals("公共公告", tabs.getTabAt(0).getText().toString());
            assertEquals("个人公告", tabs.getTabAt(1).getText().toString());
            // common notices, newest first, unread in bold
            Jobs.idleUntil(() -> titles(screen).contains("结算时间调整"));
            List<String> common = titles(screen);
            // The newer notice comes first; the list is the failure message, so a wrong order is
            // shown.
            assertTrue(common.toString(), common.indexOf("系统升级通知") >= 0 && common.indexOf("系统升级通知") < common.indexOf("结算时间调整"));
            // A personal notice never appears under the common tab.
            assertFalse(common.contains("您的提额申请已受理"));
            assertTrue(bold(screen, "系统升级通知"));

            tabs.getTabAt(1).select();
            Jobs.idleUntil(() -> titles(screen).contains("您的提额申请已受理"));
            assertFalse(titles(screen).contains("系统升级通知"));
            assertTrue(bold(screen, "您的提额申请已受理"));

            // Opening the personal notice records the demo user in its _readBy on the server,
            // asynchronously.
            UserTab.row(list(screen), "您的提额申请已受理").performClick();
            NoticeDetailActivity detail = Jobs.next(screen, NoticeDetailActivity.class);
            assertEquals("您的提额申请已受理", UserTab.text(detail, R.id.tv_notice_title));
            assertTrue(UserTab.text(detail, R.id.tv_content).startsWith("您提交的交易限额调整申请已受理"));
            JsonObject n3 = Jobs.backend().store().find("notices", "noticeId", "N3");
            Jobs.idleUntil(() -> n3.has("_readBy") && n3.get("_readBy").toString().contains(Jobs.DEMO_USER));

            // the list shows it read once it loads again
            tabs.getTabAt(0).select();
            Jobs.idleUntil(() -> titles(screen).contains("系统升级通知"));
            tabs.getTabAt(1).select();
            Jobs.idleUntil(() -> titles(screen).contains("您的提额申请已受理") && !bold(screen, "您的提额申请已受理"));
        } finally {
            restore.forEach(Runnable::run);
        }
    }

    /**
     * 21 notices of each kind: two pulls bring the second and third pages, the next one says there is
     * no more; a failed pull before them leaves the second page to the next one.
     */
    @Test
    public void bothListsPagePastTheSecondPage() {
        // The store's live array; the deep copy restores it in finally.
        JsonArray notices = Jobs.backend().store().list("notices");
        JsonArray all = notices.deepCopy();
        try {
            // 19 copies of N2 and 20 of N3, added to the original notices, give 21 common and 21
            // personal notices.
            for (int i = 0; i < 39; i++) {
                JsonObject n = Jobs.backend().store().find("notices", "noticeId", i < 19 ? "N2" : "N3").deepCopy();
                n.addProperty("noticeId", "NP" + i);
                notices.add(n);
            }
            MineNoticeActivity screen = UserTab.enter(UserTab.open(), R.id.al_msg, MineNoticeActivity.class);
            for (int tab = 0; tab < 2; tab++) {
                ((TabLayout) screen.findViewById(R.id.tab_notice)).getTabAt(tab).select();
                // The first page holds ten rows.
                Jobs.idleUntil(() -> list(screen).getAdapter().getItemCount() == 10);
                // the list asks for its first page twice (initData, onResume): both answer before the pull
                long settle = System.currentTimeMillis() + 500;
                Jobs.idleUntil(() -> System.currentTimeMillis() > settle);
                // a second page that fails to arrive is asked for again by the next pull
                WorkTabAccess.failedPullUp(screen.findViewById(R.id.refreshLayout), list(screen), "notices", "title");
                // Pulls bring the second page (20 rows) and then the third (21 rows).
                for (int rows : new int[]{20, 21}) {
                    WorkTabAccess.pullUp(screen.findViewById(R.id.refreshLayout), list(screen));
                    Jobs.idleUntil(() -> list(screen).getAdapter().getItemCount() == rows);
                }
                // A pull after the last page adds nothing and shows the no-more toast.
                WorkTabAccess.pullUp(screen.findViewById(R.id.refreshLayout), list(screen));
                assertEquals("没有更多了", Jobs.toast());
            }
        } finally {
            while (notices.size() > 0) notices.remove(0);
            notices.addAll(all);
        }
    }
}
