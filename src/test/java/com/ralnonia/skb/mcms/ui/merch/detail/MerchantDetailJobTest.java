/*
 * Checks MerchantDetailActivity against records in the fake backend store, started with an intent
 * built by open: the merchant's merchBase record turned by Gson into MerchInfoDataBean, with the
 * update flag. Tests add documents or change record fields and undo those changes in finally
 * blocks. The edit test follows the screen into MiniSizeAddActivity, and the signing test reuses
 * MiniSizeAddJobTest's draw and rightButton to save a merchant through QMerchantSignActivity
 * before opening its detail.
 */
package com.ralnonia.skb.mcms.ui.merch.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.entity.GridBean;
import com.ralnonia.skb.mcms.entity.merchant.MerchInfoDataBean;
import com.ralnonia.skb.mcms.ui.merch.add.minisize.MiniSizeAddActivity;
import com.ralnonia.skb.mcms.ui.merch.add.minisize.MiniSizeAddJobTest;
import com.ralnonia.skb.mcms.ui.merch.sign.QMerchantSignActivity;
import com.ralnonia.skb.mcms.utils.SerializableMap;
import com.ralnonia.skb.mcms.widget.FingerPaintView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.Base64;
import java.util.List;

/** Merchant detail, started as the merchant list (not in the first commit) would start it. */
@RunWith(RobolectricTestRunner.class)
public class MerchantDetailJobTest {

    @Test
    public void detailShowsTheMerchantItsDocumentsAndEditOpensTheEntry() throws Exception {
        Jobs.login();
        JsonArray files = Jobs.backend().store().list("files");
        // Remembers the file count; the finally block removes entries from the end until that
        // count is back, which undoes every document added during the test, including the one
        // showDetailAndEdit adds itself.
        int before = files.size();
        try {
            // The two ids passed are the documents expected to show up in grid slots 3 and 5.
            showDetailAndEdit(addDocument("M100001", "0111"), addDocument("M100001", "0206"));
        } finally {
            while (files.size() > before) files.remove(files.size() - 1);
        }
    }

    private void showDetailAndEdit(String front, String card) throws Exception {
        // Its type has no slot, so it must not take the place of another slot's document.
        addDocument("M100001", "0999");   // a type the grid has no slot for

        JsonObject b = Jobs.backend().store().find("merchants", "merInId", "M100001").getAsJsonObject("merchBase");
        MerchantDetailActivity detail = open("M100001");
        // The record is loaded asynchronously, so the test waits for the name before checking the
        // other fields at once.
        Jobs.idleUntil(() -> b.get("merName").getAsString().equals(text(detail, R.id.tv_mername)));
        assertEquals(b.get("credNo").getAsString(), text(detail, R.id.tv_card_no));
        assertEquals(b.get("credTime").getAsString(), text(detail, R.id.tv_card_time));
        assertEquals(b.get("provinceName").getAsString() + b.get("cityName").getAsString() + b.get("cityAreaName").getAsString(),
                text(detail, R.id.tv_area));
        assertEquals(b.get("bankCard").getAsString(), text(detail, R.id.tv_jiesuanhao));
        assertEquals(b.get("headBankNoName").getAsString(), text(detail, R.id.tv_kaihubank));
        assertEquals(b.get("openBankChildName").getAsString(), text(detail, R.id.tv_kaihuzhihang));
        assertEquals("否", text(detail, R.id.tv_khs0));   // Alipay settles T1

        // other proofs: each document lands in its type's slot of the grid, as a download link
        Jobs.idleUntil(() -> detail.findViewById(R.id.ll_zmcl).getVisibility() == View.VISIBLE);
        List<GridBean.GetIconListBean> slots = slots(detail);
        // A filled slot holds a download link made of the session token from preferences and the
        // document id.
        assertTrue(slots.get(3).getImgPath().endsWith("mmer/merch/downLoadDoc?meraccess_token="
                + PreferenceUtil.getInstance(detail).getString("meraccess_token", "") + "&id=" + front));
        assertTrue(slots.get(5).getImgPath().endsWith("&id=" + card));
        // A slot with no matching document keeps an empty path.
        assertEquals("", slots.get(0).getImgPath());

        // edit (its header stays hidden: nothing sets the audit status) opens the entry for this merchant
        detail.findViewById(R.id.tv_edit_info).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(MiniSizeAddActivity.class.getName(), edit.getComponent().getClassName());
        // Editing opens the entry in update mode for this merchant's id.
        assertEquals("update", edit.getStringExtra("flag"));
        assertEquals("M100001", edit.getStringExtra("merInId"));
        MiniSizeAddActivity add = Robolectric.buildActivity(MiniSizeAddActivity.class, edit).setup().get();
        // the entry opens on its base info, filled from the merchant's record
        Jobs.idleUntil(() -> b.get("credPeople").getAsString().equals(text(add, R.id.et_faren_name)));
        assertEquals(b.get("cityAreaName").getAsString(), text(add, R.id.tv_merchant_area_select));
        assertEquals(b.get("contactPhone").getAsString(), text(add, R.id.et_merchant_contact_phone));
    }

    @Test
    public void longTermIdS0AndAnUnknownMerchantAreShownAsTheCodeSays() {
        Jobs.login();
        JsonObject m = Jobs.backend().store().find("merchants", "merInId", "M100001");
        JsonObject base = m.getAsJsonObject("merchBase"), zfb = m.getAsJsonObject("zfb");
        String credTime = base.get("credTime").getAsString(), jsfs = zfb.get("onlJsfs").getAsString();
        // The original values are saved first and restored in finally, so the shared record is
        // unchanged after the test.
        try {
            // 99999999 as the certificate end date is shown as the long-term label.
            base.addProperty("credTime", "99999999");
            // A settlement code of 02 is shown as yes.
            zfb.addProperty("onlJsfs", "02");
            MerchantDetailActivity detail = open("M100001");
            Jobs.idleUntil(() -> "长期".equals(text(detail, R.id.tv_card_time)));
            assertEquals("是", text(detail, R.id.tv_khs0));
        } finally {
            base.addProperty("credTime", credTime);
            zfb.addProperty("onlJsfs", jsfs);
        }
        // the id comes from the saved preference; the server's refusal reaches the user
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).saveString("merInId", "M999999");
        open("M100001");
        Jobs.idleUntil(() -> "商户不存在".equals(Jobs.toast()));
    }

    /** A small merchant saved from the sign screen, which sends codes only, shows the names of its codes. */
    @Test
    public void signedSmallMerchantShowsTheNamesOfItsCodes() {
        Jobs.login();
        // Storage permissions and mounted storage are set up as in MiniSizeAddJobTest before its
        // signing flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SerializableMap data = new SerializableMap();
        String[] fields = {"province", "110000", "city", "110100", "cityArea", "110108", "bankProvince", "440000", "bankCity", "440300",
                "bankCityArea", "440305", "headBankNo", "105100000017", "openBankChild", "105584000021", "accountProp", "01",
                "credPeople", "赵六", "credNo", "440305199203150011", "bankCard", "6217000010001234567"};
        // The array holds key and value pairs, so the loop steps by two.
        for (int i = 0; i < fields.length; i += 2) data.getMap().put(fields[i], fields[i + 1]);
        QMerchantSignActivity sign = Robolectric.buildActivity(QMerchantSignActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                QMerchantSignActivity.class).putExtra("save_data", data)).setup().get();
        FingerPaintView pad = sign.findViewById(R.id.view_sign);
        MiniSizeAddJobTest.draw(pad);
        MiniSizeAddJobTest.rightButton(pad).performClick();
        Jobs.idleUntil(sign::isFinishing);
        // The sign screen stores the new merchant's id in preferences, and open finds its record
        // under that id.
        MerchantDetailActivity detail = open(PreferenceUtil.getInstance(sign).getString("merInId", ""));
        Jobs.idleUntil(() -> "赵六".equals(text(detail, R.id.tv_mer_contact)));
        // Joins five fields with spaces, so one comparison checks that each code was turned into
        // its name.
        assertEquals("北京市北京市海淀区 广东省深圳市南山区 中国建设银行 中国建设银行深圳南山支行 对私账户", text(detail, R.id.tv_area) + " "
                + text(detail, R.id.tv_kaihushengfeng) + " " + text(detail, R.id.tv_kaihubank) + " "
                + text(detail, R.id.tv_kaihuzhihang) + " " + text(detail, R.id.tv_account_prop_name));
    }

    static MerchantDetailActivity open(String merInId) {
        // Takes only merchBase; other parts of the record, such as zfb, are not put into the
        // intent.
        JsonObject record = Jobs.backend().store().find("merchants", "merInId", merInId).getAsJsonObject("merchBase");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantDetailActivity.class)
                .putExtra("MerchInfoDataBean", new Gson().fromJson(record, MerchInfoDataBean.class))
                .putExtra("flag", "update")
                .putExtra("isNewAdd", false);
        return Robolectric.buildActivity(MerchantDetailActivity.class, intent).setup().get();
    }

    static String addDocument(String merInId, String type) {
        // System.nanoTime gives each call its own id, which the caller matches against download
        // links.
        String id = "F" + System.nanoTime();
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("type", type);
        f.addProperty("fileName", type + ".png");
        f.addProperty("contentType", "image/png");
        f.addProperty("uploadTimeStr", "2024-01-02 10:00:00");
        // A few bytes, base64-encoded, stand for the file body.
        f.addProperty("_data", Base64.getEncoder().encodeToString(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        // Ties the document to a merchant.
        f.addProperty("_merInId", merInId);
        Jobs.backend().store().list("files").add(f);
        return id;
    }

    /** The documents grid's items (the screen keeps them in a private list). */
    @SuppressWarnings("unchecked")
    static List<GridBean.GetIconListBean> slots(MerchantDetailActivity detail) throws Exception {
        // Reads the private field by name and returns the screen's live list, so the field name
        // must match the activity's code.
        Field f = MerchantDetailActivity.class.getDeclaredField("otherIconList");
        f.setAccessible(true);
        return (List<GridBean.GetIconListBean>) f.get(detail);
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
