/*
 * Covers the two ways to move an account to a new mobile number, chosen by the answer to the login
 * screen's dialog. The positive answer opens ResetPhoneActivity, which needs codes sent to both
 * the old and the new number. The negative answer opens ResetLoginActivity, which needs the old
 * number, a bound merchant number, card details and a code for the new number. Each test first
 * adds its own login to the backend store through account(). Error tests count backend requests to
 * show field checks stay local, then send refused requests and check that the account and screen
 * remain.
 */
package com.ralnonia.skb.mcms.ui.reset;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Account replacement from the login screen: "能" -> ResetPhoneActivity, "不能" -> ResetLoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class ResetJobTest {

    /** A login with the demo password, bound to the demo merchant 898310058120001. */
    private static void account(String mobile) {
        // The id is "T" plus the number, e.g. "T13500135001". The record reuses the demo account's
        // stored "_password" element, so the new login accepts Jobs.DEMO_PASSWORD.
        JsonObject a = new JsonObject();
        a.addProperty("id", "T" + mobile);
        a.addProperty("loginname", mobile);
        a.addProperty("mobile", mobile);
        a.addProperty("name", "张三");
        a.addProperty("isRestore", "0");
        a.add("_password", Jobs.backend().store().find("accounts", "loginname", Jobs.DEMO_USER).get("_password"));
        JsonArray ids = new JsonArray();
        ids.add("M100001");
        // The login's merchant list holds only "M100001". The credit path's merchant-number check
        // is tested against this binding.
        a.add("_merInIds", ids);
        // The record is added straight to the store's accounts list, and nothing here removes it,
        // so each test uses numbers of its own.
        Jobs.backend().store().list("accounts").add(a);
    }

    /**
     * Checks the dialog's question before answering. answer is BUTTON_POSITIVE or BUTTON_NEGATIVE,
     * and cls is the screen that answer must start.
     */
    private static <T extends Activity> T open(LoginActivity login, int answer, Class<T> cls) {
        Jobs.click(login, R.id.btn_reset_pwd);
        assertEquals("您的原手机还能正常接收短信吗？", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        Jobs.answer(answer);
        return Jobs.next(login, cls);
    }

    private static void chooseIdCard(Activity act) {
        Jobs.click(act, R.id.tv_certificate_type_select);
        // Item 0 of the certificate-type list must be the ID card, which the label check confirms.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("身份证", ((TextView) act.findViewById(R.id.tv_certificate_type_select)).getText().toString());
    }

    /**
     * Proves the replacement took effect: logging in with the new number and the demo password
     * must reach MainTabActivity.
     */
    private static void logIn(LoginActivity login, String mobile) {
        Jobs.type(login, R.id.edt_username, mobile);
        Jobs.type(login, R.id.edt_password, Jobs.DEMO_PASSWORD);
        Jobs.click(login, R.id.btn_login);
        Jobs.next(login, MainTabActivity.class);
    }

    /**
     * Fills every field of the phone form with values that pass local checks. Both codes are fixed
     * at "123456"; tests that reach the backend overwrite them with requested codes.
     */
    private static void fillPhone(ResetPhoneActivity act, String oldNo, String newNo) {
        Jobs.type(act, R.id.et_mobile_number, oldNo);
        Jobs.type(act, R.id.et_mobile_mac, "123456");
        Jobs.type(act, R.id.et_new_mobile_number, newNo);
        Jobs.type(act, R.id.et_new_mobile_mac, "123456");
        Jobs.type(act, R.id.et_faren_name, "张三");
        Jobs.type(act, R.id.et_certificate_number, "110101199001011237");
    }

    @Test
    public void replacePhoneWithCodesOfBothNumbers() {
        account("13500135001");
        LoginActivity login = Jobs.start();
        ResetPhoneActivity act = open(login, BUTTON_POSITIVE, ResetPhoneActivity.class);
        chooseIdCard(act);
        fillPhone(act, "13500135001", "13500135002");
        // Each number gets its own code through its own get-code control, and both must match for
        // submit to succeed.
        Jobs.type(act, R.id.et_mobile_mac, Jobs.requestCode(act, R.id.tv_get_mac, "13500135001"));
        Jobs.type(act, R.id.et_new_mobile_mac, Jobs.requestCode(act, R.id.tv_new_get_mac, "13500135002"));
        Jobs.click(act, R.id.btn_submit);
        // Success finishes the screen; the toast is read once it is finishing.
        Jobs.idleUntil(act::isFinishing);
        assertEquals("手机号置换成功，请登陆！", Jobs.toast());
        logIn(login, "13500135002");
    }

    @Test
    public void replacePhoneChecksAndServerErrors() {
        account("13500135003");
        ResetPhoneActivity act = open(Jobs.start(), BUTTON_POSITIVE, ResetPhoneActivity.class);
        int sent = Jobs.backend().paths.size();
        // With both number fields still empty, each get-code control refuses with its own toast
        // and sends nothing.
        Jobs.click(act, R.id.tv_get_mac);
        assertEquals("请输旧的手机号", Jobs.toast());
        Jobs.click(act, R.id.tv_new_get_mac);
        assertEquals("请输新的手机号", Jobs.toast());
        // Each row is {field id, value, expected toast}. The loop refills the whole form first, so
        // each row breaks exactly one field. The ID ending "1234" differs from the valid "...1237"
        // only in its last character and must fail the number check.
        Object[][] cases = {
                {R.id.et_mobile_number, "", "请填写旧手机号码"},
                {R.id.et_mobile_number, "1350013500", "旧手机号码为11位数字"},
                {R.id.et_mobile_mac, "", "请填写旧手机接收到的验证码"},
                {R.id.et_new_mobile_number, "", "请填写新手机号码"},
                {R.id.et_new_mobile_number, "135001350041", "新手机号码为11位数字"},
                {R.id.et_new_mobile_mac, "", "请填写新手机接收到的验证码"},
                {R.id.et_faren_name, "", "请填写法人姓名"},
                {R.id.et_certificate_number, "", "请填写证件号码"},
                {R.id.et_certificate_number, "110101199001011234", "身份证号码不合法"},
        };
        for (Object[] c : cases) {
            fillPhone(act, "13500135003", "13500135004");
            Jobs.type(act, (Integer) c[0], (String) c[1]);
            Jobs.click(act, R.id.btn_submit);
            assertEquals(c[2], Jobs.toast());
        }
        // No case may reach the backend.
        assertEquals(sent, Jobs.backend().paths.size());

        fillPhone(act, "13500135003", "13500135004");
        // Real codes are sent, but with a legal-person name other than the stored "张三", so the
        // backend refuses on the name.
        Jobs.type(act, R.id.et_faren_name, "李四");
        Jobs.type(act, R.id.et_mobile_mac, Jobs.requestCode(act, R.id.tv_get_mac, "13500135003"));
        Jobs.type(act, R.id.et_new_mobile_mac, Jobs.requestCode(act, R.id.tv_new_get_mac, "13500135004"));
        Jobs.click(act, R.id.btn_submit);
        Jobs.idleUntil(() -> "法人姓名与商户不符".equals(Jobs.toast()));

        // fillPhone resets both codes to "123456", yet the refusal asserted is the one about the
        // new number already being registered.
        fillPhone(act, "13500135003", Jobs.DEMO_USER);
        Jobs.click(act, R.id.btn_submit);
        Jobs.idleUntil(() -> "新手机号已注册".equals(Jobs.toast()));
        assertFalse(act.isFinishing());
        // The old account must survive both refusals.
        assertNotNull(Jobs.backend().store().find("accounts", "loginname", "13500135003"));
    }

    /**
     * Fills every credit-path field except the validity date, which only pickValidDate sets.
     */
    private static void fillCredit(ResetLoginActivity act, String oldNo, String merId, String newNo) {
        Jobs.type(act, R.id.et_old_mobile_number, oldNo);
        Jobs.type(act, R.id.et_merIn_his_id, merId);
        Jobs.type(act, R.id.et_mobile_number, newNo);
        Jobs.type(act, R.id.et_mobile_mac, "123456");
        Jobs.type(act, R.id.et_faren_name, "张三");
        Jobs.type(act, R.id.et_certificate_number, "110101199001011237");
        Jobs.type(act, R.id.et_credit_card, "6225880112345678");
    }

    private static void pickValidDate(ResetLoginActivity act) {
        Jobs.click(act, R.id.tv_valid_date);
        // Confirming the picker without changes keeps its initial value. Idling the main looper
        // lets the chosen date reach the label.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ryx_date_confirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void replacePhoneByCreditCardDetails() {
        account("13500135005");
        LoginActivity login = Jobs.start();
        ResetLoginActivity act = open(login, BUTTON_NEGATIVE, ResetLoginActivity.class);
        chooseIdCard(act);
        fillCredit(act, "13500135005", "898310058120001", "13500135006");
        pickValidDate(act);
        // The label must show the current month as a two-digit month, a slash and a two-digit
        // year.
        assertEquals(new SimpleDateFormat("MM/yy", Locale.CHINA).format(new Date()),
                ((TextView) act.findViewById(R.id.tv_valid_date)).getText().toString());
        Jobs.type(act, R.id.et_mobile_mac, Jobs.requestCode(act, R.id.tv_get_mac, "13500135006"));
        Jobs.click(act, R.id.btn_submit);
        Jobs.idleUntil(act::isFinishing);
        assertEquals("更换手机号成功，可登录！", Jobs.toast());
        logIn(login, "13500135006");
    }

    @Test
    public void creditReplacementChecksAndServerErrors() {
        account("13500135007");
        ResetLoginActivity act = open(Jobs.start(), BUTTON_NEGATIVE, ResetLoginActivity.class);
        int sent = Jobs.backend().paths.size();
        Jobs.click(act, R.id.tv_get_mac);
        // This path only requests a code for the new number, and with that field empty the control
        // refuses.
        assertEquals("请填写新的手机号", Jobs.toast());
        // Rows work as in the phone test. The merchant number row has 14 digits, one short of 15.
        // The last row keeps a valid card but fails because the loop never picks a validity date.
        Object[][] cases = {
                {R.id.et_old_mobile_number, "", "请填写原手机号码"},
                {R.id.et_old_mobile_number, "1350013500", "原手机号码为11位数字"},
                {R.id.et_merIn_his_id, "", "请填写历史绑定商编"},
                {R.id.et_merIn_his_id, "89831005812000", "商户编号为15位"},
                {R.id.et_mobile_number, "", "请填新写手机号码"},
                {R.id.et_mobile_number, "1350013500", "新手机号码为11位数字"},
                {R.id.et_mobile_mac, "", "请填写验证码"},
                {R.id.et_faren_name, "", "请填写法人姓名"},
                {R.id.et_certificate_number, "", "请填写证件号码"},
                {R.id.et_certificate_number, "11010119900101123X", "身份证号码不合法"},
                {R.id.et_credit_card, "", "请填写信用卡号"},
                {R.id.et_credit_card, "6225880112345678", "请选择信用卡有效期"},
        };
        for (Object[] c : cases) {
            fillCredit(act, "13500135007", "898310058120001", "13500135008");
            Jobs.type(act, (Integer) c[0], (String) c[1]);
            Jobs.click(act, R.id.btn_submit);
            assertEquals(c[2], Jobs.toast());
        }
        assertEquals(sent, Jobs.backend().paths.size());

        // the second demo merchant is not bound to this login
        fillCredit(act, "13500135007", "898310058120002", "13500135008");
        // The date is picked this time, so local checks pass and the request reaches the backend.
        pickValidDate(act);
        Jobs.type(act, R.id.et_mobile_mac, Jobs.requestCode(act, R.id.tv_get_mac, "13500135008"));
        Jobs.click(act, R.id.btn_submit);
        Jobs.idleUntil(() -> "历史绑定商编不正确".equals(Jobs.toast()));
        // A refused replacement leaves the screen open.
        assertFalse(act.isFinishing());
    }
}
