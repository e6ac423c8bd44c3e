/*
 * Tests the coupon area reached from the user tab: the reward coupon list with its status tabs,
 * withdrawal, a refused withdrawal, paging, and the card coupon screen. openBounty reaches the
 * reward list through the coupon menu; amounts, sorted and check read and select rows by their
 * amount text. Tests change the backend's coupon records, either fields in place (restored through
 * keepCoupons) or the list itself (restored from a deep copy). Owners are moved to another
 * merchant to control what the demo merchant's list returns.
 */
package com.ralnonia.skb.mcms.ui.user.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.ralnonia.skb.mcms.ui.user.coupon.bounty.BountyActivity;
import com.ralnonia.skb.mcms.ui.user.coupon.card.CardCouponActivity;
import com.ralnonia.skb.mcms.ui.work.WorkTabAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 我的卡券 from the user tab: reward coupons (cashcoup list, withdrawn) and the card coupon screen. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobTest {

    /**
     * Snapshots each coupon object in the store now and returns one Runnable that restores them
     * all; coupons added later are not covered.
     */
    private static Runnable keepCoupons() {
        List<Runnable> all = new ArrayList<>();
        for (JsonElement c : Jobs.backend().store().list("coupons")) all.add(UserTab.keep(c.getAsJsonObject()));
        return () -> all.forEach(Runnable::run);
    }

    /**
     * Also checks that the card coupon row starts no activity before the reward row is opened.
     */
    private static BountyActivity openBounty() {
        CouponMainActivity coupons = UserTab.enter(UserTab.open(), R.id.btn_coupon, CouponMainActivity.class);
        // the card coupon row starts nothing
        Jobs.click(coupons, R.id.al_card_coupon);
        assertNull(shadowOf(coupons).getNextStartedActivity());
        Jobs.click(coupons, R.id.al_coupon_bounty);
        return Jobs.next(coupons, BountyActivity.class);
    }

    private static RecyclerView list(BountyActivity screen) {
        return screen.findViewById(R.id.recyclerview);
    }

    /** The amounts of the coupons the list shows, in order. */
    private static List<String> amounts(BountyActivity screen) {
        List<String> out = new ArrayList<>();
        for (View v : UserTab.rows(list(screen))) out.add(((TextView) v.findViewById(R.id.tv_money)).getText().toString());
        return out;
    }

    /**
     * Sorts by integer value because the order the server returns varies; as strings "100" would
     * come before "20".
     */
    private static List<String> sorted(List<String> amounts) {
        List<String> out = new ArrayList<>(amounts);
        out.sort(java.util.Comparator.comparingInt(Integer::parseInt));
        return out;
    }

    /**
     * Clicks the checkbox of the first row whose amount matches and throws AssertionError if no
     * row shows that amount.
     */
    private static void check(BountyActivity screen, String amount) {
        for (View v : UserTab.rows(list(screen))) {
            if (amount.equals(((TextView) v.findViewById(R.id.tv_money)).getText().toString())) {
                v.findViewById(R.id.cb_selected).performClick();
                return;
            }
        }
        throw new AssertionError("no coupon " + amount);
    }

    @Test
    public void withdrawRewardCoupons() {
        Runnable restore = keepCoupons();
        try {
            BountyActivity screen = openBounty();
            // unused: withdrawable (J) and waiting for activation (C); only the former can be picked
            Jobs.idleUntil(() -> amounts(screen).size() == 3);
            assertEquals(Arrays.asList("20", "50", "100"), sorted(amounts(screen)));
            assertTrue(Jobs.texts(list(screen)).contains("本月刷卡满 1 万元即可激活"));
            // The coupon waiting for activation, the row showing an activation deadline, has its
            // checkbox hidden, so it can't be picked.
            assertEquals(View.INVISIBLE, UserTab.row(list(screen), "激活期限").findViewById(R.id.cb_selected).getVisibility());

            ShadowToast.reset();
            // Withdrawing with nothing selected is refused at once with a toast.
            Jobs.click(screen, R.id.btn_extract);
            assertEquals("请选择要提现的奖励金", Jobs.toast());

            // the coupon waiting for activation goes to another merchant: the withdrawal empties the list
            Jobs.backend().store().find("coupons", "cashCouponId", "C3").addProperty("_owner", "M100002");
            check(screen, "20");
            check(screen, "50");
            Jobs.click(screen, R.id.btn_extract);
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            // The confirmation counts the selected coupons and adds their amounts: 20 + 50 = 70.
            assertEquals("您本次共提现2张奖励金券，共70元，将提现到您当前绑定商户的结算卡内", shadowOf(confirm).getMessage().toString());
            // Presses the positive button of the confirmation dialog.
            Jobs.answer(DialogInterface.BUTTON_POSITIVE);
            Jobs.idleUntil(() -> "提现成功".equals(Jobs.toast()) && screen.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
            assertEquals(Arrays.asList(), amounts(screen));
            // The withdrawn coupon C1 now has status W in the store.
            assertEquals("W", Jobs.backend().store().find("coupons", "cashCouponId", "C1").get("couponStatus").getAsString());

            // used: the withdrawn ones, with their date; no withdraw button
            TabLayout tabs = screen.findViewById(R.id.tab);
            // The second tab lists the two coupons just withdrawn together with one of 10.
            tabs.getTabAt(1).select();
            Jobs.idleUntil(() -> sorted(amounts(screen)).equals(Arrays.asList("10", "20", "50")));
            assertTrue(Jobs.texts(list(screen)).contains("使用时间"));
            assertEquals(View.GONE, screen.findViewById(R.id.btn_extract).getVisibility());
            // expired: the one whose withdrawal period ended
            tabs.getTabAt(2).select();
            // The third tab lists only the coupon whose withdrawal period ended.
            Jobs.idleUntil(() -> amounts(screen).equals(Arrays.asList("30")));
            assertTrue(Jobs.texts(list(screen)).contains("提现期至"));
        } finally {
            restore.run();
        }
    }

    /** A coupon that can't be withdrawn any more is refused with the server's message; no coupons show EmptyView. */
    @Test
    public void refusedWithdrawalAndEmptyList() {
        Runnable restore = keepCoupons();
        try {
            BountyActivity screen = openBounty();
            Jobs.idleUntil(() -> amounts(screen).contains("20"));
            check(screen, "20");
            // C1 is set past its withdrawal end date after it was selected, so the server refuses
            // the request and names C1.
            Jobs.backend().store().find("coupons", "cashCouponId", "C1").addProperty("withdrawEndDate", "2000-01-01 00:00:00");
            Jobs.click(screen, R.id.btn_extract);
            Jobs.answer(DialogInterface.BUTTON_POSITIVE);
            Jobs.idleUntil(() -> "奖励金券不可提现: C1".equals(Jobs.toast()));
            // C2 still has status J after the refused request.
            assertEquals("J", Jobs.backend().store().find("coupons", "cashCouponId", "C2").get("couponStatus").getAsString());

            // With every coupon owned by another merchant, a freshly opened list shows the empty
            // layout with its message.
            for (JsonElement c : Jobs.backend().store().list("coupons")) c.getAsJsonObject().addProperty("_owner", "M100002");
            BountyActivity empty = openBounty();
            Jobs.idleUntil(() -> empty.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
            assertTrue(Jobs.texts(empty.findViewById(R.id.empty_layout)).contains("暂无奖励金"));
        } finally {
            restore.run();
        }
    }

    /** Twelve withdrawable coupons: a second page that fails to arrive is asked for again by the next pull. */
    @Test
    public void failedSecondPageIsAskedForAgain() {
        // The store's live array; the deep copy restores it in finally, including removing the
        // nine copies added below.
        JsonArray coupons = Jobs.backend().store().list("coupons");
        JsonArray all = coupons.deepCopy();
        try {
            // Nine copies of the withdrawable C2 under new ids, added to the three unused coupons,
            // give twelve rows; the first page shows ten.
            for (int i = 0; i < 9; i++) {
                JsonObject c = Jobs.backend().store().find("coupons", "cashCouponId", "C2").deepCopy();
                c.addProperty("cashCouponId", "CP" + i);
                coupons.add(c);
            }
            BountyActivity screen = openBounty();
            Jobs.idleUntil(() -> list(screen).getAdapter().getItemCount() == 10);
            // Makes one pull-up fail, so the next pull must ask for the second page again.
            WorkTabAccess.failedPullUp(screen.findViewById(R.id.refreshLayout), list(screen), "coupons", "tips");
            WorkTabAccess.pullUp(screen.findViewById(R.id.refreshLayout), list(screen));
            Jobs.idleUntil(() -> list(screen).getAdapter().getItemCount() == 12);
        } finally {
            while (coupons.size() > 0) coupons.remove(0);
            coupons.addAll(all);
        }
    }

    /** Nothing in the app starts the card coupon screen; started by its intent it shows its title. */
    @Test
    public void cardCouponScreen() {
        // Called only for its side effect, before the activity is built without going through the
        // user tab.
        Jobs.backend();
        CardCouponActivity card = Robolectric.buildActivity(CardCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardCouponActivity.class)).setup().get();
        assertEquals("我的卡券", UserTab.text(card, R.id.title_name));
    }
}
