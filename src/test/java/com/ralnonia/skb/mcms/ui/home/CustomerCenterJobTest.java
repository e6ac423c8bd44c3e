/*
 * Starts the customer-service activity directly from an explicit intent, checks that its first
 * text is the 客服中心 title, and checks that clicking the first child of its toolbar finishes it.
 */
package com.ralnonia.skb.mcms.ui.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The customer-service screen, started by its intent (nothing in the app starts it). */
@RunWith(RobolectricTestRunner.class)
public class CustomerCenterJobTest {

    @Test
    public void showsItsTitleAndGoesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerCenter.class);
        // setup runs the activity through create, start and resume so its views are ready to read.
        CustomerCenter center = Robolectric.buildActivity(CustomerCenter.class, intent).setup().get();
        String texts = Jobs.texts(center.getWindow().getDecorView());
        // The title must come first, followed by a line break.
        assertTrue(texts, texts.startsWith("客服中心\n"));
        Toolbar toolbar = center.findViewById(R.id.main_toolbar);
        // The toolbar's first child is clicked as its back control.
        toolbar.getChildAt(0).performClick();
        assertTrue(center.isFinishing());
    }
}
