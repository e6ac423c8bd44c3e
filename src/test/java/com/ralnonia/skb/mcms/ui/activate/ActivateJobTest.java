/*
 * Exercises account activation started from the login screen: a full activation with a hand-typed
 * ID number followed by a login with the new account, field checks that must stop before any
 * request is sent, and server errors that keep the screen open. Requests are counted through the
 * backend's recorded paths, and the store's accounts are read to prove a failed attempt created
 * nothing.
 */
package com.ralnonia.skb.mcms.ui.activate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.login.LoginActivity;

import dalravex.idcard.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivateJobTest {

    /**
     * Taps the activate button on a freshly started login screen and returns the activity that tap
     * started.
     */
    private static ActivateActivity open() {
        LoginActivity login = Jobs.start();
        Jobs.click(login, R.id.btn_activate_action);
        return Jobs.next(login, ActivateActivity.class);
    }

    /** Fills the form for the demo merchant 898310058120001 (legal person 张三). */
    private static void fill(ActivateActivity act, String mobile) {
        Jobs.type(act, R.id.et_merIn_name, "898310058120001");
        Jobs.type(act, R.id.et_faren_name, "张三");
        // The number is typed with spaces; the test later expects the field to hold only the 18
        // characters without them.
        Jobs.type(act, R.id.et_certificate_number, "110101 19900101 1237");
        Jobs.type(act, R.id.et_login_pwd, "Pass1234");
        Jobs.type(act, R.id.et_login_confirm_pwd, "Pass1234");
        Jobs.type(act, R.id.et_mobile_number, mobile);
    }

    @Test
    public void activateWithManualIdEntryThenLogIn() {
        String mobile = "13700137001";
        ActivateActivity act = open();

        // the OCR stand-in recognises no card: the screen says so and the number is typed by hand
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The permissions are granted first, so the tap starts the scan activity rather than
        // asking for them.
        Jobs.click(act, R.id.iv_swiping_iden_card);
        // getNextStartedActivity takes the intent the screen asked to start; Robolectric does not
        // run it, so the test builds that activity itself.
        Intent scan = shadowOf(act).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        Robolectric.buildActivity(CaptureActivity.class, scan).setup();
        assertEquals("自动识别失败", Jobs.toast());

        Jobs.click(act, R.id.tv_certificate_type_select);
        // Item 0 of the type dialog is 身份证; the passport case later uses item 1.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("身份证", ((TextView) act.findViewById(R.id.tv_certificate_type_select)).getText().toString());

        fill(act, mobile);
        assertEquals("110101199001011237", ((TextView) act.findViewById(R.id.et_certificate_number)).getText().toString());
        // requestCode taps the get-code button for this mobile number and returns the code that is
        // then typed.
        Jobs.type(act, R.id.et_mobile_mac, Jobs.requestCode(act, R.id.tv_get_mac, mobile));
        Jobs.click(act, R.id.btn_activate_done);
        // The activity finishing is the sign that activation succeeded.
        Jobs.idleUntil(act::isFinishing);
        assertEquals("账号激活成功！请登录", Jobs.toast());

        LoginActivity login = Jobs.start();
        Jobs.type(login, R.id.edt_username, mobile);
        Jobs.type(login, R.id.edt_password, "Pass1234");
        Jobs.click(login, R.id.btn_login);
        Jobs.next(login, MainTabActivity.class);
    }

    @Test
    public void fieldChecksStopBeforeAnyRequest() {
        ActivateActivity act = open();
        int sent = Jobs.backend().paths.size();
        // Each row holds a field's id name, the wrong value typed over the filled form, and the
        // toast expected; the ID number differs from the valid one only in its last character.
        String[][] cases = {
                {"et_merIn_name", "", "请填写商户编号"},
                {"et_merIn_name", "89831005812", "商户编号为15位"},
                {"et_faren_name", "", "请填写法人姓名"},
                {"et_certificate_number", "110101199001011234", "身份证号码不合法"},
                {"et_login_pwd", "12345678", act.getString(R.string.pwd_toast)},
                {"et_login_confirm_pwd", "Pass12345", "两次密码不一致"},
                {"et_mobile_number", "1370013700", "手机号码为11位数字"},
        };
        for (String[] c : cases) {
            // fill resets every field first, so each case leaves exactly one field wrong.
            fill(act, "13700137002");
            Jobs.type(act, act.getResources().getIdentifier(c[0], "id", act.getPackageName()), c[1]);
            Jobs.click(act, R.id.tv_get_mac);
            // Both the get-code and the done button must stop at the same check; the id name
            // serves as the failure message.
            assertEquals(c[0], c[2], Jobs.toast());
            Jobs.click(act, R.id.btn_activate_done);
            assertEquals(c[0], c[2], Jobs.toast());
        }
        fill(act, "13700137002");
        Jobs.click(act, R.id.btn_activate_done);
        // With every field valid and no code typed, the done button stops at the code check.
        assertEquals("请填写验证码", Jobs.toast());
        // No attempt above may have sent a request, so the recorded path count is unchanged.
        assertEquals(sent, Jobs.backend().paths.size());

        // a passport number is not checked as an ID number; the server then compares it with the merchant's
        Jobs.click(act, R.id.tv_certificate_type_select);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        fill(act, "13700137002");
        // Typed after fill, which had put the ID number in the field.
        Jobs.type(act, R.id.et_certificate_number, "E1234567");
        Jobs.type(act, R.id.et_mobile_mac, Jobs.requestCode(act, R.id.tv_get_mac, "13700137002"));
        Jobs.click(act, R.id.btn_activate_done);
        Jobs.idleUntil(() -> "证件号码与商户不符".equals(Jobs.toast()));
        // The rejected activation must not leave an account for this number.
        assertNull(Jobs.backend().store().find("accounts", "loginname", "13700137002"));
        assertFalse(act.isFinishing());
    }

    @Test
    public void serverErrorsReachTheUser() {
        ActivateActivity act = open();
        fill(act, "13700137003");
        // A code typed before any was requested is refused by the server.
        Jobs.type(act, R.id.et_mobile_mac, "000000");
        Jobs.click(act, R.id.btn_activate_done);
        Jobs.idleUntil(() -> "请先获取验证码".equals(Jobs.toast()));

        String code = Jobs.requestCode(act, R.id.tv_get_mac, "13700137003");
        // Chooses whichever of two codes differs from the one sent, so the code is wrong for sure.
        Jobs.type(act, R.id.et_mobile_mac, code.equals("000000") ? "111111" : "000000");
        Jobs.click(act, R.id.btn_activate_done);
        Jobs.idleUntil(() -> "验证码错误".equals(Jobs.toast()));

        // Only the legal person's name changes, and a fresh valid code gets past the code check,
        // so the name check is what fails.
        Jobs.type(act, R.id.et_faren_name, "李四");
        Jobs.type(act, R.id.et_mobile_mac, Jobs.requestCode(act, R.id.tv_get_mac, "13700137003"));
        Jobs.click(act, R.id.btn_activate_done);
        Jobs.idleUntil(() -> "法人姓名与商户不符".equals(Jobs.toast()));

        // an already registered number
        fill(act, Jobs.DEMO_USER);
        Jobs.type(act, R.id.et_mobile_mac, Jobs.requestCode(act, R.id.tv_get_mac, Jobs.DEMO_USER));
        Jobs.click(act, R.id.btn_activate_done);
        Jobs.idleUntil(() -> "该手机号已注册".equals(Jobs.toast()));
        assertFalse(act.isFinishing());
        // None of the failed attempts created an account for 13700137003.
        assertNull(Jobs.backend().store().find("accounts", "loginname", "13700137003"));
    }
}
