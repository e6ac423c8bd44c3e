/*
 * Robolectric tests drive the industry-change screen. The test queries a terminal by SN, picks a
 * terminal from a dialog, changes its industry through two confirmation dialogs and restores it,
 * checking the terminal's currentMcc in the backend store after each step. Helpers open the screen
 * and wait for its four industry rows, find a row's change button by name, and read and then
 * accept the dialog fragment tagged "ryx_dialog". The restore at the end puts back the currentMcc
 * value that the test checks after the change.
 */
package com.ralnonia.skb.mcms.ui.work.mcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.work.WorkTabAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // the screen stacks many rows above and below its list
public class ChangeMccJobTest {

    private static ChangeMccAct open(MainTabActivity main) {
        ChangeMccAct mcc = WorkTabAccess.tap(main, "行业报备", ChangeMccAct.class);
        RecyclerView list = mcc.findViewById(R.id.recyclerview);
        // Waits for all four industry rows, so callers can look rows up by name straight away.
        Jobs.idleUntil(() -> list.getAdapter().getItemCount() == 4);
        return mcc;
    }

    /** The MCC row's change button. */
    private static View change(ChangeMccAct mcc, String name) {
        return WorkTabAccess.rowWith(mcc.findViewById(R.id.recyclerview), name).findViewById(R.id.btn_change);
    }

    /** Text of the app-style dialog on screen, after tapping its positive button. */
    private static String confirm(ChangeMccAct mcc) {
        // Waits for the tagged fragment to appear before it reads the dialog's content view.
        Jobs.idleUntil(() -> mcc.getFragmentManager().findFragmentByTag("ryx_dialog") != null);
        DialogFragment dialog = (DialogFragment) mcc.getFragmentManager().findFragmentByTag("ryx_dialog");
        String content = ((TextView) dialog.getDialog().findViewById(R.id.tv_ryx_dialog_content)).getText().toString();
        dialog.getDialog().findViewById(R.id.tv_ryx_dialog_positive).performClick();
        // The wait compares by identity rather than testing for null. A follow-up dialog under the
        // same tag therefore also ends the wait, as happens when the result dialog follows the
        // confirmation.
        Jobs.idleUntil(() -> mcc.getFragmentManager().findFragmentByTag("ryx_dialog") != dialog);
        return content;
    }

    private static void chooseTerminal(ChangeMccAct mcc, String termId) {
        mcc.findViewById(R.id.tv_machine_select).performClick();
        Jobs.idleUntil(() -> true);
        // Scans every shown dialog and keeps the last one that is still showing and holds
        // recyclerview_dialog. If none matches, terms stays null and the wait below fails.
        RecyclerView terms = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.recyclerview_dialog) != null) terms = d.findViewById(R.id.recyclerview_dialog);
        }
        // Copies the result to an effectively final local so the lambda can use it.
        RecyclerView list = terms;
        Jobs.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        WorkTabAccess.rowWith(list, termId).performClick();
        // The choice is complete once the selector shows the terminal id.
        Jobs.idleUntil(() -> termId.equals(((TextView) mcc.findViewById(R.id.tv_machine_select)).getText().toString()));
    }

    @Test
    public void terminalIndustryIsChangedAndRestored() {
        MainTabActivity main = WorkTabAccess.open();
        ChangeMccAct mcc = open(main);
        assertEquals("898310058120001", ((TextView) mcc.findViewById(R.id.tv_merchant_id)).getText().toString());
        // no terminal runs on a changed industry: no tip
        Jobs.idleUntil(() -> mcc.findViewById(R.id.tv_shop_tip).getVisibility() == View.GONE);

        // rules before a change: an SN must be typed and known, a terminal must be chosen
        mcc.findViewById(R.id.btn_check).performClick();
        Jobs.idleUntil(() -> true);
        assertEquals("请填写设备SN号", Jobs.toast());
        Jobs.type(mcc, R.id.edt_sn, "SN0000000000");
        mcc.findViewById(R.id.btn_check).performClick();
        // The unknown-SN toast appears after the query returns, so the test waits for it instead
        // of asserting at once.
        Jobs.idleUntil(() -> "未查询到该SN的机具".equals(Jobs.toast()));
        change(mcc, "餐饮").performClick();
        // Without a chosen terminal, the change is refused with a toast that can be asserted
        // directly after the click.
        assertEquals("请选择一个终端", Jobs.toast());

        // the chosen terminal's own industry can't be chosen again; nothing to restore yet
        chooseTerminal(mcc, "10012345");
        assertFalse(change(mcc, "超市").isEnabled());
        assertTrue(change(mcc, "餐饮").isEnabled());
        assertFalse(mcc.findViewById(R.id.btn_return).isEnabled());

        change(mcc, "餐饮").performClick();
        // Two dialogs come in a row, the confirmation and then the result, and each confirm call
        // accepts one of them.
        assertEquals("您的行业将变更为\"餐饮\"", confirm(mcc));
        assertEquals("终端10012345的行业已变更为\"餐饮\"", confirm(mcc));
        assertEquals("5812", Jobs.backend().store().find("terminals", "termId", "10012345").get("currentMcc").getAsString());
        assertFalse(change(mcc, "餐饮").isEnabled());
        assertTrue(mcc.findViewById(R.id.btn_return).isEnabled());

        // a fresh screen shows the change in its tip, and choosing the changed terminal offers the restore
        ChangeMccAct again = open(main);
        TextView tip = again.findViewById(R.id.tv_shop_tip);
        // The tip carries the change time between "于" and "变更为", so only its start and end are
        // checked.
        Jobs.idleUntil(() -> tip.getText().toString().contains("终端10012345于"));
        assertTrue(tip.getText().toString().endsWith("变更为餐饮"));
        chooseTerminal(again, "10012345");
        assertFalse(change(again, "餐饮").isEnabled());
        assertTrue(again.findViewById(R.id.btn_return).isEnabled());
        again.findViewById(R.id.btn_return).performClick();
        assertEquals("您确认还原原始的数据？", confirm(again));
        Jobs.idleUntil(() -> "您已还原原行业！".equals(Jobs.toast()));
        assertEquals("5411", Jobs.backend().store().find("terminals", "termId", "10012345").get("currentMcc").getAsString());
        assertFalse(again.findViewById(R.id.btn_return).isEnabled());

        // after a reset, an SN query makes its machine the chosen terminal and brings the industries back
        Jobs.click(again, R.id.btn_reset);
        Jobs.type(again, R.id.edt_sn, "SN2024000002");
        Jobs.click(again, R.id.btn_check);
        RecyclerView list = again.findViewById(R.id.recyclerview);
        // The wait requires both that the SN query has selected terminal 10012346 and that the
        // industry list has reloaded its four rows.
        Jobs.idleUntil(() -> "10012346".equals(((TextView) again.findViewById(R.id.tv_machine_select)).getText().toString())
                && list.getAdapter().getItemCount() == 4);
        // After a successful query the SN field is locked, the check button is hidden and the
        // machine details are shown.
        assertFalse(again.findViewById(R.id.edt_sn).isEnabled());
        assertEquals(View.GONE, again.findViewById(R.id.btn_check).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.al_machine_show).getVisibility());
    }
}
