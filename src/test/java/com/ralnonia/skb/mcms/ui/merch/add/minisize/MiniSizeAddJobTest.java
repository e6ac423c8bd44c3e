/*
 * Drives the small-merchant entry screen end to end under Robolectric with native graphics,
 * against the fake backend reached through Jobs. Each test opens MiniSizeAddActivity through open,
 * steers it with clicks, typed text and dialog picks, then reads results back from toasts, views,
 * the tag of the fragment shown in the step container, and the backend store. The helpers at the
 * bottom follow most interactions with Jobs.idleUntil, so pending answers such as card checks,
 * list loads and code sends are in before the next assertion. Pickers that depend on a parent
 * choice are opened only after that parent is picked.
 */
package com.ralnonia.skb.mcms.ui.merch.add.minisize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.merch.sign.QMerchantSignActivity;
import com.ralnonia.skb.mcms.widget.FingerPaintView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** New small merchant in four steps: base info, settlement, proofs, signature. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MiniSizeAddJobTest {

    /**
     * A number that passes the screen's checks and is never put on the black list; BLACK_ID is
     * added to the store's blackList only by the tests that need a listed number.
     */
    static final String ID_NO = "110105198506120026";
    static final String BLACK_ID = "110101198001010002";
    /**
     * Compared with the latest toast as exact text, so it must match the screen's message
     * character for character.
     */
    static final String BLACK_MSG = "该证件号在黑名单中，不能进件";

    @Before
    public void grant() {
        // Runs before each test: the camera and storage permissions plus mounted external storage
        // let the proof step start the camera intent and let takePhoto write its file under
        // external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void newSmallMerchantIsEnteredSignedAndSaved() throws IOException {
        // Walks all four steps in order; each step has to be accepted before the next fragment is
        // placed in the container.
        MiniSizeAddActivity add = open("add");
        fillBaseInfo(add);
        // Uses performClick without idling; assertStep then waits until the settlement fragment is
        // shown.
        add.findViewById(R.id.btn_next).performClick();
        assertStep(add, "SETTLEMENT_INFO");
        // the settlement step starts from the base info: name, id type and number
        assertEquals("王五", text(add, R.id.et_jiesuan_name));
        assertEquals(ID_NO, text(add, R.id.et_certificate_number));
        fillSettlement(add, "6222020200998877665");
        assertEquals("对私账户", text(add, R.id.tv_account_type_select));
        // The save toast is checked straight after the click, before waiting for the proof step.
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("保存商户信息成功", Jobs.toast());
        assertStep(add, "PROOF_INFO");

        // Submitting proofs checks the basic grid before the other grid; the other grid is reached
        // through tb_other, so it is filled only after the first message changes.
        click(add, R.id.btn_submit);
        assertEquals("请补全基本资料", Jobs.toast());
        photos(add, R.id.rv_photo);
        click(add, R.id.btn_submit);
        assertEquals("请补全其他资料", Jobs.toast());
        click(add, R.id.tb_other);
        photos(add, R.id.rlv_other);
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals("保存证明材料成功", Jobs.toast());
        // The sign screen is built from the very intent the entry started, so it gets whatever
        // extras the entry put in.
        Intent toSign = shadowOf(add).getNextStartedActivity();
        assertEquals(QMerchantSignActivity.class.getName(), toSign.getComponent().getClassName());

        QMerchantSignActivity sign = Robolectric.buildActivity(QMerchantSignActivity.class, toSign).setup().get();
        FingerPaintView pad = sign.findViewById(R.id.view_sign);
        // One stroke on the pad, then the bar's right-hand button submits the signature.
        draw(pad);
        rightButton(pad).performClick();
        // Submission is asynchronous; the screen finishes only once the save has been answered.
        Jobs.idleUntil(sign::isFinishing);
        assertEquals("资料提交成功", Jobs.toast());
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());

        // the new merchant holds every step's fields and the photos as its documents
        String merInId = com.ralnonia.common.utils.PreferenceUtil.getInstance(sign).getString("merInId", "");
        // The merchant id is the one the sign screen stored in preferences, and the record is
        // looked up in the fake backend's merchants list.
        JsonObject base = Jobs.backend().store().find("merchants", "merInId", merInId).getAsJsonObject("merchBase");
        assertEquals("王五", base.get("credPeople").getAsString());
        assertEquals(ID_NO, base.get("credNo").getAsString());
        // The area is stored as a region code, not as the label picked in the list.
        assertEquals("110105", base.get("cityArea").getAsString());
        assertEquals("13912345678", base.get("contactPhone").getAsString());
        assertEquals("6222020200998877665", base.get("bankCard").getAsString());
        // The branch field holds the code of the row chosen in the branch search.
        assertEquals("102100000307", base.get("openBankChild").getAsString());
        // The code stored for the account type that the card check set and the screen showed.
        assertEquals("01", base.get("accountProp").getAsString());
        // Serializes the whole files list and looks for the _merInId pair, so it only proves that
        // at least one stored file belongs to this merchant.
        assertTrue(Jobs.backend().store().list("files").toString().contains("\"_merInId\":\"" + merInId + "\""));

        // the signed result closes the whole entry
        shadowOf(add).receiveResult(toSign, Activity.RESULT_OK, shadowOf(sign).getResultIntent());
        assertTrue(add.isFinishing());
    }

    @Test
    public void baseInfoChecksItsFieldsInOrderWithTheBlackList() {
        // Each loop round clicks Next, expects message i, checks the step is still BASE_INFO, then
        // runs fix i so the next click fails on the next rule. The two arrays are paired by index
        // and must stay the same length and order.
        MiniSizeAddActivity add = open("add");
        // Added before any number is typed, so the focus-change check in fix 2 finds BLACK_ID
        // listed.
        Jobs.backend().store().list("blackList").add(BLACK_ID);
        String[] expected = {"请填写法人姓名", "请填写证件号码", "证件号码不正确", BLACK_MSG, "请选择证件有效期", "请选择所属省份",
                "请选择所属区域", "请填写联系人姓名", "请填写联系方式", "请填写注册地址"};
        Runnable[] fix = {
                () -> Jobs.type(add, R.id.et_faren_name, "王五"),
                () -> Jobs.type(add, R.id.et_certificate_number, "110105198506120027"),   // wrong check digit
                () -> {   // leaving the number field asks the black list
                    // Focus must be gained and then lost: the black-list request is sent when the
                    // field loses focus.
                    EditText no = add.findViewById(R.id.et_certificate_number);
                    no.requestFocus();
                    no.setText(BLACK_ID);
                    no.clearFocus();
                    Jobs.idleUntil(() -> BLACK_MSG.equals(Jobs.toast()));
                },
                () -> {
                    // Replacing the listed number with a clean one starts a new check whose answer
                    // comes later.
                    EditText no = add.findViewById(R.id.et_certificate_number);
                    no.requestFocus();
                    no.setText(ID_NO);
                    no.clearFocus();
                    // Each poll clicks Next again. The predicate turns true once the toast is no
                    // longer BLACK_MSG, which is the point where the next loop round's click meets
                    // the next rule.
                    Jobs.idleUntil(() -> {   // until the clean answer is in, Next still shows the block
                        click(add, R.id.btn_next);
                        return !BLACK_MSG.equals(Jobs.toast());
                    });
                },
                () -> click(add, R.id.cb_certificate_date),
                () -> {
                    click(add, R.id.tv_merchant_area_select);
                    assertEquals("请先选择所属省份", Jobs.toast());
                    // The province pick opens the city list, and the city pick opens the area
                    // list, which is closed without a choice so the area stays unset.
                    click(add, R.id.tv_merchant_province_select);
                    pickRow("北京市");
                    pickRow("北京市");
                    waitList("海淀区").dismiss();   // no area picked
                },
                () -> {
                    click(add, R.id.tv_merchant_area_select);
                    pickRow("海淀区");
                },
                () -> Jobs.type(add, R.id.et_merchant_contact_name, "王五"),
                () -> validatePhone(add, "13912345678"),
                () -> Jobs.type(add, R.id.et_merchant_reg_address, "北京市海淀区中关村1号")};
        for (int i = 0; i < expected.length; i++) {
            click(add, R.id.btn_next);
            assertEquals(expected[i], Jobs.toast());
            assertStep(add, "BASE_INFO");
            fix[i].run();
        }
        // the real-name mark comes from the server's list
        AlertDialog phone = ShadowAlertDialog.getLatestAlertDialog();
        click(add, R.id.tv_merchant_realmark_select);
        Jobs.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != phone);
        // Item 1 of the loaded list is the one expected to read as the network-merchant mark.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("网络商户", text(add, R.id.tv_merchant_realmark_select));
        click(add, R.id.btn_next);
        assertStep(add, "SETTLEMENT_INFO");
    }

    @Test
    public void phoneIsTakenOnlyWithItsValidationCode() {
        MiniSizeAddActivity add = open("add");
        click(add, R.id.et_merchant_contact_phone);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // An empty phone is refused on the spot, so the toast is read without waiting.
        dialog.findViewById(R.id.btn_code).performClick();
        assertEquals("请输入手机号", Jobs.toast());
        ((EditText) dialog.findViewById(R.id.edt_phone)).setText("1391234567");
        dialog.findViewById(R.id.btn_code).performClick();
        Jobs.idleUntil(() -> "手机号码格式不正确".equals(Jobs.toast()));   // the server's message
        ((EditText) dialog.findViewById(R.id.edt_phone)).setText("13912345670");
        dialog.findViewById(R.id.btn_code).performClick();
        Jobs.idleUntil(() -> "验证码已发送".equals(Jobs.toast()));
        // Confirming with an empty code field is refused locally.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Jobs.idleUntil(() -> true);
        assertEquals("请输入验证码", Jobs.toast());
        // A refused code leaves the dialog attached, so the user can correct it.
        assertTrue(dialog.getWindow().getDecorView().isAttachedToWindow());   // left open to be corrected
        String code = Jobs.backend().lastValidCode("13912345670");
        ((EditText) dialog.findViewById(R.id.edt_code)).setText(code.equals("000000") ? "000001" : "000000");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Jobs.idleUntil(() -> "验证码错误".equals(Jobs.toast()));
        // A failed validation leaves the contact phone empty; only a later successful one fills
        // it.
        assertEquals("", text(add, R.id.et_merchant_contact_phone));
        validatePhone(add, "13912345670");
        assertEquals("13912345670", text(add, R.id.et_merchant_contact_phone));
    }

    @Test
    public void settlementChecksTheCardAndThePickersInOrder() {
        MiniSizeAddActivity add = open("add");
        fillBaseInfo(add);
        click(add, R.id.btn_next);
        assertStep(add, "SETTLEMENT_INFO");
        // Each dependent picker checks its parent first, and Save checks the account number before
        // any picker.
        click(add, R.id.tv_kaihu_city_select);
        assertEquals("请先选择开户省份", Jobs.toast());
        click(add, R.id.tv_kaihu_branch_bank_select);
        assertEquals("请先选择开户行", Jobs.toast());
        click(add, R.id.btn_save);
        assertEquals("请填写结算账号", Jobs.toast());
        // until a card check sets it, the account type is picked by hand
        click(add, R.id.tv_account_type_select);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);   // 对公账户
        assertEquals("对公账户", text(add, R.id.tv_account_type_select));

        // a credit card is refused by the card check, and saving repeats its message
        EditText account = add.findViewById(R.id.et_jiesuan_account);
        // Save is clicked while the field still has focus; the credit-card refusal still comes
        // back asynchronously.
        account.requestFocus();
        account.setText("6258071234567890");
        click(add, R.id.btn_save);
        Jobs.idleUntil(() -> "结算账户不能使用信用卡".equals(Jobs.toast()));
        // Clears recorded toasts so the next assertion sees a toast raised by this second Save and
        // not the earlier one.
        ShadowToast.reset();
        click(add, R.id.btn_save);
        assertEquals("结算账户不能使用信用卡", Jobs.toast());
        // a card the server can't place: its message
        account.requestFocus();
        account.setText("9999991234567890");
        account.clearFocus();
        // The server's refusal for an unplaceable card is shown as its own message.
        Jobs.idleUntil(() -> "无法识别的银行卡".equals(Jobs.toast()));

        account.requestFocus();
        account.setText("6217001234567890123");
        account.clearFocus();
        // A debit card's check sets the account type, replacing the hand-picked value.
        Jobs.idleUntil(() -> "对私账户".equals(text(add, R.id.tv_account_type_select)));
        click(add, R.id.tv_kaihu_province_select);
        pickRow("广东省");
        pickRow("深圳市");
        // The area list is dismissed unpicked, so Save stops at the missing area.
        waitList("南山区").dismiss();
        click(add, R.id.btn_save);
        assertEquals("请选择开户区域", Jobs.toast());
        click(add, R.id.tv_kaihu_area_select);
        pickRow("南山区");
        click(add, R.id.btn_save);
        assertEquals("请选择开户行", Jobs.toast());
        click(add, R.id.tv_kaihu_bankname_select);
        pickRow("中国建设银行");
        Dialog branch = ShadowDialog.getLatestDialog();
        // An empty search condition is refused locally.
        branch.findViewById(R.id.btn_search).performClick();
        assertEquals("请填写查询条件", Jobs.toast());
        ((EditText) branch.findViewById(R.id.edt_condition)).setText("朝阳");
        branch.findViewById(R.id.btn_search).performClick();
        // A search that returns no rows gives the no-data toast, and the dialog is closed without
        // a branch.
        Jobs.idleUntil(() -> "未查询到数据".equals(Jobs.toast()));
        branch.dismiss();
        click(add, R.id.btn_save);
        assertEquals("请选择开户支行", Jobs.toast());
        assertStep(add, "SETTLEMENT_INFO");

        // back to the base info and forth again: both steps keep what was entered
        click(add, R.id.btn_settle_prev);
        assertStep(add, "BASE_INFO");
        assertEquals("王五", text(add, R.id.et_faren_name));
        assertEquals("朝阳区", text(add, R.id.tv_merchant_area_select));
        click(add, R.id.btn_next);
        assertStep(add, "SETTLEMENT_INFO");
        assertEquals("6217001234567890123", text(add, R.id.et_jiesuan_account));
        assertEquals("南山区", text(add, R.id.tv_kaihu_area_select));
        assertEquals("中国建设银行", text(add, R.id.tv_kaihu_bankname_select));
    }

    @Test
    public void backGoesOneStepBackAndLeavesFromTheFirst() {
        MiniSizeAddActivity add = open("add");
        fillBaseInfo(add);
        click(add, R.id.btn_next);
        fillSettlement(add, "6222020200998877665");
        click(add, R.id.btn_save);
        assertStep(add, "PROOF_INFO");
        // On the proof step btn_prev goes back one step; from settlement the system back does the
        // same, and from base info it finishes the activity.
        click(add, R.id.btn_prev);
        assertStep(add, "SETTLEMENT_INFO");
        add.onBackPressed();
        assertStep(add, "BASE_INFO");
        add.onBackPressed();
        assertTrue(add.isFinishing());
    }

    /**
     * The enterprise aptitude step: MiniSizeAddActivity makes no fragment for APTITUDE_INFO (it shows
     * one only if already there), so the test places it in the step container under that tag.
     */
    @Test
    public void aptitudeStepChecksTheIdAgainstTheBlackList() {
        // Listed before the activity opens, so the aptitude fragment's check sees the number at
        // once.
        Jobs.backend().store().list("blackList").add(BLACK_ID);
        MiniSizeAddActivity add = open("add");
        // commitNow places the fragment synchronously under the APTITUDE_INFO tag, so assertStep
        // can find it by that tag.
        add.getSupportFragmentManager().beginTransaction()
                .replace(R.id.c_fl_base_info, new com.ralnonia.skb.mcms.ui.merch.add.minisize.aptitudeinfo.AptitudeFrag(), "APTITUDE_INFO")
                .commitNow();
        Jobs.idleUntil(() -> true);
        click(add, R.id.btn_apt_next);
        assertEquals("请填写法人姓名", Jobs.toast());
        Jobs.type(add, R.id.et_faren_name, "赵六");
        click(add, R.id.btn_apt_next);
        // Unlike the base info step, this step requires a certificate type to be picked.
        assertEquals("请选择证件类型", Jobs.toast());
        click(add, R.id.tv_certificate_type_select);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);   // 身份证

        // leaving the number field asks the black list; a listed number is told and blocks Next
        EditText no = add.findViewById(R.id.et_certificate_number);
        no.requestFocus();
        no.setText(BLACK_ID);
        no.clearFocus();
        Jobs.idleUntil(() -> BLACK_MSG.equals(Jobs.toast()));
        click(add, R.id.cb_certificate_date);
        Jobs.type(add, R.id.et_yingye_number, "91110105MA01TEST1X");
        // Clears earlier toasts so the assertion after Next reads the toast raised by that click.
        ShadowToast.reset();
        click(add, R.id.btn_apt_next);
        assertEquals(BLACK_MSG, Jobs.toast());
        assertStep(add, "APTITUDE_INFO");

        // Next while the field still has focus waits for the check, then moves on
        no.requestFocus();
        no.setText(ID_NO);
        // Clicked without idling; assertStep then waits for the pending check and the move to
        // settlement.
        add.findViewById(R.id.btn_apt_next).performClick();
        assertStep(add, "SETTLEMENT_INFO");
    }

    // ------------------------------------------------------------------ shared steps

    static MiniSizeAddActivity open(String flag) {
        // Logs in first so the screen starts with a session; flag selects the mode, add here,
        // update when opened from the detail screen.
        Jobs.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiniSizeAddActivity.class)
                .putExtra("flag", flag);
        MiniSizeAddActivity add = Robolectric.buildActivity(MiniSizeAddActivity.class, intent).setup().get();
        // Returns only once the base info fragment is in the container.
        assertStep(add, "BASE_INFO");
        return add;
    }

    static void fillBaseInfo(MiniSizeAddActivity add) {
        // Fields are filled in the order the Next check walks them, and the phone is validated
        // last so its success toast is the latest when it is checked.
        Jobs.type(add, R.id.et_faren_name, "王五");
        Jobs.type(add, R.id.et_certificate_number, ID_NO);
        click(add, R.id.cb_certificate_date);
        click(add, R.id.tv_merchant_province_select);
        // Each pick opens the next level's list, so the order province, city, area is required.
        pickRow("北京市");          // opens the city list
        pickRow("北京市");          // opens the area list
        pickRow("朝阳区");
        Jobs.type(add, R.id.et_merchant_contact_name, "王五");
        Jobs.type(add, R.id.et_merchant_reg_address, "北京市朝阳区光华路1号");
        validatePhone(add, "13912345678");
        assertEquals("手机号验证成功", Jobs.toast());
    }

    /** The contact phone is taken only through the validation code dialog. */
    static void validatePhone(MiniSizeAddActivity add, String phone) {
        // The phone field opens the code dialog rather than taking typed text.
        click(add, R.id.et_merchant_contact_phone);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edt_phone)).setText(phone);
        dialog.findViewById(R.id.btn_code).performClick();
        // Waits for the send answer; only then does the backend hold a code for this number.
        Jobs.idleUntil(() -> "验证码已发送".equals(Jobs.toast()));
        ((EditText) dialog.findViewById(R.id.edt_code)).setText(Jobs.backend().lastValidCode(phone));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits until the toast is no longer the sent message, meaning the confirmation has been
        // answered; callers read that toast.
        Jobs.idleUntil(() -> !"验证码已发送".equals(Jobs.toast()));
    }

    static void fillSettlement(MiniSizeAddActivity add, String card) {
        // Expects a debit card: the wait below ends only when the card check shows the private
        // account type.
        EditText account = add.findViewById(R.id.et_jiesuan_account);
        account.requestFocus();
        account.setText(card);
        account.clearFocus();   // leaving the account field checks the card
        Jobs.idleUntil(() -> "对私账户".equals(text(add, R.id.tv_account_type_select)));
        click(add, R.id.tv_kaihu_province_select);
        pickRow("北京市");
        pickRow("北京市");
        pickRow("朝阳区");
        click(add, R.id.tv_kaihu_bankname_select);
        // Picking the bank opens the branch search dialog, whose results come from the server.
        pickRow("中国工商银行");    // opens the branch search
        Dialog branch = ShadowDialog.getLatestDialog();
        ((EditText) branch.findViewById(R.id.edt_condition)).setText("朝阳");
        branch.findViewById(R.id.btn_search).performClick();
        ListView list = branch.findViewById(R.id.lv_bank);
        // Waits until the search has filled the list with at least one row, then picks row 0,
        // whose name is asserted.
        Jobs.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        assertEquals("中国工商银行北京朝阳支行", text(add, R.id.tv_kaihu_branch_bank_select));
    }

    /** Takes a photo for every proof of one grid. */
    static void photos(MiniSizeAddActivity add, int grid) throws IOException {
        // The item count is read from the adapter on every round, so a photo is taken for each
        // slot the grid shows.
        RecyclerView rv = add.findViewById(grid);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            takePhoto(add, rv, i);
        }
    }

    static void takePhoto(MiniSizeAddActivity add, RecyclerView rv, int position) throws IOException {
        // Measures and lays out the grid, 720 px wide and up to 4000 px tall, so view holders
        // exist for the positions to click.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        // Moves SystemClock on by 1100 ms before each item click, so successive clicks are more
        // than a second apart.
        SystemClock.sleep(1100);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The chooser dialog's photo button starts the camera intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_photo).performClick();
        Jobs.idleUntil(() -> true);
        Intent camera = shadowOf(add).getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // The screen stores the expected photo name in preferences; the test writes a JPEG under
        // external storage with that name, as a camera would.
        String name = com.ralnonia.common.utils.PreferenceUtil.getInstance(add).getString("temp_image_name", "");
        File photo = new File(Environment.getExternalStorageDirectory(), name);
        photo.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // The blue channel is 200 minus the position, so each photo differs, for example 200 at
        // position 0 and 197 at position 3.
        bitmap.eraseColor(Color.rgb(40, 120, 200 - position));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the photo is loaded, then compressed into the cache, and the grid item takes that file
        File compressed = new File(add.getCacheDir(), "images/" + photo.getName());
        // Any earlier copy is deleted so the wait below only ends on the file written for this
        // photo.
        compressed.delete();
        // The result carries no data; the screen works from the file whose name it stored.
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        Jobs.idleUntil(compressed::isFile);
    }

    public static void draw(FingerPaintView pad) {
        // Down at (20,20), move to (80,60) 10 ms later and up at (120,40) at 20 ms, all sent to
        // the pad's first child.
        View surface = pad.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 40, 0));
    }

    public static View rightButton(FingerPaintView pad) {
        // The button is the second child of the pad's second child, so this depends on the pad's
        // view layout.
        ViewGroup bar = (ViewGroup) pad.getChildAt(1);
        return bar.getChildAt(1);
    }

    /** Waits (for a pending answer) until the step container shows this step. */
    static void assertStep(MiniSizeAddActivity add, String step) {
        // The shown step is read from the fragment's tag in the container; a null fragment keeps
        // the wait going.
        Jobs.idleUntil(() -> {
            Fragment shown = add.getSupportFragmentManager().findFragmentById(R.id.c_fl_base_info);
            return shown != null && step.equals(shown.getTag());
        });
    }

    /** Picks the row with this text in the open selection dialog (after its list has loaded). */
    static void pickRow(String label) {
        // Clicks with a null view and the row index as both position and id, then idles so the
        // pick's follow-up, such as opening the next list, can run.
        ListView list = waitList(label).findViewById(R.id.lv_location);
        int pos = row(list, label);
        list.performItemClick(null, pos, pos);
        Jobs.idleUntil(() -> true);
    }

    /** The selection dialog that shows a row with this text, once it is open. */
    static Dialog waitList(String label) {
        // A one-element array lets the lambda keep the dialog it checked. The wait ends when the
        // latest dialog is showing, has a location list, and that list holds a row with the label.
        Dialog[] dialog = new Dialog[1];
        Jobs.idleUntil(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null && dialog[0].isShowing()
                && dialog[0].findViewById(R.id.lv_location) != null && row((ListView) dialog[0].findViewById(R.id.lv_location), label) >= 0);
        return dialog[0];
    }

    static int row(ListView list, String label) {
        // Builds each row view with no recycled view and collects its texts; gives -1 when no row
        // matches or the adapter is still null.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (Jobs.texts(list.getAdapter().getView(i, null, list)).contains(label)) return i;
        }
        return -1;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles after every click, so work posted by the handler runs before the caller's next
        // check.
        Jobs.idleUntil(() -> true);
    }

    static String text(Activity activity, int id) {
        // Works for EditText fields too, since EditText extends TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
