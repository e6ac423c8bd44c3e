package com.ralnonia.skb.mcms.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;

import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Test
    public void loginWithDemoAccountOpensMainTabs() {
        MainTabActivity main = Jobs.login();
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        String tabs = Jobs.texts(main.findViewById(R.id.tab));
        for (String tab : new String[] {"首页", "业务", "生活", "我的"}) {
            assertTrue(tabs, tabs.contains(tab));
        }
    }

    @Test
    public void emptyNameOrPasswordShowsToastAndSendsNothing() {
        LoginActivity login = Jobs.start();
        int sent = Jobs.backend().paths.size();
        Jobs.type(login, R.id.edt_username, "");
        Jobs.type(login, R.id.edt_password, "abc12345");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("用户名不能为空！", Jobs.toast());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes the next click after this

        Jobs.type(login, R.id.edt_username, Jobs.DEMO_USER);
        Jobs.type(login, R.id.edt_password, "");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("密码不能为空！", Jobs.toast());

        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(sent, Jobs.backend().paths.size());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
