package com.ralnonia.skb.mcms.ui.life.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.life.LifeScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Car service: WeiCheAct shows its local pages (assets car/*.html) in a WebView; the pages talk to it
 * through the "android" bridge. Robolectric's WebView runs no script, so the tests call the bridge
 * methods the pages call (pickCity, netForAndroid, showPhotoDialog, payCallBack) and read what the
 * activity loads into the WebView.
 */
@RunWith(RobolectricTestRunner.class)
public class WeiCheJobTest {

    private static final String CARS = "file:///android_asset/car/cars.html";
    private static final String INDEX = "file:///android_asset/car/index.html";
    private static final String ERROR = "file:///android_asset/car/error.html";

    @Test
    public void carServiceFromLifeTabOrdersForPickedCity() throws IOException {
        MainTabActivity main = Jobs.login();
        LifeScreens.tab(main, LifeScreens.LIFE_TAB);
        main.findViewById(R.id.btn_car).performClick();
        WeiCheAct car = Jobs.next(main, WeiCheAct.class);
        String token = PreferenceUtil.getInstance(car).getString("meraccess_token", "");
        assertEquals("违章查办", ((android.widget.TextView) car.findViewById(R.id.title_name)).getText().toString());

        // cars.html gets the bridge and, once loaded, the token and the server address
        assertSame(car, shadowOf((WebView) car.findViewById(R.id.wb_content)).getJavascriptInterface("android"));
        WebView web = web(car);
        assertEquals("javascript:initCar('" + token + "',{\"serverUrl\":\"" + Jobs.backend().url().replace("/", "\\/") + "\"})", url(web));
        // the pages it loads are in the app's assets, each with the function it calls on it
        assertTrue(asset(car, "cars.html").contains("function initCar("));
        assertTrue(asset(car, "index.html").contains("function initSearchCar(") && asset(car, "index.html").contains("function showImg("));
        assertTrue(asset(car, "order.html").contains("android.payCallBack()") && asset(car, "error.html").contains("android.pickCity()"));

        // a charging city opens index.html with the city for the search page
        pick(car, "上海市");
        Jobs.idleUntil(() -> url(web).startsWith("javascript:initSearchCar"));
        assertSame(car, shadowOf(web).getJavascriptInterface("android"));
        JsonObject obj = new JsonParser().parse(url(web).substring(url(web).indexOf(',') + 1, url(web).length() - 1)).getAsJsonObject();
        assertTrue(url(web).startsWith("javascript:initSearchCar('" + token + "',"));
        assertEquals("310100", obj.get("driving_city").getAsString());
        assertEquals("沪", obj.get("licensePrefixes_current").getAsString());
        assertEquals("1", obj.get("isSupportPay").getAsString());
        // plate prefixes of every charging city, free ones (京, 粤B) left out
        assertEquals("沪,浙A,津,", obj.get("licensePrefixes").getAsString());

        // the page orders: the order is stored and its payment page opens without the bridge
        int before = Jobs.backend().store().list("carOrders").size();
        car.netForAndroid("{\"driving_city\":\"310100\",\"hphm\":\"沪A12345\",\"amount\":\"200\"}");
        Jobs.idleUntil(() -> url(web).startsWith("http"));
        JsonArray orders = Jobs.backend().store().list("carOrders");
        assertEquals(before + 1, orders.size());
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("沪A12345", order.getAsJsonObject("params").get("hphm").getAsString());
        assertEquals(order.get("payment_url").getAsString(), url(web));
        assertEquals("订单提交成功 ，正在跳转支付宝...", Jobs.toast());
        assertNull(shadowOf(web).getJavascriptInterface("android"));

        // after paying, the page calls back and the car list comes again, with the bridge
        car.payCallBack();
        Jobs.idleUntil(() -> url(web).equals(CARS));
        assertSame(car, shadowOf(web).getJavascriptInterface("android"));
    }

    @Test
    public void cityRulesAndRefusedOrderFromWorkGrid() {
        MainTabActivity main = Jobs.login();
        LifeScreens.workEntry(main, "车险维保");
        WeiCheAct car = Jobs.next(main, WeiCheAct.class);
        WebView web = web(car);

        // free city: the server's h5 page, which gets no bridge
        pick(car, "北京市");
        Jobs.idleUntil(() -> url(web).startsWith("http"));
        assertEquals(Jobs.backend().url() + "pub/weiche/h5", url(web));
        assertNull(shadowOf(web).getJavascriptInterface("android"));
        // back from it: the local page it returns to gets the bridge again before it shows
        shadowOf(web).pushEntryToHistory(CARS);
        shadowOf(web).pushEntryToHistory(url(web));
        assertTrue(car.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertSame(car, shadowOf(web).getJavascriptInterface("android"));
        // charging city without queries, and a city the service lacks: the error page
        pick(car, "天津市");
        Jobs.idleUntil(() -> url(web).equals(ERROR));
        load(web, "about:blank");
        pick(car, "重庆市");
        Jobs.idleUntil(() -> url(web).equals(ERROR));

        // a charging city the server takes no payment for: its refusal reaches the user
        pick(car, "杭州市");
        Jobs.idleUntil(() -> url(web).startsWith("javascript:initSearchCar"));
        int before = Jobs.backend().store().list("carOrders").size();
        car.netForAndroid("{\"driving_city\":\"330100\",\"hphm\":\"浙A12345\",\"amount\":\"100\"}");
        Jobs.idleUntil(() -> "该城市暂不支持违章缴费".equals(Jobs.toast()));
        assertEquals(before, Jobs.backend().store().list("carOrders").size());

        // the toolbar's order entry opens the local order page
        car.findViewById(R.id.action_car_order).performClick();
        Jobs.idleUntil(() -> url(web).equals("file:///android_asset/car/order.html"));
    }

    @Test
    public void licencePhotoFromGalleryGoesWithTheNextOrderOnly() throws Exception {
        MainTabActivity main = Jobs.login();
        LifeScreens.tab(main, LifeScreens.LIFE_TAB);
        main.findViewById(R.id.btn_car).performClick();
        WeiCheAct car = Jobs.next(main, WeiCheAct.class);
        WebView web = web(car);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        // a gallery answer the app can't turn into a file
        ShadowActivity.IntentForResult pick = openGallery(car);
        shadowOf(car).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://nobody/1")));
        assertEquals("获取图片失败！", Jobs.toast());

        // a picture file: the page is shown it, and the order carries it
        File img = new File(car.getCacheDir(), "license.jpg");
        try (FileOutputStream os = new FileOutputStream(img)) {
            Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        pick = openGallery(car);
        shadowOf(car).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        Jobs.idleUntil(() -> url(web).startsWith("javascript:showImg('vehicle_license','"));

        int before = Jobs.backend().store().list("carOrders").size();
        car.netForAndroid("{\"hphm\":\"沪A12345\",\"amount\":\"200\"}");
        Jobs.idleUntil(() -> Jobs.backend().store().list("carOrders").size() == before + 1 && url(web).startsWith("http"));
        car.netForAndroid("{\"hphm\":\"沪A12345\",\"amount\":\"50\"}");
        Jobs.idleUntil(() -> Jobs.backend().store().list("carOrders").size() == before + 2);
        JsonArray orders = Jobs.backend().store().list("carOrders");
        assertEquals(1, orders.get(before).getAsJsonObject().getAsJsonArray("_docs").size());
        assertEquals(0, orders.get(before + 1).getAsJsonObject().getAsJsonArray("_docs").size());
    }

    private static ShadowActivity.IntentForResult openGallery(WeiCheAct car) {
        car.showPhotoDialog("vehicle_license");
        Jobs.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_open_file).performClick();
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        Jobs.idleUntil(() -> (next[0] = shadowOf(car).getNextStartedActivityForResult()) != null);
        assertEquals(Intent.ACTION_PICK, next[0].intent.getAction());
        assertEquals(1001, next[0].requestCode);
        return next[0];
    }

    /** The screen's WebView, its first page loaded; later loads finish on the next idle. */
    private static WebView web(WeiCheAct car) {
        WebView web = car.findViewById(R.id.wb_content);
        assertEquals(CARS, url(web));
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        shadowOf(web).getWebViewClient().onPageFinished(web, CARS);
        return web;
    }

    private static String asset(WeiCheAct car, String page) throws IOException {
        try (InputStream in = car.getAssets().open("car/" + page)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String url(WebView web) {
        String url = shadowOf(web).getLastLoadedUrl();
        return url == null ? "" : url;
    }

    private static void load(WebView web, String url) {
        web.loadUrl(url);
    }

    /** What cars.html does on its city button: the picker opens and the user taps a city. */
    private static void pick(WeiCheAct car, String city) {
        car.pickCity();
        Jobs.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = list(dialog.getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (city.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                assertTrue(!dialog.isShowing());
                return;
            }
        }
        throw new AssertionError("no city " + city);
    }

    private static ListView list(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = list(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }
}
