/*
 * Drives the collect-money flow from a logged-in main screen through Robolectric, in both
 * directions: the merchant's generated QR code that a payer opens, and a payer's code fed to the
 * scanner. collect() opens the collect screen from the home toolbar, and every test starts there.
 * scan() builds on it: it types an amount, opens the scanner and hands it a bitmap drawn by
 * payerCode(). read() decodes the code shown on screen with ZXing, so the test can follow its URL
 * to the order in the backend store and open it. Outcomes are checked on the result activity and
 * in the stored orders.
 */
package com.ralnonia.skb.mcms.ui.home.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.home.qrcode.scan.ScanActivity;
import com.ralnonia.skb.mcms.ui.home.qrcode.scanned.ShowQrCodeAct;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;

/** Collecting money from the home tab: the merchant's QR code for the payer, or the payer's code scanned. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectQrJobTest {

    /**
     * Runs before each test so the camera permission is already granted when scan() opens the
     * scanner screen.
     */
    @Before
    public void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Logs in and opens the collect screen from the home toolbar. */
    private static CollectByQrCodeAct collect() {
        MainTabActivity main = Jobs.login();
        // The home tab is taken as the first fragment the manager holds. Its toolbar menu action
        // item_my_service is what starts the collect screen.
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        ((Toolbar) home.findViewById(R.id.main_toolbar)).getMenu().performIdentifierAction(R.id.item_my_service, 0);
        return Jobs.next(main, CollectByQrCodeAct.class);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String read(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Pixels are copied row by row with a stride equal to the width, which gives the packed
        // ARGB array that RGBLuminanceSource expects. ZXing's decode throws NotFoundException when
        // it finds no code, and that fails the test.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    /** A payer's code on a phone screen, as the camera would see it. */
    private static Bitmap payerCode(String code) throws Exception {
        // The 300 by 300 matrix is painted one bitmap pixel per cell, black where the cell is set
        // and white elsewhere, so the scanner gets a sharp, unscaled image.
        BitMatrix m = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) bitmap.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        return bitmap;
    }

    private static CollectResultActivity scan(String amount, String code) throws Exception {
        CollectByQrCodeAct collect = collect();
        Jobs.type(collect, R.id.et_collect_amount, amount);
        collect.findViewById(R.id.btn_scan_collect).performClick();
        ScanActivity scan = Jobs.next(collect, ScanActivity.class);
        CaptureFragment camera = (CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        // The bitmap is handed to the fragment's analyze() directly, in place of a camera frame.
        camera.analyze(payerCode(code));
        return Jobs.next(scan, CollectResultActivity.class);
    }

    @Test
    public void amountEntryFollowsItsRules() {
        CollectByQrCodeAct collect = collect();
        assertEquals("你扫我", text(collect, R.id.title_name));
        // the name the login answered: its merchant's
        assertEquals("演示便利店", text(collect, R.id.tv_mer_name));
        EditText amount = collect.findViewById(R.id.et_collect_amount);
        View generate = collect.findViewById(R.id.btn_generate_qrcode);

        // a leading dot becomes "0.", at most two decimals
        amount.setText(".");
        assertEquals("0.", amount.getText().toString());
        amount.setText("12.34");
        amount.getText().append("5");
        assertEquals("12.34", amount.getText().toString());
        assertTrue(generate.isEnabled());
        // An amount of zero, even written "0.00", disables both the generate and the scan buttons,
        // and so does an empty field.
        amount.setText("0.00");
        assertFalse(generate.isEnabled());
        assertFalse(collect.findViewById(R.id.btn_scan_collect).isEnabled());
        amount.setText("");
        assertFalse(generate.isEnabled());

        // no amount: no QR code
        generate.setEnabled(true);
        generate.performClick();
        assertEquals("请输入收款金额", Jobs.toast());
        assertEquals(null, shadowOf(collect).getNextStartedActivity());
    }

    @Test
    public void payerScansTheShownCodeAndTheResultFollows() throws Exception {
        CollectByQrCodeAct collect = collect();
        Jobs.type(collect, R.id.et_collect_amount, "12.34");
        // Choosing rb_ali before generating is what the stored order's payWay and the result's
        // wallet text are checked against below.
        collect.findViewById(R.id.rb_ali).performClick();
        collect.findViewById(R.id.btn_generate_qrcode).performClick();
        ShowQrCodeAct show = Jobs.next(collect, ShowQrCodeAct.class);
        assertEquals("收款码", text(show, R.id.title_name));

        // the code shown is the one the stand-in answered for this order
        ImageView image = show.findViewById(R.id.iv_qr_code);
        // The image loads asynchronously. The wait ends only once the drawable currently shown is
        // the bitmap Glide produced, which read() then decodes.
        Jobs.idleUntil(() -> image.getDrawable() != null && image.getDrawable().getCurrent() instanceof GlideBitmapDrawable);
        String url = read(((GlideBitmapDrawable) image.getDrawable().getCurrent()).getBitmap());
        // The order id is the last path segment of the decoded URL, so ".../pub/qrpay/X1" gives
        // "X1"; that id is used to look the order up in the store.
        String orderId = url.substring(url.lastIndexOf('/') + 1);
        JsonObject order = Jobs.backend().store().find("qrOrders", "merchOrderId", orderId);
        assertEquals(Jobs.backend().url() + "pub/qrpay/" + orderId, url);
        assertEquals("ZFBZF", order.get("payWay").getAsString());
        assertEquals("12.34", order.get("totalAmount").getAsString());
        // Status "0" is the order before any payment. Paying happens only when its URL is opened
        // below.
        assertEquals("0", order.get("status").getAsString());

        // the payer opens it and pays; the screen's polling sees the payment
        try (InputStream in = new URL(url).openStream()) {
            // Reading one byte makes the request complete before the test waits for the result
            // screen, which the code screen's polling opens.
            in.read();
        }
        CollectResultActivity result = Jobs.next(show, CollectResultActivity.class);
        // The code screen closes itself once it hands over to the result.
        assertTrue(show.isFinishing());
        assertEquals("顾客通过支付宝付款码向我付款", text(result, R.id.tv_pay_type));
        assertEquals("¥\t\t12.34", text(result, R.id.tv_pay_amount));
        assertEquals("支付成功", text(result, R.id.tv_pay_status_desc));
        assertEquals("完成", text(result, R.id.btn_pay_result));
        // The done button closes the result screen.
        result.findViewById(R.id.btn_pay_result).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void refusedOrderShowsTheServerMessageAndNoCode() {
        CollectByQrCodeAct collect = collect();
        Jobs.type(collect, R.id.et_collect_amount, "0");
        collect.findViewById(R.id.btn_generate_qrcode).performClick();
        ShowQrCodeAct show = Jobs.next(collect, ShowQrCodeAct.class);
        // The order for amount "0" is refused. The wait ends on the server's message shown as a
        // toast, and the image must then hold no loaded bitmap.
        Jobs.idleUntil(() -> "金额不正确".equals(Jobs.toast()));
        ImageView image = show.findViewById(R.id.iv_qr_code);
        assertFalse(image.getDrawable() != null && image.getDrawable().getCurrent() instanceof GlideBitmapDrawable);
    }

    @Test
    public void scannedWeChatAndUnionPayCodesArePaid() throws Exception {
        // The wallet reported is taken from the payer's code: the first code is shown as a WeChat
        // payment, the second as UnionPay.
        CollectResultActivity result = scan("8.80", "134567890123456789");
        assertEquals("顾客通过微信付款码向我付款", text(result, R.id.tv_pay_type));
        assertEquals("¥\t\t8.80", text(result, R.id.tv_pay_amount));
        assertEquals("支付成功", text(result, R.id.tv_pay_status_desc));
        assertEquals("顾客通过银联二维码付款码向我付款", text(scan("6.60", "6212345678901234567"), R.id.tv_pay_type));
    }

    @Test
    public void refusedScanShowsTheFailureWithTheCodesWallet() throws Exception {
        // an Alipay code (25-30...) the stand-in refuses for its amount
        CollectResultActivity result = scan("0", "281234567890123456");
        assertEquals("顾客通过支付宝付款码向我付款", text(result, R.id.tv_pay_type));
        // On refusal the status line shows the server's message, and the button offers a new scan
        // instead of done.
        assertEquals("金额不正确", text(result, R.id.tv_pay_status_desc));
        assertEquals("重新扫描", text(result, R.id.btn_pay_result));
    }
}
