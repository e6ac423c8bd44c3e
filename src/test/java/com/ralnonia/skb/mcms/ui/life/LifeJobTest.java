/*
 * Checks the life tab after a real login, once with the seeded menu flags and once with flag
 * "0001" switched off in the backend store. Each check reads visibility and clicks on the
 * LifeFragment's view. life() finds that view among the main activity's fragments, and
 * LifeScreens.tab() selects the tab first.
 */
package com.ralnonia.skb.mcms.ui.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.life.card.OnlineCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The life tab: what its entries do, and the menu flag (funcMap "0001") that hides the online card entry. */
@RunWith(RobolectricTestRunner.class)
public class LifeJobTest {

    @Test
    public void lifeTabHidesOnlineCardByFlagAndItsOtherEntries() {
        // the demo seed's android funcMap has "0001": "1"
        MainTabActivity main = Jobs.login();
        LifeScreens.tab(main, LifeScreens.LIFE_TAB);
        View life = life(main);
        assertEquals("生活", ((TextView) life.findViewById(R.id.title_name)).getText().toString());
        // With the flag on, both the online card row and its divider are GONE, not just invisible.
        assertEquals(View.GONE, life.findViewById(R.id.ll_online_card).getVisibility());
        assertEquals(View.GONE, life.findViewById(R.id.view_card_divider).getVisibility());

        life.findViewById(R.id.btn_commonweal).performClick();
        assertEquals("正在进行中，敬请期待！", Jobs.toast());
        // bound to the same handler, which has nothing for them: they open nothing
        for (int id : new int[] {R.id.al_vip, R.id.ll_bianminfuw, R.id.ll_bianminfuw_back}) {
            // The looper is idled before each click and once after the last, so any activity a
            // click might start is recorded before the check.
            shadowOf(Looper.getMainLooper()).idle();
            life.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void onlineCardEntryShowsWhenFlagIsOff() {
        // The backend's stored funcMap is changed in place before login so that the login answer
        // carries "0". The finally block puts the old value back for other tests.
        JsonObject android = Jobs.backend().store().object("funcMap").getAsJsonObject("android");
        String was = android.get("0001").getAsString();
        android.addProperty("0001", "0");
        try {
            MainTabActivity main = Jobs.login();
            LifeScreens.tab(main, LifeScreens.LIFE_TAB);
            View life = life(main);
            assertEquals(View.VISIBLE, life.findViewById(R.id.ll_online_card).getVisibility());
            assertEquals(View.VISIBLE, life.findViewById(R.id.view_card_divider).getVisibility());
            life.findViewById(R.id.btn_online_card).performClick();
            Jobs.next(main, OnlineCardActivity.class);
        } finally {
            android.addProperty("0001", was);
        }
    }

    /**
     * Returns the view of the first LifeFragment the manager holds, or fails with AssertionError
     * when there is none.
     */
    private static View life(MainTabActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LifeFragment) return f.getView();
        }
        throw new AssertionError("no life tab");
    }
}
