/*
 * Tests the merchant info screen from the user tab. The first test opens it and toggles the
 * base-info section, checking the merchant's details inside. It then waits for the payment code
 * picture, saves it and decodes the saved file back into the merchant's payment link. The second
 * test blanks the online merchant number through UserTab.keep and expects the save button to be
 * disabled.
 */
package com.ralnonia.skb.mcms.ui.user.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonObject;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.user.UserTab;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** 商户信息 from the user tab (getInfoById), with its payment code saved to the device. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures are decoded (card photo, saved code)
public class ShopInfoJobTest {

    /**
     * The screen counts as loaded once tv_merid shows any text, since that field is filled from
     * the fetched merchant info.
     */
    private static ShopInfoActivity open() {
        ShopInfoActivity screen = UserTab.enter(UserTab.open(), R.id.al_merchant_info, ShopInfoActivity.class);
        Jobs.idleUntil(() -> UserTab.text(screen, R.id.tv_merid).length() > 0);
        return screen;
    }

    @Test
    public void shopInfoAndSaveTheCode() {
        // Write permission is granted before opening, because saving the code writes a picture to
        // device storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShopInfoActivity screen = open();
        View base = screen.findViewById(R.id.ll_base_info);
        // The base-info section starts collapsed, and each click on tb_base_info toggles it
        // between GONE and VISIBLE.
        assertEquals(View.GONE, base.getVisibility());
        Jobs.click(screen, R.id.tb_base_info);
        assertEquals(View.VISIBLE, base.getVisibility());
        String info = Jobs.texts(base);
        for (String s : new String[]{"898310058120001", "OLP10000001", "演示便利店", "北京市北京市朝阳区", "张三", "13800138000", "日用百货零售"}) {
            assertTrue(s + " in " + info, info.contains(s));
        }
        Jobs.click(screen, R.id.tb_base_info);
        assertEquals(View.GONE, base.getVisibility());

        ImageView code = screen.findViewById(R.id.iv_shop_code);
        // The wait ends once the current drawable is a GlideBitmapDrawable, meaning Glide has put
        // the generated code into the ImageView.
        Jobs.idleUntil(() -> code.getDrawable().getCurrent() instanceof GlideBitmapDrawable);
        assertTrue(screen.findViewById(R.id.btn_save_qr_code).isEnabled());
        Jobs.click(screen, R.id.btn_save_qr_code);
        Jobs.idleUntil(() -> Jobs.toast() != null && Jobs.toast().startsWith("二维码"));
        assertTrue(Jobs.toast(), Jobs.toast().startsWith("二维码已保存到"));
        // The text after the 二维码已保存到 prefix is the saved file's path, which must exist as a file.
        assertTrue(new File(Jobs.toast().substring("二维码已保存到".length())).isFile());
        // the saved picture reads back as the merchant's own payment link
        String[] read = new String[1];
        CodeUtils.analyzeBitmap(Jobs.toast().substring("二维码已保存到".length()), new CodeUtils.AnalyzeCallback() {
            public void onAnalyzeSuccess(Bitmap bitmap, String result) {
                read[0] = result;
            }

            public void onAnalyzeFailed() {
            }
        });
        // The decoded text must equal the backend's base URL followed by the payment path for
        // merchant 898310058120001.
        assertEquals(Jobs.backend().url() + "pub/qrpay/merchant/898310058120001", read[0]);
    }

    /** A merchant without an online merchant number has no code to save. */
    @Test
    public void noOnlineMerchantNoCode() {
        // The merchBase object of merchant M100001 is changed in place and restored in finally.
        JsonObject base = UserTab.merchant("M100001").getAsJsonObject("merchBase");
        Runnable restore = UserTab.keep(base);
        try {
            // An empty onlMerId is the case where the screen has no code to offer, so the save
            // button stays disabled.
            base.addProperty("onlMerId", "");
            ShopInfoActivity screen = open();
            assertFalse(screen.findViewById(R.id.btn_save_qr_code).isEnabled());
        } finally {
            restore.run();
        }
    }
}
