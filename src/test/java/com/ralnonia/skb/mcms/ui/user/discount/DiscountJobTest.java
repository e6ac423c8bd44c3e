/*
 * Tests the rate screen and the trade limit screen reached from the user tab, reading their values
 * from the merchant record in the backend store. openDiscount waits until the extra-fee rule query
 * has been made and then half a second more, so both of the screen's answers have been applied
 * before anything is read. intervals opens the per-interval detail screen and flattens its rows
 * into "range amount" lines for one string comparison. ruleKindsAndSettlementType replaces the
 * outfeeRule and channel fields step by step, opening a fresh screen each time; tradeLimits does
 * the same with the pos limits. Each changed record is restored in finally.
 */
package com.ralnonia.skb.mcms.ui.user.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.user.UserTab;
import com.ralnonia.skb.mcms.ui.user.limit.TradeLimitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 费率信息 and 交易限额 from the user tab (getInfoByMerCode, getOutfeeRuleInfo, IntervalRateActivity). */
@RunWith(RobolectricTestRunner.class)
public class DiscountJobTest {

    /**
     * Counts the requests to the extra-fee rule query recorded by the backend so far.
     */
    private static long ruleQueries() {
        return Jobs.backend().paths.stream().filter(p -> p.contains("mmer/outfeeRule/getOutfeeRuleInfo")).count();
    }

    /** The rate screen once both its answers (merchant rates, extra fee rules) have been shown. */
    private static DiscountActivity openDiscount() {
        // Counting before entering lets the wait tell this screen's query apart from earlier ones.
        long before = ruleQueries();
        DiscountActivity screen = UserTab.enter(UserTab.open(), R.id.btn_discount, DiscountActivity.class);
        Jobs.idleUntil(() -> ruleQueries() > before);
        // A wall-clock wait of 500 ms after the query, because no view change marks the moment
        // both answers have been shown.
        long settle = System.currentTimeMillis() + 500;
        Jobs.idleUntil(() -> System.currentTimeMillis() > settle);
        return screen;
    }

    private static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /** The rows of the interval rate screen, as "range amount" lines. */
    private static String intervals(DiscountActivity from, int id, String title) {
        from.findViewById(id).performClick();
        IntervalRateActivity detail = Jobs.next(from, IntervalRateActivity.class);
        assertEquals(title, UserTab.text(detail, R.id.title_name));
        StringBuilder sb = new StringBuilder();
        for (View row : UserTab.rows(detail.findViewById(R.id.recyclerview))) {
            sb.append(Jobs.texts(row.findViewById(R.id.tv_trade_tm)).trim()).append(' ')
                    .append(Jobs.texts(row.findViewById(R.id.tv_add_collect_tm)).trim()).append('\n');
        }
        return sb.toString();
    }

    @Test
    public void ratesWithIntervalDetails() {
        DiscountActivity screen = openDiscount();
        // Debit rate, credit rate, debit cap and the wechat rate as held by the merchant record.
        assertEquals("0.50%", UserTab.text(screen, R.id.tv_pos_jjfl));
        assertEquals("0.60%", UserTab.text(screen, R.id.tv_pos_djfl));
        assertEquals("20元", UserTab.text(screen, R.id.tv_pos_jjfde));
        assertEquals("0.38%", UserTab.text(screen, R.id.tv_weixin_fl));
        // T1: no instant-settlement rows
        assertEquals(View.GONE, shown(screen, R.id.al_pos_ckjjfl));
        assertEquals(View.GONE, shown(screen, R.id.al_pos_ckdjfl));
        // debit: a fixed added rate; credit: rates by amount interval, behind a link
        Jobs.idleUntil(() -> UserTab.text(screen, R.id.tv_pos_ckjjfl_add).equals("+0.05%"));
        assertEquals(View.VISIBLE, shown(screen, R.id.al_pos_jjfwf));
        assertEquals(View.VISIBLE, shown(screen, R.id.al_pos_djfwf));
        assertEquals("查看详情", UserTab.text(screen, R.id.tv_pos_ckdjfl_add));
        // Two credit intervals: one with a percentage and one with a fixed fee.
        assertEquals("0 - 2000.01 0.10%\n2000.01 - 50000 3元\n", intervals(screen, R.id.tv_pos_ckdjfl_add, "贷记扣率详情"));
    }

    /** The other rule kinds, a zero fee, no rule at all, and an S0 channel's rows. */
    @Test
    public void ruleKindsAndSettlementType() {
        JsonObject merchant = UserTab.merchant("M100001");
        Runnable restore = UserTab.keep(merchant);
        try {
            // Copying the other merchant's rules swaps the kinds: debit becomes per interval and
            // credit a fixed 2元.
            merchant.add("outfeeRule", UserTab.merchant("M100002").get("outfeeRule").deepCopy());
            DiscountActivity screen = openDiscount();
            Jobs.idleUntil(() -> UserTab.text(screen, R.id.tv_pos_ckdjfl_add).equals("2元"));
            assertEquals("0 - 5000 0.08%\n5000 - 100000 5元\n", intervals(screen, R.id.tv_pos_ckjjfl_add, "借记扣率详情"));

            // A credit rule of type 2 with rate 0 and serviceType 021, a credit-only
            // instant-settlement channel: only the credit instant row shows and both extra-fee
            // rows hide.
            merchant.add("outfeeRule", new JsonParser().parse("{\"creditRuleType\":\"1\",\"creditRule\":{\"ruleType\":\"2\",\"rate\":\"0\"}}"));
            merchant.getAsJsonObject("pos").addProperty("serviceType", "021");
            DiscountActivity s0 = openDiscount();
            assertEquals("（POS贷记S0）", UserTab.text(s0, R.id.tv_s0_pos_type));
            assertEquals(View.GONE, shown(s0, R.id.al_pos_ckjjfl));
            assertEquals(View.VISIBLE, shown(s0, R.id.al_pos_ckdjfl));
            assertEquals(View.GONE, shown(s0, R.id.al_pos_djfwf));
            assertEquals(View.GONE, shown(s0, R.id.al_pos_jjfwf));

            // With no rule at all both extra-fee rows hide, and an empty wechat online rate hides
            // its limit row while the wechat section stays.
            merchant.remove("outfeeRule");
            merchant.getAsJsonObject("wx").addProperty("onlRate", "");
            DiscountActivity none = openDiscount();
            assertEquals(View.GONE, shown(none, R.id.al_pos_djfwf));
            assertEquals(View.GONE, shown(none, R.id.al_pos_jjfwf));
            assertEquals(View.GONE, shown(none, R.id.al_weixin_xe));
            assertEquals(View.VISIBLE, shown(none, R.id.al_show_weixin));
        } finally {
            restore.run();
        }
    }

    @Test
    public void tradeLimits() {
        // Only the pos object changes here, so only it is snapshotted.
        JsonObject pos = UserTab.merchant("M100001").getAsJsonObject("pos");
        Runnable restore = UserTab.keep(pos);
        try {
            TradeLimitActivity screen = UserTab.enter(UserTab.open(), R.id.btn_trade_limit, TradeLimitActivity.class);
            Jobs.idleUntil(() -> UserTab.text(screen, R.id.tv_pos_jjkxe).length() > 0);
            assertEquals("50000元", UserTab.text(screen, R.id.tv_pos_jjkxe));
            assertEquals("20000元", UserTab.text(screen, R.id.tv_pos_djkxe));
            assertEquals("50000元", UserTab.text(screen, R.id.tv_weixin_xe));
            assertEquals("1000元", UserTab.text(screen, R.id.tv_up_jjxe));
            // A T1 channel has no instant-settlement limit row.
            assertEquals(View.GONE, shown(screen, R.id.al_pos_ckxe));
            assertTrue(Jobs.texts(screen.findViewById(R.id.al_show_pos)).contains("50000元"));

            // an S0 channel shows its instant-settlement limit; an empty limit hides its row
            pos.addProperty("serviceType", "02");
            pos.addProperty("djJyxe", "");
            TradeLimitActivity s0 = UserTab.enter(UserTab.open(), R.id.btn_trade_limit, TradeLimitActivity.class);
            Jobs.idleUntil(() -> UserTab.text(s0, R.id.tv_pos_jjkxe).length() > 0);
            assertEquals("（POS借贷记S0）", UserTab.text(s0, R.id.tv_s0_pos_type));
            assertEquals(View.VISIBLE, shown(s0, R.id.al_pos_ckxe));
            assertEquals("50000元", UserTab.text(s0, R.id.tv_pos_ckxe));
            assertEquals(View.GONE, shown(s0, R.id.al_pos_djkxe));
        } finally {
            restore.run();
        }
    }
}
