package com.ralnonia.skb.mcms;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/** What the job tests share: the backend stand-in, the looper, the start and the login. */
public final class Jobs {

    public static final String DEMO_USER = "13800138000";
    public static final String DEMO_PASSWORD = "abc12345";

    private Jobs() {
    }

    /**
     * The backend stand-in, started once, with the app pointed at it. Also lets ButterKnife take
     * clicks again: a test that ends right after a click leaves its static "enabled" flag off,
     * since the runnable that turns it back on dies with that test's looper.
     */
    public static BackendServer backend() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            return BackendServer.shared();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (Rx and HTTP answer on other threads). */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until `from` starts an activity of the given class, and returns that activity, set up. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                && started[0].getComponent() != null && started[0].getComponent().getClassName().equals(cls.getName()));
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    /** The app as the launcher starts it. */
    public static LoginActivity start() {
        backend();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher activity", launch);
        return (LoginActivity) Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
    }

    /** Logs in with the demo account through the login screen; returns the main screen it opens. */
    public static MainTabActivity login() {
        LoginActivity login = start();
        type(login, R.id.edt_username, DEMO_USER);
        type(login, R.id.edt_password, DEMO_PASSWORD);
        // the menu switches (checkCodeList) and the version check answer in either order: the
        // tabs read the switches, so wait for this login's switches as a person on a real network would
        com.ralnonia.skb.mcms.utils.ObjectSaveUtil.saveObject(login, null);
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> com.ralnonia.skb.mcms.utils.ObjectSaveUtil.readObject(login) != null);
        return next(login, MainTabActivity.class);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a view and idles the looper (ButterKnife's click debounce ends there). */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE / _NEGATIVE) of the dialog shown last. */
    public static void answer(int which) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View button = dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getButton(which)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the code button, confirms the number, waits for the toast; returns the code the stand-in sent. */
    public static String requestCode(Activity act, int button, String mobile) {
        ShadowToast.reset();
        click(act, button);
        answer(android.content.DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> "验证码已发送".equals(toast()));
        return backend().lastValidCode(mobile);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every text shown under a view, one per line. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), sb);
        }
    }
}
