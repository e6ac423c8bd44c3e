/*
 * Logs in, opens the fourth tab and checks logout both ways. Cancelling the confirmation keeps the
 * stored token. Confirming it starts LoginActivity with a cleared task, empties the stored token
 * and prefills the username. After that, the server rejects the old token.
 */
package com.ralnonia.skb.mcms.ui.user;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {

    @Test
    public void logOutFromUserTabReturnsToLoginWithTokenCleared() throws Exception {
        MainTabActivity main = Jobs.login();
        // The token under "meraccess_token" is kept to compare after the cancel and to replay to
        // the server at the end.
        String token = PreferenceUtil.getInstance(main).getString("meraccess_token", "");
        assertFalse(token.isEmpty());
        ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(3).performClick();
        // Runs the looper once; the condition is already true.
        Jobs.idleUntil(() -> true);

        // cancel keeps the session
        Jobs.click(main, R.id.btn_logout);
        Jobs.answer(BUTTON_NEGATIVE);
        assertEquals(token, PreferenceUtil.getInstance(main).getString("meraccess_token", ""));

        Jobs.click(main, R.id.btn_logout);
        Jobs.answer(BUTTON_POSITIVE);
        LoginActivity login = Jobs.next(main, LoginActivity.class);
        assertEquals("退出成功!", Jobs.toast());
        Intent started = login.getIntent();
        // Masks the intent flags so only CLEAR_TASK and NEW_TASK are compared, whatever other
        // flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK,
                started.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        // With "x" as the default, this passes only if the key still exists and holds the empty
        // string, not if it was removed.
        assertEquals("", PreferenceUtil.getInstance(main).getString("meraccess_token", "x"));
        assertEquals(Jobs.DEMO_USER, ((android.widget.TextView) login.findViewById(R.id.edt_username)).getText().toString());

        // the server forgot the session too: the old token no longer opens the merchant's data
        HttpURLConnection c = (HttpURLConnection) new URL(Jobs.backend().url()
                + "mmer/currentTran/getCurrentTran?meraccess_token=" + token).openConnection();
        // A direct HTTP request to the backend with the old token must be answered with 403.
        assertEquals(403, c.getResponseCode());
        // The login screen must not have started any further activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
