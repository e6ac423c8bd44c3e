/*
 * Tests the password reset screen opened from the login screen. The first test resets the demo
 * user's password, checks that the old one is refused and logs in with the new one. It writes the
 * stored password back in finally. The second test checks that both buttons run the same field
 * checks in the same order without sending any request, then checks a wrong code and an
 * unregistered number.
 */
package com.ralnonia.skb.mcms.ui.user.resetpwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResetPwdJobTest {

    /**
     * Opens the reset screen by tapping btn_reset_pwd on the given login screen and returns the
     * activity that tap started.
     */
    private static ResetPwdActivity open(LoginActivity login) {
        Jobs.click(login, R.id.btn_reset_pwd);
        return Jobs.next(login, ResetPwdActivity.class);
    }

    @Test
    public void resetPasswordFromLoginScreenThenLogInWithIt() throws InterruptedException {
        JsonObject account = Jobs.backend().store().find("accounts", "loginname", Jobs.DEMO_USER);
        // The backend's stored password is saved so finally can put it back for the tests that log
        // in with DEMO_PASSWORD.
        String saved = account.get("_password").getAsString();
        try {
            LoginActivity login = Jobs.start();
            ResetPwdActivity act = open(login);
            Jobs.type(act, R.id.et_mobile_number, Jobs.DEMO_USER);
            Jobs.type(act, R.id.et_new_pwd, "Newpass88");
            // The code comes from tapping tv_get_mac for the demo user and is typed straight into
            // the code field.
            Jobs.type(act, R.id.et_mac, Jobs.requestCode(act, R.id.tv_get_mac, Jobs.DEMO_USER));
            Jobs.click(act, R.id.btn_done);
            Jobs.idleUntil(act::isFinishing);
            // The screen finishing and the 密码重置成功！ toast together mark a successful reset.
            assertEquals("密码重置成功！", Jobs.toast());

            Jobs.type(login, R.id.edt_username, Jobs.DEMO_USER);
            Jobs.type(login, R.id.edt_password, Jobs.DEMO_PASSWORD);
            Jobs.click(login, R.id.btn_login);
            // The old password is now refused, which proves the reset reached the backend.
            Jobs.idleUntil(() -> "用户名或密码错误".equals(Jobs.toast()));
            Jobs.type(login, R.id.edt_password, "Newpass88");
            Thread.sleep(1000); // LoginActivity ignores a second tap within a second
            Jobs.click(login, R.id.btn_login);
            Jobs.next(login, MainTabActivity.class);
        } finally {
            account.addProperty("_password", saved);
        }
    }

    @Test
    public void fieldChecksAndServerErrors() {
        ResetPwdActivity act = open(Jobs.start());
        // The number of backend paths is recorded here; the later comparison shows that no failed
        // local check sent a request.
        int sent = Jobs.backend().paths.size();
        // Each case gives the phone number, the new password and the toast expected from both
        // tv_get_mac and btn_done. A 10-digit number gets 手机号码格式错误, and newpass gets the app's
        // pwd_toast string.
        String[][] cases = {
                {"", "Newpass88", "请输入手机号码"},
                {"1380013800", "Newpass88", "手机号码格式错误"},
                {Jobs.DEMO_USER, "", "请输入新密码"},
                {Jobs.DEMO_USER, "newpass", act.getString(R.string.pwd_toast)},
        };
        for (String[] c : cases) {
            Jobs.type(act, R.id.et_mobile_number, c[0]);
            Jobs.type(act, R.id.et_new_pwd, c[1]);
            Jobs.click(act, R.id.tv_get_mac);
            assertEquals(c[2], Jobs.toast());
            Jobs.click(act, R.id.btn_done);
            assertEquals(c[2], Jobs.toast());
        }
        Jobs.type(act, R.id.et_mobile_number, Jobs.DEMO_USER);
        Jobs.type(act, R.id.et_new_pwd, "Newpass88");
        Jobs.click(act, R.id.btn_done);
        // With a valid number and password, only the missing code remains, so btn_done reports
        // 请输入验证码.
        assertEquals("请输入验证码", Jobs.toast());
        assertEquals(sent, Jobs.backend().paths.size());

        String code = Jobs.requestCode(act, R.id.tv_get_mac, Jobs.DEMO_USER);
        // Picks a code that always differs from the issued one: 111111 if the backend sent 000000,
        // otherwise 000000.
        Jobs.type(act, R.id.et_mac, code.equals("000000") ? "111111" : "000000");
        Jobs.click(act, R.id.btn_done);
        Jobs.idleUntil(() -> "验证码错误".equals(Jobs.toast()));

        // A code is issued for 13300133000 and accepted, but the server then refuses the number
        // with 该手机号未注册, and the screen stays open.
        Jobs.type(act, R.id.et_mobile_number, "13300133000");
        Jobs.type(act, R.id.et_mac, Jobs.requestCode(act, R.id.tv_get_mac, "13300133000"));
        Jobs.click(act, R.id.btn_done);
        Jobs.idleUntil(() -> "该手机号未注册".equals(Jobs.toast()));
        assertFalse(act.isFinishing());
    }
}
