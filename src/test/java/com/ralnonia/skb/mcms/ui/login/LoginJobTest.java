/*
 * Drives the login screen against the backend used by Jobs and checks what a login leaves behind:
 * the four main tabs, the session and merchant preferences, and the saved function switches.
 * Failed logins keep the user on the screen with the server's message and start nothing. The
 * update test changes the backend's stored version record and logs in through loginWithUpdate()
 * four times. It follows the update dialog through a forced offer, a skipped one, a download
 * refused for its signature, and one handed to the installer; finally puts the record back.
 */
package com.ralnonia.skb.mcms.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralnonia.common.utils.PreferenceUtil;

import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.utils.ObjectSaveUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Test
    public void loginWithDemoAccountOpensMainTabs() {
        MainTabActivity main = Jobs.login();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Four pages back the four tab labels checked below.
        assertEquals(4, pager.getAdapter().getCount());
        String tabs = Jobs.texts(main.findViewById(R.id.tab));
        for (String tab : new String[] {"首页", "业务", "生活", "我的"}) {
            assertTrue(tabs, tabs.contains(tab));
        }
        // the session and merchant fields the other screens read, and the function switches
        PreferenceUtil prefs = PreferenceUtil.getInstance(main);
        // The session token is checked by its length, 32 characters, not by its value.
        assertEquals(32, prefs.getString("meraccess_token", "").length());
        assertEquals("898310058120001", prefs.getString("merchCode", ""));
        assertEquals("M100001", prefs.getString("merInId", ""));
        assertEquals(Jobs.DEMO_USER, prefs.getString("loginname", ""));
        assertEquals("演示便利店", prefs.getString("name", ""));
        // The switches may not be saved yet when the main screen shows, so the test waits until
        // readObject returns a map.
        Jobs.idleUntil(() -> ObjectSaveUtil.readObject(main) != null);
        Map<?, ?> funcs = (Map<?, ?>) ObjectSaveUtil.readObject(main);
        assertEquals("1", funcs.get("0001"));
        assertEquals("1", funcs.get("0002"));
    }

    @Test
    public void wrongPasswordOrFrozenAccountShowsTheServerMessage() throws InterruptedException {
        LoginActivity login = Jobs.start();
        // Each case holds a name, a password and the toast expected for that refused login.
        String[][] cases = {
                {Jobs.DEMO_USER, "abc123456", "用户名或密码错误"},
                {"13700000000", "abc12345", "用户名或密码错误"},
                {"13900139000", "xyz98765", "账户已冻结，请联系客服"},
        };
        for (String[] c : cases) {
            Jobs.type(login, R.id.edt_username, c[0]);
            Jobs.type(login, R.id.edt_password, c[1]);
            // Toasts are cleared before each tap so the wait matches this attempt's message, not
            // the previous one.
            ShadowToast.reset();
            Jobs.click(login, R.id.btn_login);
            Jobs.idleUntil(() -> c[2].equals(Jobs.toast()));
            // The login button must be usable again after a refusal.
            assertTrue(login.findViewById(R.id.btn_login).isEnabled());
            Thread.sleep(1000); // a second tap within a second is ignored
        }
        // None of the attempts started an activity.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", PreferenceUtil.getInstance(login).getString("meraccess_token", "x"));
    }

    /** Logs in while the stand-in offers version 2; returns the login screen with the update dialog up. */
    private static LoginActivity loginWithUpdate() {
        LoginActivity login = Jobs.start();
        Jobs.type(login, R.id.edt_username, Jobs.DEMO_USER);
        Jobs.type(login, R.id.edt_password, Jobs.DEMO_PASSWORD);
        Jobs.click(login, R.id.btn_login);
        // Waits for a showing support-library AlertDialog, the update offer, then checks its text
        // for the new version and the change note.
        Jobs.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        String shown = Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("检测到新版本1.0.1") && shown.contains("1. 演示更新"));
        return login;
    }

    @Test
    public void newerVersionOffersUpdateDownloadAndInstall() {
        JsonObject version = Jobs.backend().store().object("version");
        Application app = RuntimeEnvironment.getApplication();
        // Mounted external storage, registered StatFs figures and the write permission are set up
        // before the download so the package file can be written under ims/apk.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File apk = new File(Environment.getExternalStorageDirectory(), "ims/apk/mcms.apk");
        // Raising the stored version_code to 2 makes the login answer offer an update. The finally
        // block restores 1 and "0" for other tests.
        version.addProperty("version_code", 2);
        try {
            // forced update: the dialog can't be left but by updating
            version.addProperty("isUpGrade", "1");
            loginWithUpdate();
            AlertDialog forced = (AlertDialog) ShadowDialog.getLatestDialog();
            // The forced offer is checked by its hidden negative button and its non-cancelable
            // flag.
            assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            assertFalse(shadowOf(forced).isCancelable());
            version.addProperty("isUpGrade", "0");

            // optional update: "下次升级" goes on to the main screen
            LoginActivity login = loginWithUpdate();
            // The negative button, not a cancel, is what continues to MainTabActivity.
            Jobs.answer(DialogInterface.BUTTON_NEGATIVE);
            Jobs.next(login, MainTabActivity.class);

            // a package that is not signed like this app is refused and deleted
            login = loginWithUpdate();
            Jobs.answer(DialogInterface.BUTTON_POSITIVE);
            // After the download, installing first needs the unknown-sources permission, which is
            // asked in a further dialog.
            Jobs.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                    && Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("安装应用需要打开未知来源权限"));
            assertEquals("下载完成", Jobs.toast());
            Jobs.answer(DialogInterface.BUTTON_POSITIVE); // 设置: allow installs from this app
            // The settings screen is started for a result, and the result delivered next resumes
            // the install attempt.
            Intent settings = shadowOf(login).getNextStartedActivityForResult().intent;
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
            assertEquals("package:" + app.getPackageName(), settings.getDataString());
            shadowOf(login).receiveResult(settings, Activity.RESULT_OK, null);
            // No archive info with a matching signature is registered for the package path yet, so
            // the check refuses the package and the file is removed.
            assertEquals("安装包校验失败", Jobs.toast());
            assertFalse(apk.exists());

            // signed like this app: the install screen is offered the file through the FileProvider
            Signature sig = new Signature("3082016a30820113a0030201");
            // The same Signature is set on the installed app and on the archive info registered
            // for the package path, so the two compare equal.
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {sig};
            PackageInfo archive = new PackageInfo();
            archive.packageName = app.getPackageName();
            archive.signatures = new Signature[] {sig};
            shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);
            // Install requests are allowed this time, so this round waits directly for the install
            // intent.
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            login = loginWithUpdate();
            Jobs.answer(DialogInterface.BUTTON_POSITIVE);
            // The lambda below needs an effectively final variable, and login has been reassigned.
            // install is a one-element holder the lambda writes into.
            LoginActivity shown = login;
            Intent[] install = new Intent[1];
            Jobs.idleUntil(() -> (install[0] = shadowOf(shown).getNextStartedActivity()) != null
                    && Intent.ACTION_VIEW.equals(install[0].getAction()));
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            assertEquals("content://com.ralnonia.skb.mcms.fileProvider/external/ims/apk/mcms.apk", install[0].getDataString());
            // This flag is what gives the installer read access to the content URI.
            assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            // The downloaded file must hold exactly the content stored in the backend's version
            // record.
            assertEquals(version.get("_fileContent").getAsString(), new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The test method declares no checked exceptions, so a file read failure is turned
            // into a test failure.
            throw new AssertionError(e);
        } finally {
            version.addProperty("version_code", 1);
            version.addProperty("isUpGrade", "0");
        }
    }

    @Test
    public void emptyNameOrPasswordShowsToastAndSendsNothing() {
        LoginActivity login = Jobs.start();
        // Counts the requests the backend has seen so far; the count must be unchanged at the end.
        int sent = Jobs.backend().paths.size();
        Jobs.type(login, R.id.edt_username, "");
        Jobs.type(login, R.id.edt_password, "abc12345");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("用户名不能为空！", Jobs.toast());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes the next click after this

        Jobs.type(login, R.id.edt_username, Jobs.DEMO_USER);
        Jobs.type(login, R.id.edt_password, "");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("密码不能为空！", Jobs.toast());

        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Neither empty-field attempt reached the backend or left the screen.
        assertEquals(sent, Jobs.backend().paths.size());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
