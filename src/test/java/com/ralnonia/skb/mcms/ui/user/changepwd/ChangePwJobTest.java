/*
 * Tests the change-password screen reached from the user tab, against the backend's accounts
 * store. fill types the old, new and confirm fields and taps confirm after clearing toasts, so
 * each check reads the toast of that submit. The first test changes the demo account's password,
 * checks the stored SHA-1 hash, then uses the login screen to show that the old password fails and
 * the new one works. The second walks the screen's checks in order, then the server's answer to a
 * wrong old password. The account record is snapshotted and restored in finally, so other tests
 * can still log in with the demo password.
 */
package com.ralnonia.skb.mcms.ui.user.changepwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ralnonia.common.utils.EncryptionUtil;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.login.LoginActivity;
import com.ralnonia.skb.mcms.ui.user.UserTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 修改密码 from the user tab (requestChangePw). */
@RunWith(RobolectricTestRunner.class)
public class ChangePwJobTest {

    /**
     * Mixes upper case, lower case and digits, so it passes the strength rule that the second test
     * probes.
     */
    private static final String NEW_PASSWORD = "Ryx2024pass";

    private static ChangePwActivity open() {
        return UserTab.enter(UserTab.open(), R.id.al_modify_pwd, ChangePwActivity.class);
    }

    private static void fill(ChangePwActivity screen, String old, String fresh, String confirm) {
        Jobs.type(screen, R.id.edt_old_pw, old);
        Jobs.type(screen, R.id.edt_new_pw, fresh);
        Jobs.type(screen, R.id.edt_confirm_new_pw, confirm);
        // Reset after typing and before the click, so only the submit's toast is seen.
        ShadowToast.reset();
        Jobs.click(screen, R.id.btn_ok);
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() throws InterruptedException {
        // The live account record; the password change writes into it, hence keep and restore.
        JsonObject account = Jobs.backend().store().find("accounts", "loginname", Jobs.DEMO_USER);
        Runnable restore = UserTab.keep(account);
        try {
            ChangePwActivity screen = open();
            assertEquals("修改密码", UserTab.text(screen, R.id.title_name));
            fill(screen, Jobs.DEMO_PASSWORD, NEW_PASSWORD, NEW_PASSWORD);
            Jobs.idleUntil(() -> "修改密码成功！".equals(Jobs.toast()));
            assertTrue(screen.isFinishing());
            // The store keeps the SHA-1 hash of the password under _password, computed here with
            // the same EncryptionUtil call.
            assertEquals(EncryptionUtil.getSHA1EncryptionData(NEW_PASSWORD), account.get("_password").getAsString());

            // the old password no longer opens the account, the new one does
            LoginActivity login = Jobs.start();
            Jobs.type(login, R.id.edt_username, Jobs.DEMO_USER);
            Jobs.type(login, R.id.edt_password, Jobs.DEMO_PASSWORD);
            Jobs.click(login, R.id.btn_login);
            Jobs.idleUntil(() -> "用户名或密码错误".equals(Jobs.toast()));
            // Waits past the one-second guard so the second login tap is not ignored.
            Thread.sleep(1100); // the login button ignores a second tap within a second
            Jobs.type(login, R.id.edt_password, NEW_PASSWORD);
            Jobs.click(login, R.id.btn_login);
            // A MainTabActivity being started shows that the new password logged in.
            assertNotNull(Jobs.next(login, MainTabActivity.class));
        } finally {
            restore.run();
        }
    }

    /** Field checks in the screen's order, then the server's answer to a wrong old password. */
    @Test
    public void fieldChecksAndWrongOldPassword() {
        ChangePwActivity screen = open();
        // The weak-password message is read from the app's resources rather than written out here.
        String weak = screen.getString(R.string.pwd_toast);
        fill(screen, "", "", "");
        assertEquals("旧密码不能为空！", Jobs.toast());
        fill(screen, Jobs.DEMO_PASSWORD, "", "");
        assertEquals("新密码不能为空！", Jobs.toast());
        // All digits, all lower case, all upper case, all symbols, and seven mixed characters each
        // get the weak message; the bad value is the assertion message, so a failure names it.
        for (String bad : new String[]{"12345678", "abcdefgh", "ABCDEFGH", "!@#$%^&*", "abc1234"}) {
            fill(screen, Jobs.DEMO_PASSWORD, bad, bad);
            assertEquals(bad, weak, Jobs.toast());
        }
        fill(screen, Jobs.DEMO_PASSWORD, NEW_PASSWORD, "");
        assertEquals("请再次确认新密码！", Jobs.toast());
        // A new password equal to the old one is refused before the two new entries are compared.
        fill(screen, Jobs.DEMO_PASSWORD, Jobs.DEMO_PASSWORD, Jobs.DEMO_PASSWORD);
        assertEquals("新旧密码不能相同！", Jobs.toast());
        fill(screen, Jobs.DEMO_PASSWORD, NEW_PASSWORD, NEW_PASSWORD + "x");
        assertEquals("输入的新密码不一致！", Jobs.toast());
        assertFalse(screen.isFinishing());

        // A wrong old password passes the screen's own checks; the server refuses it, the screen
        // stays open and the stored hash is unchanged.
        fill(screen, "wrong1234", NEW_PASSWORD, NEW_PASSWORD);
        Jobs.idleUntil(() -> "原密码错误".equals(Jobs.toast()));
        assertFalse(screen.isFinishing());
        assertEquals(EncryptionUtil.getSHA1EncryptionData(Jobs.DEMO_PASSWORD),
                Jobs.backend().store().find("accounts", "loginname", Jobs.DEMO_USER).get("_password").getAsString());
    }
}
