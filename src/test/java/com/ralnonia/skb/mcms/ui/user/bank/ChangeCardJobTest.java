/*
 * Drives the settlement bank card screen end to end under Robolectric, against the backend that
 * Jobs.backend() returns: its store holds the merchant records and its paths list records the
 * requests made. The helpers open the screen only once the current card has loaded, submit with a
 * fresh toast record, and look up a list inside one given dialog. changeSettlementCard fills the
 * whole form in the screen's order and checks both the stored merchant record and a reopened
 * screen. formChecks covers the validation order and pickers that depend on earlier choices, and
 * lockedAndClosedMerchant covers status flags. Tests that change store records snapshot them with
 * UserTab.keep and run the returned Runnable in finally, so later tests see the original data.
 */
package com.ralnonia.skb.mcms.ui.user.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.user.UserTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** 结算银行卡 from the user tab: getInfoById, toggles, pickers, card photo, OCR button, updateCard. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures are decoded (card photo, saved code)
public class ChangeCardJobTest {

    /**
     * Card number typed in both tests; changeSettlementCard checks that it ends up in the stored
     * bankCard field.
     */
    private static final String NEW_CARD = "6228480402564890018";

    /**
     * Grants camera and storage permissions to the application before the screen is entered from a
     * freshly opened user tab.
     */
    private static ChangeCardActivity open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ChangeCardActivity screen = UserTab.enter(UserTab.open(), R.id.al_bank_card, ChangeCardActivity.class);
        // A non-empty current card number shows that the merchant info answer has been applied, so
        // assertions made after this never read empty fields.
        Jobs.idleUntil(() -> UserTab.text(screen, R.id.tv_bank_card).length() > 0);
        return screen;
    }

    /**
     * Clearing toasts first means Jobs.toast() reports this click's message and not an older one
     * with the same text.
     */
    private static void submit(ChangeCardActivity screen, String expected) {
        ShadowToast.reset();
        Jobs.click(screen, R.id.btn_ok);
        assertEquals(expected, Jobs.toast());
    }

    /**
     * Several picker dialogs use the same list id, so the lookup is scoped to one dialog rather
     * than to the activity.
     */
    private static ListView dialogList(Dialog dialog, int id) {
        return (ListView) dialog.findViewById(id);
    }

    @Test
    public void changeSettlementCard() throws IOException {
        // The submit writes into this merchant's merchBase and the other tests read the same
        // merchant, so it is restored in finally.
        JsonObject merchant = UserTab.merchant("M100001");
        Runnable restore = UserTab.keep(merchant);
        try {
            ChangeCardActivity screen = open();
            // These initial values come from the merchant record before any edit.
            assertEquals("6222020200112233445", UserTab.text(screen, R.id.tv_bank_card));
            assertEquals("北京市北京市朝阳区", UserTab.text(screen, R.id.tv_kaihu_address));
            assertEquals("中国工商银行北京朝阳支行", UserTab.text(screen, R.id.tv_open_bank_child_name));
            // both parts start folded and each toggle opens and folds its own part
            View old = screen.findViewById(R.id.ll_old_info), edit = screen.findViewById(R.id.al_edit_info);
            assertEquals(View.GONE, old.getVisibility());
            Jobs.click(screen, R.id.tb_old_info);
            assertEquals(View.VISIBLE, old.getVisibility());
            Jobs.click(screen, R.id.tb_new_info);
            assertEquals(View.VISIBLE, edit.getVisibility());
            // Folding the old part leaves the edit part open, which shows the two toggles don't
            // affect each other.
            Jobs.click(screen, R.id.tb_old_info);
            assertEquals(View.GONE, old.getVisibility());
            assertEquals(View.VISIBLE, edit.getVisibility());

            // the OCR button reaches the recogniser stand-in, which recognises nothing: typing it is
            Jobs.click(screen, R.id.iv_swiping_bank_card);
            // The failure toast arrives asynchronously, so the test waits for it before typing the
            // number by hand.
            Jobs.idleUntil(() -> "自动识别失败".equals(Jobs.toast()));
            Jobs.type(screen, R.id.edt_bank_card, NEW_CARD);

            // province, then city and area follow on their own
            Jobs.click(screen, R.id.tv_kaihu_province_select);
            // Each lookup passes the dialog shown before it; the city and area pickers use the
            // same list id as the province picker.
            Dialog provinces = UserTab.dialogWith(R.id.lv_location, null);
            UserTab.pick(dialogList(provinces, R.id.lv_location), "广东省");
            // Picking a province opens the city picker with no further click, and picking a city
            // opens the area picker.
            Dialog cities = UserTab.dialogWith(R.id.lv_location, provinces);
            UserTab.pick(dialogList(cities, R.id.lv_location), "深圳市");
            Dialog areas = UserTab.dialogWith(R.id.lv_location, cities);
            UserTab.pick(dialogList(areas, R.id.lv_location), "南山区");
            assertEquals("广东省", UserTab.text(screen, R.id.tv_kaihu_province_select));
            assertEquals("深圳市", UserTab.text(screen, R.id.tv_kaihu_city_select));
            assertEquals("南山区", UserTab.text(screen, R.id.tv_kaihu_area_select));

            // head bank, then its branch search opens
            Jobs.click(screen, R.id.tv_kaihu_bankname_select);
            // The head bank picker uses the location list id too, and picking a bank opens the
            // branch search dialog with its own list.
            Dialog banks = UserTab.dialogWith(R.id.lv_location, areas);
            UserTab.pick(dialogList(banks, R.id.lv_location), "中国农业银行");
            Dialog branches = UserTab.dialogWith(R.id.lv_bank, banks);
            // An empty search condition is refused with a toast right away, so the message is
            // asserted without waiting.
            ShadowToast.reset();
            branches.findViewById(R.id.btn_search).performClick();
            assertEquals("请填写查询条件", Jobs.toast());
            ((EditText) branches.findViewById(R.id.edt_condition)).setText("火星");
            branches.findViewById(R.id.btn_search).performClick();
            // A condition with no match is answered asynchronously, hence the wait.
            Jobs.idleUntil(() -> "未查询到数据".equals(Jobs.toast()));
            ((EditText) branches.findViewById(R.id.edt_condition)).setText("北京");
            branches.findViewById(R.id.btn_search).performClick();
            ListView found = dialogList(branches, R.id.lv_bank);
            // The adapter is only set once the search answer arrives, so both null and empty are
            // waited out before a row is picked.
            Jobs.idleUntil(() -> found.getAdapter() != null && found.getAdapter().getCount() > 0);
            UserTab.pick(found, "中国农业银行北京朝阳支行");
            // Picking a branch closes the search dialog and fills the branch field.
            assertFalse(branches.isShowing());
            assertEquals("中国农业银行北京朝阳支行", UserTab.text(screen, R.id.tv_kaihu_branch_bank_select));

            // With every other field filled, submit now stops at the missing card photo, so the
            // photo check comes after the location and bank checks.
            submit(screen, "请上传银行卡照片");
            // the card photo, picked from the gallery and confirmed in the preview
            Jobs.click(screen, R.id.img_take_photo);
            Dialog sheet = UserTab.dialogWith(R.id.btn_open_file, branches);
            sheet.findViewById(R.id.btn_open_file).performClick();
            // Idles once so the work queued by the click can start the gallery activity before it
            // is read.
            Jobs.idleUntil(() -> true);
            Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // The file is a real PNG because native graphics mode decodes the picture.
            File photo = photo();
            // Feeds the file's URI back as the gallery result for the pick request.
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            Dialog preview = UserTab.dialogWith(R.id.btn_preview_positive, sheet);
            preview.findViewById(R.id.btn_preview_positive).performClick();
            PreferenceUtil prefs = PreferenceUtil.getInstance(screen);
            // Confirming the preview stores the photo path in preferences under identity_img1bank;
            // the wait ends once it is there.
            Jobs.idleUntil(() -> photo.getPath().equals(prefs.getString("identity_img1bank", "")));

            // a card number the server refuses, then the real one
            Jobs.type(screen, R.id.edt_bank_card, "62220");
            Jobs.click(screen, R.id.btn_ok);
            Jobs.idleUntil(() -> "银行卡号不正确".equals(Jobs.toast()));
            assertFalse(screen.isFinishing());
            Jobs.type(screen, R.id.edt_bank_card, NEW_CARD);
            Jobs.click(screen, R.id.btn_ok);
            Jobs.idleUntil(() -> "结算信息提交成功".equals(Jobs.toast()));
            // Success finishes the screen and clears the stored photo path.
            assertTrue(screen.isFinishing());
            assertEquals("", prefs.getString("identity_img1bank", ""));

            // The store record is changed in place; the province and area fields hold codes, not
            // the names picked on screen.
            JsonObject base = merchant.getAsJsonObject("merchBase");
            assertEquals(NEW_CARD, base.get("bankCard").getAsString());
            assertEquals("440000", base.get("bankProvince").getAsString());
            assertEquals("440305", base.get("bankCityArea").getAsString());
            assertEquals("中国农业银行", base.get("headBankNoName").getAsString());
            assertEquals("中国农业银行北京朝阳支行", base.get("openBankChildName").getAsString());
            // At least one request went to the downloadBank path during this run.
            assertTrue(Jobs.backend().paths.stream().anyMatch(p -> p.contains("mmer/merch/downloadBank")));
            // A fresh screen shows the new address built from the picked province, city and area.
            assertEquals("广东省深圳市南山区", UserTab.text(open(), R.id.tv_kaihu_address));
        } finally {
            // Puts the merchant record back even when an assertion above fails.
            restore.run();
        }
    }

    /** Submit checks in the form's order, pickers that need an earlier choice, certificate type. */
    @Test
    public void formChecks() {
        // Nothing here reaches a successful submit, so no record is snapshotted.
        ChangeCardActivity screen = open();
        Jobs.click(screen, R.id.tb_new_info);
        // Checks come in the form's order: the card number first, then the province.
        submit(screen, "填写银行卡号");
        Jobs.type(screen, R.id.edt_bank_card, NEW_CARD);
        submit(screen, "请选择开户省份");
        // Pickers clicked before their prerequisite answer with a toast at once and open no
        // dialog.
        ShadowToast.reset();
        Jobs.click(screen, R.id.tv_kaihu_city_select);
        assertEquals("请先选择开户省份", Jobs.toast());
        Jobs.click(screen, R.id.tv_kaihu_area_select);
        assertEquals("请先选择开户省份", Jobs.toast());
        // The branch picker needs a head bank, whatever else is filled.
        Jobs.click(screen, R.id.tv_kaihu_branch_bank_select);
        assertEquals("请先选择开户行", Jobs.toast());

        Jobs.click(screen, R.id.tv_kaihu_province_select);
        Dialog provinces = UserTab.dialogWith(R.id.lv_location, null);
        UserTab.pick(dialogList(provinces, R.id.lv_location), "上海市");
        Dialog cities = UserTab.dialogWith(R.id.lv_location, provinces);
        // Closing the city picker without a choice leaves the province set and the city empty.
        cities.findViewById(R.id.imgview_close).performClick();
        submit(screen, "请选择开户城市");
        ShadowToast.reset();
        // The area picker needs a city once a province is set.
        Jobs.click(screen, R.id.tv_kaihu_area_select);
        assertEquals("请先选择开户城市", Jobs.toast());

        assertEquals("身份证", UserTab.text(screen, R.id.tv_certificate_type_select));
        Jobs.click(screen, R.id.tv_certificate_type_select);
        // Clicks the third entry of the certificate type list in the latest alert dialog.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        assertEquals("港澳台居民身份证", UserTab.text(screen, R.id.tv_certificate_type_select));
    }

    /** A merchant in a change flow can't edit; a closed one can't open the screen. */
    @Test
    public void lockedAndClosedMerchant() {
        // Only merchBase is changed here, so only it is snapshotted.
        JsonObject base = UserTab.merchant("M100001").getAsJsonObject("merchBase");
        Runnable restore = UserTab.keep(base);
        try {
            // A flowStatus of "1" locks the current card: the title says so and the edit parts are
            // hidden.
            base.addProperty("flowStatus", "1");
            ChangeCardActivity screen = open();
            assertEquals("原结算信息(已锁定不能修改)", UserTab.text(screen, R.id.tv_old_title));
            for (int id : new int[]{R.id.al_edit_info, R.id.al_edit_info_title, R.id.al_edit_btn}) {
                assertEquals(View.GONE, screen.findViewById(id).getVisibility());
            }
            // The locked title is also checked as text anywhere in the window's view tree.
            assertTrue(Jobs.texts(screen.getWindow().getDecorView()).contains("原结算信息(已锁定不能修改)"));

            // merStatus "03" marks the merchant closed; entering again shows the closed toast and
            // finishes the screen.
            base.addProperty("merStatus", "03");
            // Entered directly rather than through open(), which would wait for a card number to
            // show.
            ChangeCardActivity closed = UserTab.enter(UserTab.open(), R.id.al_bank_card, ChangeCardActivity.class);
            Jobs.idleUntil(() -> "该商户已注销！".equals(Jobs.toast()));
            assertTrue(closed.isFinishing());
        } finally {
            restore.run();
        }
    }

    /**
     * Writes a 120×80 solid blue PNG into the app's external files directory and returns the file;
     * PNG is lossless, so the quality argument has no effect.
     */
    private static File photo() throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "card.png");
        Bitmap b = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
