/*
 * Both tests log in and reach the VIP centre, one through the work grid entry and one by putting
 * VipCenterFragment on the main screen. Each then finds the WebView inside the linearLayout host
 * and checks the last URL it was asked to load. Each test clears AgentWebConfig.DEBUG first and
 * asserts at the end that it is still false. The activity test also checks the title, the
 * over-scroll mode and the host's top margin.
 */
package com.ralnonia.skb.mcms.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWebConfig;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.ui.life.LifeScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * VIP centre: the member web page (an outside address, which Robolectric's WebView never fetches)
 * in the AgentWeb stand-in, placed under the status bar.
 */
@RunWith(RobolectricTestRunner.class)
public class VipCenterJobTest {

    /**
     * The URL both screens must ask their WebView to load; it is only ever compared with
     * getLastLoadedUrl.
     */
    private static final String PAGE = "http://h5.example:8086/appuc/dist/index.html#/";

    @Test
    public void vipCentreFromWorkGridShowsMemberPage() {
        // DEBUG is a static flag that stays set between tests in one JVM. It is cleared first so
        // the final assertFalse shows the screen itself left it off.
        AgentWebConfig.DEBUG = false;
        MainTabActivity main = Jobs.login();
        LifeScreens.workEntry(main, "会员中心");
        VipCenterActivity vip = Jobs.next(main, VipCenterActivity.class);
        assertEquals("会员中心", ((TextView) vip.findViewById(R.id.title_name)).getText().toString());
        LinearLayout host = vip.findViewById(R.id.linearLayout);
        assertEquals(PAGE, shadowOf(web(host)).getLastLoadedUrl());
        assertEquals(View.OVER_SCROLL_NEVER, web(host).getOverScrollMode());
        // The host's top margin must equal the status bar height, which places the web page just
        // below the status bar.
        assertEquals(StatusBarUtil.getStatusBarHeight(vip), ((LinearLayout.LayoutParams) host.getLayoutParams()).topMargin);
        // the app is not debuggable, so its web contents can't be inspected
        assertFalse(AgentWebConfig.DEBUG);
    }

    @Test
    public void vipCentreFragmentShowsMemberPage() {
        // MainTabActivity makes the fragment but shows four other tabs; here it is put on its screen
        AgentWebConfig.DEBUG = false;
        MainTabActivity main = Jobs.login();
        VipCenterFragment fragment = new VipCenterFragment();
        // commitNow attaches the fragment to android.R.id.content at once, so its view exists on
        // the next line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Jobs.idleUntil(() -> true);
        LinearLayout host = fragment.getView().findViewById(R.id.linearLayout);
        assertEquals(PAGE, shadowOf(web(host)).getLastLoadedUrl());
        assertFalse(AgentWebConfig.DEBUG);
    }

    /**
     * Depth-first search that returns the first WebView in pre-order, or null if the subtree has
     * none. For example, for host, then a FrameLayout, then a WebView, it descends through the
     * FrameLayout and returns the WebView.
     */
    private static WebView web(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView w = web(((ViewGroup) view).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
