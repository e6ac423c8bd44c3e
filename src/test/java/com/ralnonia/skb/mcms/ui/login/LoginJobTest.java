package com.ralnonia.skb.mcms.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.ui.MainTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Test
    public void loginWithDemoAccountOpensMainTabs() {
        MainTabActivity main = Jobs.login();
        assertNotNull(main);
    }
}
