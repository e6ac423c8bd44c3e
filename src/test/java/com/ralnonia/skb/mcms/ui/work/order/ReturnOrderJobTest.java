/*
 * Robolectric tests drive the return-order list and its answer form. The first test checks the
 * refusals for a finished order and for one that already has uploads. It walks the form's
 * validation toasts, submits two photos, then reads the saved order and its files from the backend
 * store and decodes each image to check its size. The second test checks that a second chargeback
 * shows the payment-statement section and requires it. The third checks the end of paging, a
 * retried failed page and the empty view, and restores the stored orders in finally.
 */
package com.ralnonia.skb.mcms.ui.work.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.work.WorkTabAccess;
import com.ralnonia.skb.mcms.ui.work.order.deal.DealOrderAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Base64;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReturnOrderJobTest {

    /**
     * Clicks submit and asserts the toast. The calls below must follow the order in which the form
     * checks its inputs.
     */
    private static void submitExpecting(Activity a, String toast) {
        a.findViewById(R.id.btn_submit).performClick();
        Jobs.idleUntil(() -> true);
        assertEquals(toast, Jobs.toast());
    }

    @Test
    public void returnOrderIsAnsweredWithTextAndPhotos() throws Exception {
        MainTabActivity main = WorkTabAccess.open();
        ReturnOrderAct orders = WorkTabAccess.tap(main, "调单处理", ReturnOrderAct.class);
        RecyclerView rv = orders.findViewById(R.id.recyclerview);
        // Three orders are seeded, and the list is expected to show all of them on the first page.
        Jobs.idleUntil(() -> rv.getAdapter().getItemCount() == 3);

        // a finished order can't be answered again
        WorkTabAccess.rowWith(rv, "880000000001").findViewById(R.id.al_upload).performClick();
        assertEquals("当前一次退单已完成,不能操作", Jobs.toast());
        // a rejected order tells why
        WorkTabAccess.rowWith(rv, "880000000008").findViewById(R.id.al_status).performClick();
        Jobs.idleUntil(() -> true);
        assertTrue(Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("支付声明不清晰，请重新上传"));

        WorkTabAccess.rowWith(rv, "880000000003").findViewById(R.id.al_upload).performClick();
        DealOrderAct deal = Jobs.next(orders, DealOrderAct.class);
        // tv_ddlx shows the order type, and this order is a plain one.
        assertEquals("调单", ((TextView) deal.findViewById(R.id.tv_ddlx)).getText().toString());
        submitExpecting(deal, "请输入商户名称");
        Jobs.type(deal, R.id.et_merchant_name, "演示便利店");
        submitExpecting(deal, "请输入联系方式");
        // Ten digits pass the empty check but fail the format check. The eleven-digit number typed
        // next passes.
        Jobs.type(deal, R.id.et_phone, "1380013800");
        submitExpecting(deal, "联系方式不正确");
        Jobs.type(deal, R.id.et_phone, "13800138000");
        submitExpecting(deal, "请输入交易地址");
        Jobs.type(deal, R.id.et_address, "北京市朝阳区建国路88号");
        // At least one of the three documents is required before a submit goes through.
        submitExpecting(deal, "请选择签购单、支付声明、情况说明的其中之一上传");

        // 2560 x 1920 is larger than the 1280 x 720 bound, so the compression must shrink it.
        File photo = WorkTabAccess.photo(2560, 1920);
        WorkTabAccess.attachPhoto(deal, R.id.iv_sign_bill, photo, false);
        WorkTabAccess.attachPhoto(deal, R.id.img_identity_face, photo, true);

        deal.findViewById(R.id.btn_submit).performClick();
        Jobs.idleUntil(deal::isFinishing);
        assertEquals("提交成功", Jobs.toast());
        // The answered order is looked up by errLs "E1", the record that row 880000000003 is
        // expected to map to.
        JsonObject saved = Jobs.backend().store().find("returnOrders", "errLs", "E1");
        assertEquals("1", saved.get("operStatus").getAsString());
        assertEquals("13800138000", saved.get("uploadContact").getAsString());
        // _docs lists the uploaded file ids in upload order, which matches the order of the types
        // array below.
        assertEquals(2, saved.getAsJsonArray("_docs").size());
        // each photo went up compressed (fit into 1280 x 720), typed by its place in docTypes: sign bill 1, ID face 4
        String[] types = {"order-1", "order-4"};
        for (int i = 0; i < 2; i++) {
            JsonObject file = Jobs.backend().store().find("files", "id", saved.getAsJsonArray("_docs").get(i).getAsString());
            assertEquals(types[i], file.get("type").getAsString());
            // _data is base64 image bytes and is decoded with ImageIO. If the aspect ratio is
            // kept, height binds: 720 / 1920 = 0.375, which turns 2560 into 960.
            BufferedImage sent = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(file.get("_data").getAsString())));
            assertTrue(sent.getWidth() <= 1280 && sent.getHeight() <= 720);
        }

        // the answered order now shows as uploaded and can't be answered twice
        ReturnOrderAct again = WorkTabAccess.tap(main, "调单处理", ReturnOrderAct.class);
        RecyclerView rv2 = again.findViewById(R.id.recyclerview);
        Jobs.idleUntil(() -> rv2.getAdapter().getItemCount() == 3);
        View row = WorkTabAccess.rowWith(rv2, "880000000003");
        assertTrue(Jobs.texts(row).contains("已上传资料"));
        row.findViewById(R.id.al_upload).performClick();
        // An order that already has uploads is refused with a different text from the finished
        // order above.
        assertEquals("当前调单已上传资料,不能操作", Jobs.toast());
    }

    @Test
    public void secondChargebackNeedsThePaymentStatement() {
        MainTabActivity main = WorkTabAccess.open();
        ReturnOrderAct orders = WorkTabAccess.tap(main, "调单处理", ReturnOrderAct.class);
        RecyclerView rv = orders.findViewById(R.id.recyclerview);
        Jobs.idleUntil(() -> rv.getAdapter().getItemCount() == 3);
        WorkTabAccess.rowWith(rv, "880000000008").findViewById(R.id.al_upload).performClick();
        DealOrderAct deal = Jobs.next(orders, DealOrderAct.class);
        // A second-chargeback order shows ll_ttd2 in place of ll_ttd.
        assertEquals("二次退单", ((TextView) deal.findViewById(R.id.tv_ddlx)).getText().toString());
        assertEquals(View.GONE, deal.findViewById(R.id.ll_ttd).getVisibility());
        assertEquals(View.VISIBLE, deal.findViewById(R.id.ll_ttd2).getVisibility());
        Jobs.type(deal, R.id.et_merchant_name, "演示便利店");
        Jobs.type(deal, R.id.et_phone, "13800138000");
        Jobs.type(deal, R.id.et_address, "北京市朝阳区建国路88号");
        // With all text fields valid, the first check to fail is the payment statement.
        submitExpecting(deal, "请上传您的支付声明");
    }

    @Test
    public void listPagesEndAndAnEmptyListShowsTheEmptyView() {
        MainTabActivity main = WorkTabAccess.open();
        ReturnOrderAct orders = WorkTabAccess.tap(main, "调单处理", ReturnOrderAct.class);
        RecyclerView rv = orders.findViewById(R.id.recyclerview);
        Jobs.idleUntil(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, orders.findViewById(R.id.empty_layout).getVisibility());
        // All three rows fit on the first page, so the pull gives the no-more toast and adds
        // nothing.
        WorkTabAccess.pullUp(orders.findViewById(R.id.refreshLayout), rv);
        assertEquals("没有更多了", Jobs.toast());
        assertEquals(3, rv.getAdapter().getItemCount());

        JsonArray stored = Jobs.backend().store().list("returnOrders");
        JsonArray all = stored.deepCopy();
        try {
            // eleven orders: a second page that fails to arrive is asked for again by the next pull
            for (int i = 0; i < 8; i++) stored.add(Jobs.backend().store().find("returnOrders", "errLs", "E1").deepCopy());
            ReturnOrderAct eleven = WorkTabAccess.tap(main, "调单处理", ReturnOrderAct.class);
            RecyclerView rv11 = eleven.findViewById(R.id.recyclerview);
            Jobs.idleUntil(() -> rv11.getAdapter().getItemCount() == 10);
            // The failed second page is not asserted. The plain pull that follows must bring the
            // count to 11.
            WorkTabAccess.failedPullUp(eleven.findViewById(R.id.refreshLayout), rv11, "returnOrders", "memo");
            WorkTabAccess.pullUp(eleven.findViewById(R.id.refreshLayout), rv11);
            Jobs.idleUntil(() -> rv11.getAdapter().getItemCount() == 11);

            while (stored.size() > 0) stored.remove(0);
            ReturnOrderAct none = WorkTabAccess.tap(main, "调单处理", ReturnOrderAct.class);
            Jobs.idleUntil(() -> none.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, none.findViewById(R.id.recyclerview).getVisibility());
        } finally {
            while (stored.size() > 0) stored.remove(0);
            stored.addAll(all);
        }
    }
}
