/*
 * Opens the online card screen from the work grid after login and checks it through Robolectric's
 * WebView shadow. It checks the address loaded, that JavaScript is on, and that the load dialog
 * closes on both a finished and a failed load. It also checks that the back key first walks the
 * WebView's history and then finishes the activity. The page callbacks are invoked by hand on the
 * WebView's client.
 */
package com.ralnonia.skb.mcms.ui.life.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ralnonia.common.widget.RyxLoadDialog;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.life.LifeScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Online card: the card issuer's page (an outside address, which Robolectric's WebView never fetches) under a load dialog. */
@RunWith(RobolectricTestRunner.class)
public class OnlineCardJobTest {

    /**
     * The exact address the activity is expected to load into its WebView.
     */
    private static final String PAGE = "https://credit.example/app/credit/?app=mcms";
    /**
     * One back-key down event, reused for both presses.
     */
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    @Test
    public void onlineCardFromWorkGridLoadsCardPageUnderLoadDialog() {
        MainTabActivity main = Jobs.login();
        LifeScreens.workEntry(main, "在线办卡");
        OnlineCardActivity card = Jobs.next(main, OnlineCardActivity.class);
        assertEquals("在线办卡", ((TextView) card.findViewById(R.id.title_name)).getText().toString());
        WebView web = card.findViewById(R.id.wv_content);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // the dialog stays until the page has loaded, or failed to
        RyxLoadDialog dialog = RyxLoadDialog.getInstance(card);
        assertTrue(dialog.isShowing());
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, PAGE);
        assertFalse(dialog.isShowing());
        // The dialog is shown again so the error callback can be seen closing it. Here -2 is
        // WebViewClient.ERROR_HOST_LOOKUP.
        dialog.show();
        client.onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", PAGE);
        assertFalse(dialog.isShowing());

        // back walks the page's history first, then leaves
        shadowOf(web).setCanGoBack(true);
        card.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(card.isFinishing());
        shadowOf(web).setCanGoBack(false);
        card.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        assertTrue(card.isFinishing());
    }
}
