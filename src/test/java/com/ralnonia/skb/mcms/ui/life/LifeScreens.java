package com.ralnonia.skb.mcms.ui.life;

import static org.junit.Assert.fail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;
import com.ralnonia.skb.mcms.utils.ObjectSaveUtil;

/** Ways into the life and VIP screens from the main tabs. */
public final class LifeScreens {

    public static final int WORK_TAB = 1;
    public static final int LIFE_TAB = 2;

    private LifeScreens() {
    }

    /** Taps a bottom tab, once the menu flags the login asks for are saved (the tabs read them). */
    public static void tab(MainTabActivity main, int index) {
        Jobs.idleUntil(() -> ObjectSaveUtil.readObject(main) != null);
        ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(index).performClick();
        Jobs.idleUntil(() -> true);
    }

    /** Taps the work tab's grid entry with this name. */
    public static void workEntry(MainTabActivity main, String name) {
        tab(main, WORK_TAB);
        RecyclerView grid = main.findViewById(R.id.rv_work_list);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (Jobs.texts(item).contains(name)) {
                item.performClick();
                return;
            }
        }
        fail("no work entry " + name + " in\n" + Jobs.texts(grid));
    }
}
