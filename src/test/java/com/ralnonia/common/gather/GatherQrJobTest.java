/*
 * Robolectric tests that start GatherQrActivity with string extras against the test backend and
 * check what it hands back. gather builds the intent from name and value pairs and sets up the
 * activity; answer idles the main looper until the activity finishes and requires RESULT_OK before
 * returning the QR extra. One test covers both result forms, checking them against the backend's
 * URL and stored orders; the other checks that an unknown merchant gets the server's toast and no
 * result.
 */
package com.ralnonia.common.gather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.ralnonia.skb.mcms.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;

/** GatherQrActivity: started by its intent (nothing in the app starts it), it hands a QR code back to its caller. */
@RunWith(RobolectricTestRunner.class)
public class GatherQrJobTest {

    /**
     * Called first so the backend is running and the app points at it before the activity sends
     * its request.
     */
    private static GatherQrActivity gather(String... extras) {
        Jobs.backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GatherQrActivity.class);
        // extras must hold an even count, alternating extra name and value.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(GatherQrActivity.class, intent).setup().get();
    }

    private static String answer(GatherQrActivity gather) {
        // Waits at most the 15-second deadline of Jobs.idleUntil, so an activity that never
        // finishes fails with a timeout.
        Jobs.idleUntil(gather::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(gather).getResultCode());
        return shadowOf(gather).getResultIntent().getStringExtra("QR");
    }

    @Test
    public void fixedCodeWithoutAmountAndOrderCodeWithAmount() throws Exception {
        // no amount: the merchant's fixed code, which takes any amount when opened
        String fixed = answer(gather("merch_id", "898310058120001"));
        assertEquals(Jobs.backend().url() + "pub/qrpay/merchant/898310058120001", fixed);

        // an amount: a code for one order with what the caller asked for, paid when opened
        String qr = answer(gather("merch_id", "898310058120001", "totalAmount", "66.60", "payWay", "ZFBZF",
                "subject", "咖啡", "desc", "门店"));
        // The order id is the text after the last slash of the returned URL, looked up in the
        // backend's qrOrders collection.
        JsonObject order = Jobs.backend().store().find("qrOrders", "merchOrderId", qr.substring(qr.lastIndexOf('/') + 1));
        assertEquals("66.60", order.get("totalAmount").getAsString());
        assertEquals("ZFBZF", order.get("payWay").getAsString());
        assertEquals("咖啡", order.get("subject").getAsString());
        // Status starts at 0 and must read 1 once the URL has been opened.
        assertEquals("0", order.get("status").getAsString());
        // Reading a single byte is enough to make the backend serve the URL, which the status
        // change checked next proves.
        try (InputStream in = new URL(qr).openStream()) {
            in.read();
        }
        assertEquals("1", order.get("status").getAsString());
    }

    @Test
    public void unknownMerchantGetsTheServerMessageAndNoResult() {
        GatherQrActivity gather = gather("merch_id", "000000000000000");
        Jobs.idleUntil(() -> "商户编号不存在".equals(Jobs.toast()));
        // Staying open with RESULT_CANCELED shows that, on this error, the activity neither
        // finished nor set a result.
        assertFalse(gather.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(gather).getResultCode());
        // paths records every request the backend received, proving the fixed-code request was
        // actually sent.
        assertTrue(Jobs.backend().paths.contains("pay/fixedQrURL"));
    }
}
