/*
 * Checks the user tab after login against the backend's store: merchant and quota figures, the
 * about and WeChat screens, and the MCC entry controlled by a menu switch. Tests that edit store
 * records take a UserTab.keep snapshot first and run it in finally. That way later tests see the
 * original data even when an assertion fails.
 */
package com.ralnonia.skb.mcms.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.user.version.VersionActivity;
import com.ralnonia.skb.mcms.ui.weixin.WeixinActivity;
import com.ralnonia.skb.mcms.ui.work.mcc.ChangeMccAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user tab itself: merchant and quota figures (getCkxe), about, WeChat and the MCC entry. */
@RunWith(RobolectricTestRunner.class)
public class UserTabJobTest {

    @Test
    public void userTabShowsMerchantAndQuotaFigures() {
        JsonObject ckxe = UserTab.merchant("M100001").getAsJsonObject("ckxe");
        // keep copies the record now; running restore puts its members back, undoing the totalXe
        // change below.
        Runnable restore = UserTab.keep(ckxe);
        try {
            // Stored as a string with one decimal; the tab must show it with two decimals and 元,
            // as "3000.50元".
            ckxe.addProperty("totalXe", "3000.5");
            MainTabActivity main = UserTab.open();
            View tab = UserTab.view(main);
            assertEquals("商户号：898310058120001", ((TextView) tab.findViewById(R.id.tv_merchant_code)).getText().toString());
            assertEquals("演示便利店", ((TextView) tab.findViewById(R.id.tv_merchant_name)).getText().toString());
            assertEquals("3000.50元", ((TextView) tab.findViewById(R.id.tv_total_num)).getText().toString());
            String remain = ((TextView) tab.findViewById(R.id.tv_last_num)).getText().toString();
            // The remaining quota is checked only for its shape: digits, a dot, two digits, then
            // 元.
            assertTrue(remain, remain.matches("\\d+\\.\\d\\d元"));
            // the bar shows the used part: total minus what remains, whole yuan
            SeekBar bar = tab.findViewById(R.id.seek_bar);
            // The bar's maximum is the total in whole yuan, so 3000.5 becomes 3000. Progress is
            // that maximum minus the remainder truncated to an int; e.g. "1200.75元" gives 3000 -
            // 1200 = 1800.
            assertEquals(3000, bar.getMax());
            assertEquals(3000 - (int) Double.parseDouble(remain.replace("元", "")), bar.getProgress());
        } finally {
            restore.run();
        }
    }

    @Test
    public void aboutAndWechatScreens() throws Exception {
        MainTabActivity main = UserTab.open();
        VersionActivity version = UserTab.enter(main, R.id.al_app_info, VersionActivity.class);
        // The version label must equal the installed package's versionName, which must also be
        // non-empty.
        String name = version.getPackageManager().getPackageInfo(version.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
        assertEquals(name, UserTab.text(version, R.id.tv_version));
        assertTrue(name.length() > 0);
        WeixinActivity weixin = UserTab.enter(main, R.id.al_ryx_gongzhonghao, WeixinActivity.class);
        assertTrue(Jobs.texts(weixin.getWindow().getDecorView()).contains("微信公众号"));
    }

    /** The login's menu switches ("0002" = "1" hides it) decide whether the MCC entry shows. */
    @Test
    public void mccEntryFollowsTheMenuSwitch() {
        // The android object of the store's funcMap holds the menu switches; it is snapshotted
        // before it is edited.
        JsonObject android = Jobs.backend().store().object("funcMap").getAsJsonObject("android");
        Runnable restore = UserTab.keep(android);
        try {
            // With "0002" set to "1", the entry and its divider must both be GONE.
            android.addProperty("0002", "1");
            View tab = UserTab.view(UserTab.open());
            assertEquals(View.GONE, tab.findViewById(R.id.al_mcc).getVisibility());
            assertEquals(View.GONE, tab.findViewById(R.id.view_mcc_divider).getVisibility());

            // The new value takes effect because UserTab.open logs in again, so the freshly built
            // tab reads the switch.
            android.addProperty("0002", "0");
            MainTabActivity main = UserTab.open();
            assertEquals(View.VISIBLE, UserTab.view(main).findViewById(R.id.al_mcc).getVisibility());
            assertEquals(View.VISIBLE, UserTab.view(main).findViewById(R.id.view_mcc_divider).getVisibility());
            ChangeMccAct mcc = UserTab.enter(main, R.id.al_mcc, ChangeMccAct.class);
            // The MCC screen counts as loaded only once its texts include the merchant number.
            Jobs.idleUntil(() -> Jobs.texts(mcc.getWindow().getDecorView()).contains("898310058120001"));
        } finally {
            restore.run();
        }
    }
}
