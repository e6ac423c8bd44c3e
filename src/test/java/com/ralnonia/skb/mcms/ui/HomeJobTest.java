/*
 * Logs in and drives the home tab: a banner tap opening its detail page and URL, the notice
 * reminder and ticker with unread, read and no notices, the grid tiles opening their screens, the
 * custom-machine empty view, and the online-card entry switched by a saved flag. Tests that change
 * backend data edit the JsonArray or JsonObject the store hands back, keep a deep copy, and put
 * the contents back in finally so later tests see the data unchanged. Helpers locate the home
 * fragment, find a grid tile by its label, click it and take the next activity, and search a view
 * tree for the first view of a class.
 */
package com.ralnonia.skb.mcms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.home.banner.BannerDetailAct;
import com.ralnonia.skb.mcms.ui.home.qrcode.CollectByQrCodeAct;
import com.ralnonia.skb.mcms.ui.home.today.TodayTradeActivity;
import com.ralnonia.skb.mcms.ui.life.card.OnlineCardActivity;
import com.ralnonia.skb.mcms.ui.user.discount.DiscountActivity;
import com.ralnonia.skb.mcms.ui.user.discount.IntervalRateActivity;
import com.ralnonia.skb.mcms.ui.user.limit.TradeLimitActivity;
import com.ralnonia.skb.mcms.ui.user.notice.MineNoticeActivity;
import com.ralnonia.skb.mcms.ui.user.notice.detail.NoticeDetailActivity;
import com.ralnonia.skb.mcms.ui.work.custom.CustomMachineActivity;
import com.ralnonia.skb.mcms.ui.work.limit.AddLimitAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Home tab jobs: banners, notices, the home grid and the online-card switch. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    /** Logs in and returns the home tab's view once its banner and notice requests have answered. */
    private static View home(MainTabActivity main) {
        // The home fragment is expected first in the fragment manager's list; the instanceof check
        // fails early if that order changes.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home instanceof HomeNewFragment);
        View view = home.getView();
        // The pager is taken as the first child of the stb view; waiting until it holds at least
        // one page is what shows the requests have answered.
        ViewGroup pager = (ViewGroup) ((ViewGroup) view.findViewById(R.id.stb)).getChildAt(0);
        Jobs.idleUntil(() -> pager.getChildCount() > 0);
        return view;
    }

    /**
     * Returns the first grid child whose tvIcon text equals name, or null; RecyclerView only holds
     * children it has laid out, so a tile scrolled out of view is not found.
     */
    private static View tile(View home, String name) {
        RecyclerView grid = home.findViewById(R.id.rv_main);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            if (name.equals(((TextView) tile.findViewById(R.id.tvIcon)).getText().toString())) return tile;
        }
        return null;
    }

    private static <T extends Activity> T open(MainTabActivity main, View home, String name, Class<T> cls) {
        // A label with no tile makes tile return null, so performClick throws NullPointerException
        // and the test fails there.
        tile(home, name).performClick();
        return Jobs.next(main, cls);
    }

    private static <T extends View> T find(View root, Class<T> cls) {
        // Depth-first search: the root itself is tested first, then each child from left to right;
        // null when nothing in the tree matches.
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void bannerTapOpensItsPage() {
        MainTabActivity main = Jobs.login();
        View home = home(main);
        // The banner's pages live in the first child of sib_simple_http, filled only after the
        // banner request answers.
        ViewGroup pages = (ViewGroup) ((ViewGroup) home.findViewById(R.id.sib_simple_http)).getChildAt(0);
        Jobs.idleUntil(() -> pages.getChildCount() > 0);
        // android banners only: B1 is for android, B2 for every platform; the first page is the first banner
        assertTrue(Jobs.texts(home).contains("新商户专享费率"));
        pages.getChildAt(0).performClick();
        BannerDetailAct detail = Jobs.next(main, BannerDetailAct.class);
        assertEquals("新商户专享费率", ((TextView) detail.findViewById(R.id.title_name)).getText().toString());
        // The WebView sits somewhere inside al_webview, so it is found by class; its shadow
        // records the last URL given to loadUrl.
        WebView web = find(detail.findViewById(R.id.al_webview), WebView.class);
        assertEquals("https://www.example.com/promo/rate", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void unreadNoticesShowTheReminderAndReadingOneMarksIt() {
        // The array is edited in place, so the changes reach the backend; all is a deep copy from
        // which every notice is put back in finally.
        JsonArray notices = Jobs.backend().store().list("notices");
        JsonArray all = notices.deepCopy();
        try {
            // Removing _readBy from every notice leaves all of them unread for any user.
            for (int i = 0; i < notices.size(); i++) notices.get(i).getAsJsonObject().remove("_readBy");
            // n1 stays a reference into the store, so the _readBy entry added when the notice is
            // read shows up on it later.
            JsonObject n1 = Jobs.backend().store().find("notices", "noticeId", "N1");
            MainTabActivity main = Jobs.login();
            View home = home(main);
            // unread notices: the reminder dialog, the titles in the ticker
            assertNotNull(main.getSupportFragmentManager().findFragmentByTag("notice"));
            String ticker = Jobs.texts(home.findViewById(R.id.stb));
            assertTrue(ticker, ticker.contains("系统升级通知"));

            // the entry opens the notices; the ticker does too, with the unread counts per kind
            home.findViewById(R.id.al_msg).performClick();
            Jobs.next(main, MineNoticeActivity.class);
            ((ViewGroup) ((ViewGroup) home.findViewById(R.id.stb)).getChildAt(0)).getChildAt(0).performClick();
            // Tapping the first ticker page opens the notices screen a second time, and this
            // instance is the one checked.
            MineNoticeActivity screen = Jobs.next(main, MineNoticeActivity.class);
            String tabs = Jobs.texts(screen.findViewById(R.id.tab_notice));
            // The counts 2 public and 1 personal follow from the store's notices once every
            // _readBy was removed above.
            assertTrue(tabs, tabs.contains("公共公告(2)") && tabs.contains("个人公告(1)"));
            RecyclerView list = find(screen.findViewById(R.id.fl_notice_container), RecyclerView.class);
            Jobs.idleUntil(() -> list.getChildCount() > 0);
            View row = null;
            // Keeps the last row whose text holds the title; if none does, row stays null and the
            // click throws.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Jobs.texts(list.getChildAt(i)).contains("系统升级通知")) row = list.getChildAt(i);
            }
            row.performClick();
            NoticeDetailActivity detail = Jobs.next(screen, NoticeDetailActivity.class);
            assertTrue(Jobs.texts(detail.getWindow().getDecorView()).contains("本周六 00:00-06:00 系统升级，期间暂停服务。"));
            // The wait covers the request that records the reader; the demo user must then be the
            // first and only name in N1's _readBy.
            Jobs.idleUntil(() -> n1.has("_readBy") && n1.getAsJsonArray("_readBy").size() > 0);
            assertEquals(Jobs.DEMO_USER, n1.getAsJsonArray("_readBy").get(0).getAsString());
        } finally {
            while (notices.size() > 0) notices.remove(0);
            // Emptying and refilling keeps the same array object the store holds, instead of
            // handing it a new one.
            notices.addAll(all);
        }
    }

    @Test
    public void noUnreadNoticeShowsTheLatestReadOnesWithoutReminder() {
        JsonArray notices = Jobs.backend().store().list("notices");
        JsonArray all = notices.deepCopy();
        try {
            // every notice read: no reminder, the ticker shows the read ones (second query)
            for (int i = 0; i < notices.size(); i++) {
                JsonArray by = new JsonArray();
                by.add(Jobs.DEMO_USER);
                notices.get(i).getAsJsonObject().add("_readBy", by);
            }
            // Counting earlier requests first makes the check below measure only this login;
            // frequency counts exact path matches.
            int before = Collections.frequency(Jobs.backend().paths, "mmer/sys/notice/list.do");
            MainTabActivity main = Jobs.login();
            View home = home(main);
            assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("notice"));
            assertTrue(Jobs.texts(home.findViewById(R.id.stb)).contains("系统升级通知"));
            // Exactly two notice-list requests for this one login, since nothing unread triggers a
            // second query.
            assertEquals(2, Collections.frequency(Jobs.backend().paths, "mmer/sys/notice/list.do") - before);

            // no notice at all: the ticker says so
            while (notices.size() > 0) notices.remove(0);
            // A fresh login rebuilds the home tab, so it reads the now empty notice list.
            main = Jobs.login();
            home = home(main);
            assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("notice"));
            // The ticker's whole text must be exactly this single line, with no other entry.
            assertEquals("暂无公告\n", Jobs.texts(home.findViewById(R.id.stb)));
        } finally {
            while (notices.size() > 0) notices.remove(0);
            notices.addAll(all);
        }
    }

    private static int number(Activity a, int id) {
        // Drops the 笔 suffix, so "12笔" gives 12; any other text throws NumberFormatException.
        return Integer.parseInt(((TextView) a.findViewById(id)).getText().toString().replace("笔", ""));
    }

    private static double money(Activity a, int id) {
        // Drops the currency sign and thousands commas, so "￥1,234.50" gives 1234.5.
        return Double.parseDouble(((TextView) a.findViewById(id)).getText().toString().replace("￥", "").replace(",", ""));
    }

    @Test
    public void gridOpensCollectionTodayTradesCustomMachinesRatesAndLimits() {
        MainTabActivity main = Jobs.login();
        View home = home(main);

        // the two collect tiles open the collect screen in their own mode
        CollectByQrCodeAct shown = open(main, home, "你扫我", CollectByQrCodeAct.class);
        // Both collect modes are the same activity, told apart here only by their title.
        assertEquals("你扫我", ((TextView) shown.findViewById(R.id.title_name)).getText().toString());
        CollectByQrCodeAct scanned = open(main, home, "我扫你", CollectByQrCodeAct.class);
        assertEquals("我扫你", ((TextView) scanned.findViewById(R.id.title_name)).getText().toString());

        TodayTradeActivity today = open(main, home, "交易记录", TodayTradeActivity.class);
        // The 笔 suffix on the total count shows the day's trade data has been filled in.
        Jobs.idleUntil(() -> ((TextView) today.findViewById(R.id.tv_total_num)).getText().toString().endsWith("笔"));
        assertTrue(number(today, R.id.tv_pos_num) > 0);
        // The total count must equal the sum of the four channels' counts.
        assertEquals(number(today, R.id.tv_pos_num) + number(today, R.id.tv_weixin_num) + number(today, R.id.tv_ali_num)
                + number(today, R.id.tv_yinlian_num), number(today, R.id.tv_total_num));
        // The amounts are compared as doubles, so a 0.001 tolerance absorbs rounding in the sum of
        // decimal values.
        assertEquals(money(today, R.id.tv_pos) + money(today, R.id.tv_weixin) + money(today, R.id.tv_ali)
                + money(today, R.id.tv_yinlian), money(today, R.id.tv_total_money), 0.001);

        CustomMachineActivity machines = open(main, home, "定制机办理", CustomMachineActivity.class);
        Jobs.idleUntil(() -> Jobs.texts(machines.findViewById(R.id.expandable_list)).contains("终端号：10012345"));
        // With machine records present the empty view stays hidden.
        assertEquals(View.GONE, machines.findViewById(R.id.empty_layout).getVisibility());

        DiscountActivity rates = open(main, home, "费率优惠", DiscountActivity.class);
        TextView floating = rates.findViewById(R.id.tv_pos_ckdjfl_add);
        // The floating-rate link only reads 查看详情 once the rate data has arrived.
        Jobs.idleUntil(() -> floating.getText().toString().equals("查看详情"));
        assertEquals("0.50%", ((TextView) rates.findViewById(R.id.tv_pos_jjfl)).getText().toString());
        floating.performClick();
        IntervalRateActivity interval = Jobs.next(rates, IntervalRateActivity.class);
        assertEquals("贷记扣率详情", ((TextView) interval.findViewById(R.id.title_name)).getText().toString());
        // The interval screen must list at least one rate row.
        assertTrue(((RecyclerView) interval.findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 0);

        TradeLimitActivity limits = open(main, home, "交易限额", TradeLimitActivity.class);
        TextView posLimit = limits.findViewById(R.id.tv_pos_jjkxe);
        // The 元 suffix shows the limits have been filled in.
        Jobs.idleUntil(() -> posLimit.getText().toString().endsWith("元"));
        assertEquals("50000元", posLimit.getText().toString());
        assertEquals("20000元", ((TextView) limits.findViewById(R.id.tv_pos_djkxe)).getText().toString());

        // apply for a limit: the merchant's POS record first, then the form with its values
        AddLimitAct apply = open(main, home, "申请调额", AddLimitAct.class);
        // The form's values are read from the texts of its whole window.
        String form = Jobs.texts(apply.getWindow().getDecorView());
        // The line breaks on both sides make each value match a whole text, so 20000 cannot match
        // inside a longer number such as 200000.
        assertTrue(form, form.contains("\n898310058120001\n") && form.contains("\n演示便利店\n") && form.contains("\n20000\n"));
        // The merchant's POS record must have been requested before the form shows its values.
        assertTrue(Jobs.backend().paths.contains("mmer/merchServicePos/getByMerId"));
    }

    @Test
    public void customMachinesWithoutAnyShowTheEmptyView() {
        // Emptying the machines array in place gives the backend no records; the copy is restored
        // in finally.
        JsonArray machines = Jobs.backend().store().list("machines");
        JsonArray all = machines.deepCopy();
        try {
            while (machines.size() > 0) machines.remove(0);
            MainTabActivity main = Jobs.login();
            // The 入驻记录 tile opens the same CustomMachineActivity as 定制机办理.
            CustomMachineActivity screen = open(main, home(main), "入驻记录", CustomMachineActivity.class);
            Jobs.idleUntil(() -> screen.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
            // With no records the list itself is hidden while the empty view shows.
            assertEquals(View.GONE, screen.findViewById(R.id.expandable_list).getVisibility());
        } finally {
            while (machines.size() > 0) machines.remove(0);
            machines.addAll(all);
        }
    }

    @Test
    public void onlineCardEntryFollowsTheSavedFlag() {
        // flags is the android object inside the store's funcMap; saved keeps the entry's value
        // for restoring it in finally.
        JsonObject flags = Jobs.backend().store().object("funcMap").getAsJsonObject("android");
        String saved = flags.get("0001").getAsString();
        try {
            // With the entry set to "1" the online-card block and its divider are hidden and no
            // grid tile carries its label.
            flags.addProperty("0001", "1");
            View home = home(Jobs.login());
            assertEquals(View.GONE, home.findViewById(R.id.ll_online_card).getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.view_card_divider).getVisibility());
            assertEquals(null, tile(home, "在线办卡"));

            flags.addProperty("0001", "0");
            // A new login builds a new home tab, so the changed entry is read again.
            MainTabActivity main = Jobs.login();
            home = home(main);
            assertEquals(View.VISIBLE, home.findViewById(R.id.ll_online_card).getVisibility());
            open(main, home, "在线办卡", OnlineCardActivity.class);
        } finally {
            flags.addProperty("0001", saved);
        }
    }
}
