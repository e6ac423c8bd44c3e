/*
 * Tests the related-merchants screen reached from the user tab: listing the bound merchants,
 * switching the active merchant, unbinding both merchants, adding one with an SMS code, and the
 * add screen's field checks and server refusals. The private helpers open the screen and wait for
 * rows, find a row by merchant code, and drive the unbind confirmation. Tests that change the demo
 * account pass it to UserTab.keep first and run the returned Runnable in finally. This keeps both
 * merchants bound for the next test even when an assertion fails.
 */
package com.ralnonia.skb.mcms.ui.user.rb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.user.UserTab;
import com.ralnonia.skb.mcms.ui.user.rb.add.AddBusinessesActivity;
import com.ralnonia.skb.mcms.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 关联商户 from the user tab: listMerInfo, switching (chgMerInfo), unbinding, and adding one (bindMerInfo). */
@RunWith(RobolectricTestRunner.class)
public class RBusinessesJobTest {

    /**
     * The screen is entered through the user tab's al_r_businesses item. Callers get it only once
     * the adapter holds at least one row, so they can look rows up by text straight away.
     */
    private static RBusinessesActivity open() {
        RBusinessesActivity screen = UserTab.enter(UserTab.open(), R.id.al_r_businesses, RBusinessesActivity.class);
        Jobs.idleUntil(() -> rows(screen).getAdapter().getItemCount() > 0);
        return screen;
    }

    private static RecyclerView rows(RBusinessesActivity screen) {
        return screen.findViewById(R.id.rv_businesses);
    }

    /**
     * A row is found by the merchant code it shows, through UserTab.row on the rv_businesses list.
     */
    private static View row(RBusinessesActivity screen, String merCode) {
        return UserTab.row(rows(screen), merCode);
    }

    /**
     * Unbinds through the UI. It clicks the row's unbind button and checks that the confirmation
     * dialog names the merchant: 898310058120001 must mention 演示便利店, and any other code must
     * mention 演示水果店. It then confirms, and returns once the 解绑成功 toast shows and the code has left
     * the list.
     */
    private static void unbind(RBusinessesActivity screen, String merCode) {
        row(screen, merCode).findViewById(R.id.btn_unbind).performClick();
        // The condition is always true, so this call only lets the click's queued work run before
        // the latest dialog is read.
        Jobs.idleUntil(() -> true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains(merCode.equals("898310058120001") ? "演示便利店" : "演示水果店"));
        Jobs.answer(DialogInterface.BUTTON_POSITIVE);
        Jobs.idleUntil(() -> "解绑成功".equals(Jobs.toast()) && !Jobs.texts(rows(screen)).contains(merCode));
    }

    @Test
    public void listSwitchAndUnbindEvenTheCurrentMerchant() {
        // This is the live account record in the backend store. The _merInIds assertions below
        // read this same object after the app's requests have changed it.
        JsonObject account = Jobs.backend().store().find("accounts", "loginname", Jobs.DEMO_USER);
        Runnable restore = UserTab.keep(account);
        try {
            RBusinessesActivity screen = open();
            String list = Jobs.texts(rows(screen));
            // The whole list text is the failure message, so a failing run shows what the rows
            // held. Both merchants are bound at the start.
            assertTrue(list, list.contains("演示便利店") && list.contains("898310058120002"));

            // checking the other row switches the login to that merchant, with a new token
            PreferenceUtil prefs = PreferenceUtil.getInstance(screen);
            // The token is read before the switch so it can be compared afterwards, proving the
            // switch brought a new one.
            String token = prefs.getString("meraccess_token", "");
            // Clicking the change checkbox on the second row starts the switch, and the toast
            // names the new merchant code.
            row(screen, "898310058120002").findViewById(R.id.cb_change_shop).performClick();
            Jobs.idleUntil(() -> "已切换到商户898310058120002".equals(Jobs.toast()));
            // After the switch, both the merchant code and its merInId pair, 898310058120002 with
            // M100002, are stored in preferences.
            assertEquals("898310058120002", prefs.getString("merchCode", ""));
            assertEquals("M100002", prefs.getString("merInId", ""));
            assertFalse(token.equals(prefs.getString("meraccess_token", "")));

            // the merchant logged in with before can be unbound like any other
            unbind(screen, "898310058120001");
            // Unbinding 898310058120001 leaves exactly one id in the account's _merInIds.
            assertEquals(1, account.getAsJsonArray("_merInIds").size());
            // and so can the one in use now; the list is then empty
            unbind(screen, "898310058120002");
            // With no merchant left, the empty layout must become visible and the list must be
            // GONE.
            Jobs.idleUntil(() -> screen.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, rows(screen).getVisibility());
        } finally {
            restore.run();
        }
    }

    @Test
    public void addBusinessWithValidationCode() {
        JsonObject account = Jobs.backend().store().find("accounts", "loginname", Jobs.DEMO_USER);
        Runnable restore = UserTab.keep(account);
        try {
            // Removing index 1 unbinds 898310058120002 for this test, so it can be added again;
            // the assertion below confirms it is missing from the list.
            account.getAsJsonArray("_merInIds").remove(1);
            RBusinessesActivity screen = open();
            assertFalse(Jobs.texts(rows(screen)).contains("898310058120002"));
            Jobs.click(screen, R.id.btn_add_businesses);
            // The add screen was started for result. Robolectric records the intent without
            // launching anything, so the test builds AddBusinessesActivity from that intent
            // itself.
            Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
            AddBusinessesActivity add = Robolectric.buildActivity(AddBusinessesActivity.class, started).setup().get();

            Jobs.type(add, R.id.edt_shop_id, "898310058120002");
            Jobs.type(add, R.id.edt_legal_person, "张三");
            Jobs.type(add, R.id.et_certificate_number, "110101199001011237");
            Jobs.click(add, R.id.btn_get_mac);
            Jobs.idleUntil(() -> "验证码已发送".equals(Jobs.toast()));
            // The code typed is the last one the backend issued for the demo user, read only after
            // the 验证码已发送 toast confirms it was sent.
            Jobs.type(add, R.id.et_mobile_mac, Jobs.backend().lastValidCode(Jobs.DEMO_USER));
            Jobs.click(add, R.id.btn_submit);
            Jobs.idleUntil(add::isFinishing);
            // On success the add screen finishes with GLSH_RESULT_CODE, and the account is back to
            // two merchant ids.
            assertEquals(Constants.GLSH_RESULT_CODE, shadowOf(add).getResultCode());
            assertEquals(2, account.getAsJsonArray("_merInIds").size());

            // the list reloads when the add screen answers
            shadowOf(screen).receiveResult(started, Constants.GLSH_RESULT_CODE, null);
            Jobs.idleUntil(() -> Jobs.texts(rows(screen)).contains("898310058120002"));
        } finally {
            restore.run();
        }
    }

    /** The add screen's checks in its order, the certificate type choice, then the server's refusals. */
    @Test
    public void addBusinessChecksAndServerErrors() {
        // This test leaves the account as it is, so 898310058120001 is still bound and the final
        // submit ends in a refusal.
        RBusinessesActivity screen = open();
        Jobs.click(screen, R.id.btn_add_businesses);
        AddBusinessesActivity add = Robolectric.buildActivity(AddBusinessesActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        // Each row holds the shop id, legal person, certificate number, code and the expected
        // toast. Each row fills one more field, so the toast names the first empty or invalid one.
        // For example, the 11-digit shop id gives 商户编号为15位.
        String[][] steps = {
                {"", "", "", "", "请填写商户编号"},
                {"89831005812", "", "", "", "商户编号为15位"},
                {"898310058120001", "", "", "", "请填写法人姓名"},
                {"898310058120001", "张三", "", "", "请输入法人证件号码"},
                {"898310058120001", "张三", "110101199001011237", "", "请填写验证码"}};
        for (String[] s : steps) {
            Jobs.type(add, R.id.edt_shop_id, s[0]);
            Jobs.type(add, R.id.edt_legal_person, s[1]);
            Jobs.type(add, R.id.et_certificate_number, s[2]);
            Jobs.type(add, R.id.et_mobile_mac, s[3]);
            // The toast is reset so the assertion reads only the toast caused by this click.
            ShadowToast.reset();
            Jobs.click(add, R.id.btn_submit);
            assertEquals(s[4], Jobs.toast());
        }
        // asking for a code checks the first three fields only
        Jobs.type(add, R.id.edt_legal_person, "");
        Jobs.click(add, R.id.btn_get_mac);
        // After the loop the shop id and certificate number are still filled in; only the cleared
        // legal name triggers the message.
        assertEquals("请填写法人姓名", Jobs.toast());

        Jobs.click(add, R.id.tv_certificate_type_select);
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the certificate type dialog is 护照, and the selector then shows that label.
        shadowOf(types).clickOnItem(1);
        assertEquals("护照", UserTab.text(add, R.id.tv_certificate_type_select));

        Jobs.type(add, R.id.edt_legal_person, "张三");
        Jobs.click(add, R.id.btn_get_mac);
        Jobs.idleUntil(() -> "验证码已发送".equals(Jobs.toast()));
        String code = Jobs.backend().lastValidCode(Jobs.DEMO_USER);
        // The code typed is always different from the one just issued: 000001 if the backend sent
        // 000000, otherwise 000000. This forces the 验证码错误 path.
        Jobs.type(add, R.id.et_mobile_mac, code.equals("000000") ? "000001" : "000000");
        Jobs.click(add, R.id.btn_submit);
        Jobs.idleUntil(() -> "验证码错误".equals(Jobs.toast()));

        // With a fresh valid code, a wrong legal name gets 法人姓名与商户不符. The right name then gets
        // 该商户已绑定 because 898310058120001 is already bound, and the screen stays open after both
        // refusals.
        submitWithNewCode(add, "李四", "110101199001011237");
        Jobs.idleUntil(() -> "法人姓名与商户不符".equals(Jobs.toast()));
        submitWithNewCode(add, "张三", "110101199001011237");
        Jobs.idleUntil(() -> "该商户已绑定".equals(Jobs.toast()));
        assertFalse(add.isFinishing());
    }

    /**
     * Fills the name and certificate number, asks for a new code, types it and submits; the caller
     * waits for the outcome toast. The reset before asking is needed because an earlier 验证码已发送
     * toast would otherwise satisfy the wait at once.
     */
    private static void submitWithNewCode(AddBusinessesActivity add, String legal, String credNo) {
        Jobs.type(add, R.id.edt_legal_person, legal);
        Jobs.type(add, R.id.et_certificate_number, credNo);
        ShadowToast.reset();
        Jobs.click(add, R.id.btn_get_mac);
        Jobs.idleUntil(() -> "验证码已发送".equals(Jobs.toast()));
        Jobs.type(add, R.id.et_mobile_mac, Jobs.backend().lastValidCode(Jobs.DEMO_USER));
        Jobs.click(add, R.id.btn_submit);
    }
}
