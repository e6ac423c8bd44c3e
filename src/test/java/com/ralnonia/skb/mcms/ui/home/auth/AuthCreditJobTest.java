/*
 * Follows a credit-card authorisation opened from the work tab: the empty list, the checks the
 * form makes before sending a code, a wrong and then the right code, and the list showing the new
 * card after returning. Each screen is built by hand from the intent the previous one asked to
 * start and driven by its ActivityController, so the list can be paused while the form runs and
 * resumed afterwards. finally tears down both controllers and restores the store's creditAuths to
 * their copy.
 */
package com.ralnonia.skb.mcms.ui.home.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.home.auth.credits.CreditListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

/** Credit-card authorisation, from the work tab's "授信明细" entry. */
@RunWith(RobolectricTestRunner.class)
public class AuthCreditJobTest {

    /**
     * The phone number the codes are sent to and read back for.
     */
    private static final String PHONE = "13800138000";

    /** The screen from sent last, started with its intent; its controller drives its life. */
    private static <T extends Activity> ActivityController<T> started(Activity from, Class<T> cls) {
        // Takes the intent the activity asked to start, checks it targets cls, then builds that
        // activity through create, start and resume.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static void listAsked(int before) {
        // Waits until the credit query has been requested more often than the count taken before.
        Jobs.idleUntil(() -> Collections.frequency(Jobs.backend().paths, "mmer/creditCardAuth/queryCredAuth") > before);
    }

    /** Taps the clickable view holding the text under root. */
    private static boolean tap(View root, String text) {
        // Depth-first: from the matching TextView it climbs to the nearest clickable ancestor,
        // since the text itself may not take clicks, then runs the main looper's queued work.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (!v.isClickable()) v = (View) v.getParent();
            v.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tap(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void tap(AuthCreditActivity auth, int id, String toast) {
        // Clicks, runs the main looper's queued work, then waits until the latest toast reads
        // exactly the expected text.
        auth.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.idleUntil(() -> toast.equals(Jobs.toast()));
    }

    @Test
    public void cardIsAuthorisedWithTheTextedCodeAndListed() {
        JsonArray auths = Jobs.backend().store().list("creditAuths");
        JsonArray all = auths.deepCopy();
        ActivityController<AuthCreditActivity> controller = null;
        ActivityController<CreditListActivity> listController = null;
        try {
            while (auths.size() > 0) auths.remove(0);
            // The creditAuths array was emptied in place, so the list starts with no cards.
            MainTabActivity main = Jobs.login();
            tap(main.findViewById(R.id.tab), "业务");
            // After the 业务 tab is tapped, the work fragment is second in the fragment manager's
            // list.
            assertTrue(tap(main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_work_list), "授信明细"));
            // Counting before the list starts lets listAsked see the list's own first request.
            int asked = Collections.frequency(Jobs.backend().paths, "mmer/creditCardAuth/queryCredAuth");
            listController = started(main, CreditListActivity.class);
            CreditListActivity list = listController.get();
            listAsked(asked);
            Jobs.idleUntil(() -> list.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, list.findViewById(R.id.recyclerview).getVisibility());

            ((Toolbar) list.findViewById(R.id.main_toolbar)).getMenu().performIdentifierAction(R.id.add_credit, 0);
            // Pausing the list mirrors it being covered by the form; resuming it later is what
            // makes it ask again.
            listController.pause();
            controller = started(list, AuthCreditActivity.class);
            AuthCreditActivity auth = controller.get();
            // Submit stays disabled until the start button opens the form.
            assertTrue(!auth.findViewById(R.id.btn_submit).isEnabled());
            Jobs.click(auth, R.id.btn_start);
            assertEquals(View.VISIBLE, auth.findViewById(R.id.al_submit_info).getVisibility());

            // what the form asks for before a code is sent
            tap(auth, R.id.btn_code, "请填写行用卡号");
            Jobs.type(auth, R.id.edt_card_no, "6258071234567890");
            tap(auth, R.id.btn_code, "请选择信用卡有效期");
            Jobs.click(auth, R.id.tv_valid_date);
            // The picker dialog is found by an empty tag; confirming without changes keeps today's
            // month.
            DialogFragment picker = (DialogFragment) auth.getSupportFragmentManager().findFragmentByTag("");
            picker.getView().findViewById(R.id.tv_ryx_date_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The field shows the two-digit month and year of today, in MM/yy form.
            String month = new SimpleDateFormat("MM/yy").format(new Date());
            assertEquals(month, ((TextView) auth.findViewById(R.id.tv_valid_date)).getText().toString());
            Jobs.type(auth, R.id.edt_phone, "1380013800");
            tap(auth, R.id.btn_code, "手机号码为11位数字");
            Jobs.type(auth, R.id.edt_phone, PHONE);
            tap(auth, R.id.btn_code, "验证码已发送");
            // lastValidCode reads the code the backend issued for PHONE.
            String code = Jobs.backend().lastValidCode(PHONE);
            tap(auth, R.id.btn_submit, "请输入验证码");

            // a wrong code: the server's message, the button usable again
            Jobs.type(auth, R.id.edt_code, code.equals("000000") ? "111111" : "000000");
            tap(auth, R.id.btn_submit, "验证码错误");
            // After the server's error the submit button must become usable again.
            Jobs.idleUntil(() -> auth.findViewById(R.id.btn_submit).isEnabled());

            Jobs.type(auth, R.id.edt_code, code);
            tap(auth, R.id.btn_submit, "提交成功");
            assertTrue(auth.isFinishing());
            // The store saves the expiry without the slash, as MMyy.
            assertEquals(month.replace("/", ""), auths.get(0).getAsJsonObject().get("creditCardTime").getAsString());

            // back on the list: it asks again and shows the new card
            asked = Collections.frequency(Jobs.backend().paths, "mmer/creditCardAuth/queryCredAuth");
            // Resuming the paused list makes it query the cards again.
            listController.resume();
            listAsked(asked);
            RecyclerView rows = list.findViewById(R.id.recyclerview);
            Jobs.idleUntil(() -> rows.getChildCount() == 1);
            assertEquals(View.GONE, list.findViewById(R.id.empty_layout).getVisibility());
            String row = Jobs.texts(rows.getChildAt(0));
            // The card number is masked to its first six and last four digits: 6258071234567890
            // shows as 625807******7890.
            assertTrue(row, row.contains("625807******7890") && row.contains("中国工商银行"));
        } finally {
            // Controllers stay null if the test failed before their screen started, so only built
            // activities are torn down.
            if (controller != null) controller.pause().stop().destroy();
            if (listController != null) listController.pause().stop().destroy();
            while (auths.size() > 0) auths.remove(0);
            // Refilling the same array restores the authorisations the store had before the test.
            auths.addAll(all);
        }
    }
}
