/*
 * Drives the merchant signature screen through its refusals. The test starts QMerchantSignActivity
 * directly, with a saved form under the "save_data" extra. It then taps the pad's clear and submit
 * controls with and without a drawn stroke. The controls are reached by child position, so
 * FingerPaintView's layout decides which view is clear and which is submit. The last submit
 * reaches the backend, which rejects the form. The test then checks that the screen stays open and
 * submit works again.
 */
package com.ralnonia.skb.mcms.ui.merch.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.merch.add.minisize.MiniSizeAddJobTest;
import com.ralnonia.skb.mcms.utils.SerializableMap;
import com.ralnonia.skb.mcms.widget.FingerPaintView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The signature screen's rules (its success path is part of MiniSizeAddJobTest). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QMerchantSignTest {

    @Test
    public void signingIsRequiredAndARefusedEntryCanBeSentAgain() {
        // Login, storage permissions and the mounted storage state are all prepared before the
        // activity is built, so the screen has them from its first lifecycle callback.
        Jobs.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Map<String, String> form = new HashMap<>();
        form.put("credPeople", "王五");
        form.put("credNo", "110105198506120026");   // no settlement account: the server refuses it
        SerializableMap saveData = new SerializableMap();
        saveData.setMap(form);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QMerchantSignActivity.class)
                .putExtra("save_data", saveData);
        QMerchantSignActivity sign = Robolectric.buildActivity(QMerchantSignActivity.class, intent).setup().get();
        FingerPaintView pad = sign.findViewById(R.id.view_sign);
        // Clear is the first child of the pad's second child, so reordering the pad's children
        // moves it.
        View clear = ((android.view.ViewGroup) pad.getChildAt(1)).getChildAt(0);
        View submit = MiniSizeAddJobTest.rightButton(pad);

        // There are three refusals: submit on an empty pad, clear on an empty pad, and submit
        // after a stroke was drawn and then cleared. Clear's toast ends with an ASCII "!", not the
        // full-width one.
        submit.performClick();
        assertEquals("请先签名！", Jobs.toast());
        clear.performClick();
        assertEquals("请先签名!", Jobs.toast());
        MiniSizeAddJobTest.draw(pad);
        clear.performClick();   // clearing takes the signature away again
        submit.performClick();
        assertEquals("请先签名！", Jobs.toast());

        MiniSizeAddJobTest.draw(pad);
        submit.performClick();
        assertFalse(submit.isClickable());   // no second submit while the first is out
        // The looper runs until the backend's missing-bankCard toast appears. Only then must
        // submit be clickable again, with the activity not finishing, so the entry can be sent
        // again.
        Jobs.idleUntil(() -> "缺少参数: bankCard".equals(Jobs.toast()));
        assertTrue(submit.isClickable());
        assertFalse(sign.isFinishing());
    }
}
