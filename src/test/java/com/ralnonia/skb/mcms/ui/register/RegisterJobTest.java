/*
 * Registration tests that start from the login screen. One registers a fresh number with a code
 * issued by the backend and then logs in with it. The other walks the local field checks and the
 * server refusals. Shared helpers open RegisterActivity through the login screen and fill the
 * number, password and confirmation. Comparing the size of the backend's request path list shows
 * that local checks send nothing.
 */
package com.ralnonia.skb.mcms.ui.register;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    /**
     * Returns the activity that the login screen's register button started, and fails unless it is
     * RegisterActivity.
     */
    private static RegisterActivity open(LoginActivity login) {
        Jobs.click(login, R.id.btn_register);
        return Jobs.next(login, RegisterActivity.class);
    }

    /**
     * Password and confirmation always get the same value, so no case here covers a mismatch.
     */
    private static void fill(RegisterActivity reg, String mobile, String pwd) {
        Jobs.type(reg, R.id.et_mobile_number, mobile);
        Jobs.type(reg, R.id.et_login_pwd, pwd);
        Jobs.type(reg, R.id.et_login_confirm_pwd, pwd);
    }

    @Test
    public void registerWithCodeThenLogIn() {
        String mobile = "13600136001";
        LoginActivity login = Jobs.start();
        RegisterActivity reg = open(login);
        fill(reg, mobile, "Regist99");
        // requestCode taps the get-code control for that number and returns the code the backend
        // issued, which is typed straight into the code field.
        Jobs.type(reg, R.id.et_mobile_mac, Jobs.requestCode(reg, R.id.tv_get_mac, mobile));
        Jobs.click(reg, R.id.btn_activate_done);
        // Success is shown in a dialog, not a toast, so the wait needs the latest dialog to be
        // showing and to contain the success text.
        Jobs.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("账号注册成功,请登录！"));
        // Confirming the dialog finishes the register screen and leaves the same LoginActivity,
        // which is reused for the login below.
        Jobs.answer(BUTTON_POSITIVE);
        assertTrue(reg.isFinishing());

        Jobs.type(login, R.id.edt_username, mobile);
        Jobs.type(login, R.id.edt_password, "Regist99");
        Jobs.click(login, R.id.btn_login);
        Jobs.next(login, MainTabActivity.class);
    }

    @Test
    public void fieldChecksAndServerErrors() {
        LoginActivity login = Jobs.start();
        RegisterActivity reg = open(login);
        // Baseline count of backend requests; every case below must leave it unchanged.
        int sent = Jobs.backend().paths.size();
        // Each row is {mobile, password, expected toast}. The first three passwords (all digits,
        // all lowercase, too short) get the password rule toast. The last two rows are an empty
        // number and a ten-digit number.
        String[][] cases = {
                {"13600136002", "12345678", reg.getString(R.string.pwd_toast)},
                {"13600136002", "abcdefgh", reg.getString(R.string.pwd_toast)},
                {"13600136002", "Ab1", reg.getString(R.string.pwd_toast)},
                {"", "Regist99", "请填写手机号码"},
                {"1360013600", "Regist99", "手机号码为11位数字"},
        };
        for (String[] c : cases) {
            fill(reg, c[0], c[1]);
            Jobs.click(reg, R.id.tv_get_mac);
            // The password doubles as the assertion message, so a failure names its case. Get-code
            // and done must both apply the same checks.
            assertEquals(c[1], c[2], Jobs.toast());
            Jobs.click(reg, R.id.btn_activate_done);
            assertEquals(c[1], c[2], Jobs.toast());
        }
        fill(reg, "13600136002", "Regist99");
        Jobs.click(reg, R.id.btn_activate_done);
        assertEquals("请填写验证码", Jobs.toast());
        assertEquals(sent, Jobs.backend().paths.size());

        String code = Jobs.requestCode(reg, R.id.tv_get_mac, "13600136002");
        // Types a code certain to differ from the issued one: "111111" if the issued code is
        // "000000", otherwise "000000".
        Jobs.type(reg, R.id.et_mobile_mac, code.equals("000000") ? "111111" : "000000");
        Jobs.click(reg, R.id.btn_activate_done);
        Jobs.idleUntil(() -> "验证码错误".equals(Jobs.toast()));
        // A wrong code must not create an account for the number.
        assertNull(Jobs.backend().store().find("accounts", "loginname", "13600136002"));

        // The demo user already exists, so even a correct code gets the already-registered
        // refusal, and the screen stays open.
        fill(reg, Jobs.DEMO_USER, "Regist99");
        Jobs.type(reg, R.id.et_mobile_mac, Jobs.requestCode(reg, R.id.tv_get_mac, Jobs.DEMO_USER));
        Jobs.click(reg, R.id.btn_activate_done);
        Jobs.idleUntil(() -> "该手机号已注册".equals(Jobs.toast()));
        assertFalse(reg.isFinishing());

        Jobs.click(reg, R.id.btn_start_login);
        assertTrue(reg.isFinishing());
    }
}
