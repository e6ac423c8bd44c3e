/*
 * Starts the app at its login screen under a fixed 360x640dp xhdpi configuration, renders the
 * window's decor view into a bitmap and saves it as a PNG. It then prints the screen's texts and
 * checks that the login button and the username field are shown.
 */
package com.ralnonia.skb.mcms;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ralnonia.skb.mcms.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The start command (README): the launcher screen, drawn to target/screenshots/start.png, and its texts. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void startShowsLoginScreen() throws Exception {
        LoginActivity login = Jobs.start();
        View decor = login.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and ARGB_8888 keeps full colour and
        // alpha; the NATIVE graphics mode on the test is what lets draw rasterise real pixels onto
        // the canvas.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        // mkdirs creates target/screenshots when it is missing; without it FileOutputStream would
        // throw FileNotFoundException on a clean build.
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            // compress returns false when encoding fails, which fails the test; PNG is lossless,
            // so the quality value 100 has no effect.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        String texts = Jobs.texts(decor);
        System.out.println("backend stand-in: " + Jobs.backend().url());
        System.out.println("screen written to " + out.getAbsolutePath() + "; its texts:\n" + texts);
        // isShown is true only when the view and every ancestor are visible and attached to a
        // window.
        assertTrue(login.findViewById(R.id.btn_login).isShown());
        assertTrue(login.findViewById(R.id.edt_username).isShown());
    }
}
