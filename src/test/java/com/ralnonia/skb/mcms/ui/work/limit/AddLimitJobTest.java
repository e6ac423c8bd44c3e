/*
 * Robolectric tests drive the limit-raise application screen against the backend store reached
 * through Jobs.backend(). The first test fills the form one field at a time and checks each
 * validation toast in turn. It then attaches four photos, submits, and checks the saved record,
 * the upload types and the records list. The second test rewrites the stored "limitApplies" array
 * in place to exercise paging and the empty view, then puts the original entries back in a finally
 * block. Other tests use the same store, so counts here are taken relative to what the store held
 * before.
 */
package com.ralnonia.skb.mcms.ui.work.limit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.work.WorkTabAccess;
import com.ralnonia.skb.mcms.ui.work.limit.list.AddLimitListAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddLimitJobTest {

    /**
     * Clicks submit and asserts the toast that follows. Each call expects the form to stop at
     * exactly one missing input, so the calls must follow the order in which the screen checks its
     * fields.
     */
    private static void submitExpecting(Activity a, String toast) {
        a.findViewById(R.id.btn_submit).performClick();
        Jobs.idleUntil(() -> true);
        assertEquals(toast, Jobs.toast());
    }

    @Test
    public void limitApplicationGoesUpWithPhotosAndIsListed() {
        MainTabActivity main = WorkTabAccess.open();
        AddLimitAct apply = WorkTabAccess.tap(main, "申请提额", AddLimitAct.class);

        // With nothing filled in, the first check to fail is the debit limit.
        submitExpecting(apply, "请填写现借记限额");
        // a lone dot, the start of a decimal, counts as no amount: the stars hide
        Jobs.type(apply, R.id.et_xjjxe, ".");
        assertEquals(View.GONE, apply.findViewById(R.id.tv_xing_bus_licence).getVisibility());
        // 300000 is above the 200000 threshold, which makes the photo checks further down apply to
        // this application.
        Jobs.type(apply, R.id.et_xjjxe, "300000");
        // above 200000 the four photos become mandatory: their stars show
        assertEquals(View.VISIBLE, apply.findViewById(R.id.tv_xing_bus_licence).getVisibility());
        submitExpecting(apply, "请填写现贷记限额");
        Jobs.type(apply, R.id.et_xdjxe, "100000");
        submitExpecting(apply, "请填写原因！");
        Jobs.type(apply, R.id.et_reason, "节日备货");
        submitExpecting(apply, "请您上传营业执照");

        // One generated 1600 x 1200 image fills all four slots. The flag passed to attachPhoto is
        // true for the licence and business slots and false for the proof and face slots.
        File photo = WorkTabAccess.photo(1600, 1200);
        WorkTabAccess.attachPhoto(apply, R.id.iv_bus_licence, photo, true);
        submitExpecting(apply, "请您上传大额交易证明");
        WorkTabAccess.attachPhoto(apply, R.id.iv_prove, photo, false);
        submitExpecting(apply, "请您上传门面照片");
        WorkTabAccess.attachPhoto(apply, R.id.iv_face, photo, false);
        submitExpecting(apply, "请您上传营业场所照片");
        WorkTabAccess.attachPhoto(apply, R.id.iv_business, photo, true);

        // Both counts are taken just before the successful submit, so the asserts below depend
        // only on what this submit adds and not on records left by other tests.
        int before = Jobs.backend().store().list("limitApplies").size();
        int files = Jobs.backend().store().list("files").size();
        apply.findViewById(R.id.btn_submit).performClick();
        // A successful submit finishes the activity, so the test waits for that before it reads
        // the toast.
        Jobs.idleUntil(apply::isFinishing);
        assertEquals("提交成功", Jobs.toast());
        JsonArray all = Jobs.backend().store().list("limitApplies");
        assertEquals(before + 1, all.size());
        // The new application is expected to be the last element of the array.
        JsonObject saved = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("300000", saved.get("jjJyxe").getAsString());
        assertEquals("100000", saved.get("djJyxe").getAsString());
        // yJjJyxe is not one of the typed fields, so the expected 50000 reaches the record by
        // another path.
        assertEquals("50000", saved.get("yJjJyxe").getAsString());
        assertEquals("节日备货", saved.get("appliRemark").getAsString());
        // the four photos, tagged in the order they were sent
        StringBuilder types = new StringBuilder();
        JsonArray sent = Jobs.backend().store().list("files");
        // Only entries added after `files` was counted are walked, so older uploads are left out.
        // Each type is followed by a space, which is why the expected string ends with one.
        for (int i = files; i < sent.size(); i++) types.append(sent.get(i).getAsJsonObject().get("type").getAsString()).append(' ');
        assertEquals("limit-file limit-tran limit-face limit-business ", types.toString());

        // the records list shows it under review, and a refused one tells why
        AddLimitAct again = WorkTabAccess.tap(main, "申请提额", AddLimitAct.class);
        ((Toolbar) again.findViewById(R.id.main_toolbar)).getMenu().performIdentifierAction(R.id.item_add_limit_list, 0);
        AddLimitListAct list = Jobs.next(again, AddLimitListAct.class);
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        // The list is expected to show every stored application, including the one just added,
        // hence before + 1.
        Jobs.idleUntil(() -> rv.getAdapter().getItemCount() == before + 1);
        assertEquals(View.GONE, list.findViewById(R.id.empty_layout).getVisibility());
        assertTrue(WorkTabAccess.shows(rv, 0, "审核中"));
        // The refused row is found by its status text rather than by position. Tapping its status
        // view opens a dialog that holds the reason.
        WorkTabAccess.rowWith(rv, "审核未通过").findViewById(R.id.al_status).performClick();
        Jobs.idleUntil(() -> true);
        assertTrue(Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("交易证明不清晰，请重新上传"));
    }

    /**
     * Opens a fresh main screen, then the apply form, then its records list through the toolbar
     * menu item.
     */
    private static AddLimitListAct openList() {
        AddLimitAct apply = WorkTabAccess.tap(WorkTabAccess.open(), "申请提额", AddLimitAct.class);
        ((Toolbar) apply.findViewById(R.id.main_toolbar)).getMenu().performIdentifierAction(R.id.item_add_limit_list, 0);
        return Jobs.next(apply, AddLimitListAct.class);
    }

    @Test
    public void listPagesAgainAfterAFailedPullAndAnEmptyListShowsTheEmptyView() {
        JsonArray stored = Jobs.backend().store().list("limitApplies");
        // The deep copy keeps the original entries, so that finally can restore them after the
        // array has been cleared in place.
        JsonArray all = stored.deepCopy();
        // L1 is copied before the clear, because clearing removes it from the store.
        JsonObject refused = Jobs.backend().store().find("limitApplies", "id", "L1").deepCopy();
        try {
            // eleven applications: a second page that fails to arrive is asked for again by the next pull
            while (stored.size() > 0) stored.remove(0);
            for (int i = 0; i < 11; i++) stored.add(refused.deepCopy());
            AddLimitListAct eleven = openList();
            RecyclerView rv = eleven.findViewById(R.id.recyclerview);
            // The first page holds 10 rows, which leaves the eleventh for page two.
            Jobs.idleUntil(() -> rv.getAdapter().getItemCount() == 10);
            // After the failed pull nothing is asserted. The next plain pull must then deliver the
            // missing row, which brings the count to 11.
            WorkTabAccess.failedPullUp(eleven.findViewById(R.id.refreshLayout), rv, "limitApplies", "merName");
            WorkTabAccess.pullUp(eleven.findViewById(R.id.refreshLayout), rv);
            Jobs.idleUntil(() -> rv.getAdapter().getItemCount() == 11);

            while (stored.size() > 0) stored.remove(0);
            AddLimitListAct list = openList();
            Jobs.idleUntil(() -> list.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, list.findViewById(R.id.recyclerview).getVisibility());
        } finally {
            while (stored.size() > 0) stored.remove(0);
            stored.addAll(all);
        }
    }
}
