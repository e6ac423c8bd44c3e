package com.ralnonia.skb.mcms.ui.user;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** What the user-tab job tests share: the tab after login, its entries, dialogs, store snapshots. */
public final class UserTab {

    private UserTab() {
    }

    /** Logs in and shows the user tab ("我的") once its quota figures have arrived. */
    public static MainTabActivity open() {
        MainTabActivity main = Jobs.login();
        ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(3).performClick();
        Jobs.idleUntil(() -> ((TextView) view(main).findViewById(R.id.tv_total_num)).getText().length() > 0);
        return main;
    }

    /** The user tab's own view (other tabs use some of the same ids). */
    public static View view(MainTabActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) return f.getView();
        }
        throw new AssertionError("no user tab");
    }

    /** Taps an entry of the user tab and returns the screen it starts. */
    public static <T extends Activity> T enter(MainTabActivity main, int id, Class<T> cls) {
        view(main).findViewById(id).performClick();
        return Jobs.next(main, cls);
    }

    /** The dialog shown last that holds the view `id`, once it differs from `before`. */
    public static Dialog dialogWith(int id, Dialog before) {
        Dialog[] d = new Dialog[1];
        Jobs.idleUntil(() -> (d[0] = ShadowDialog.getLatestDialog()) != null && d[0] != before && d[0].isShowing()
                && d[0].findViewById(id) != null);
        return d[0];
    }

    /** Picks the row of a list whose item's getName() is `name`. */
    public static void pick(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            try {
                if (name.equals(item.getClass().getMethod("getName").invoke(item))) {
                    list.performItemClick(null, i, i);
                    Jobs.idleUntil(() -> true);
                    return;
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The rows a list shows now (laid out on a phone-sized screen). */
    public static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    /** The row that shows `text`. */
    public static View row(RecyclerView list, String text) {
        for (View v : rows(list)) {
            if (Jobs.texts(v).contains(text)) return v;
        }
        throw new AssertionError("no row with " + text);
    }

    /** Snapshot of a store record: run the result to put its members back as they are now. */
    public static Runnable keep(JsonObject record) {
        assertNotNull(record);
        JsonObject copy = record.deepCopy();
        return () -> {
            for (String k : new ArrayList<>(record.keySet())) record.remove(k);
            for (Map.Entry<String, JsonElement> e : copy.entrySet()) record.add(e.getKey(), e.getValue());
        };
    }

    public static JsonObject merchant(String merInId) {
        return Jobs.backend().store().find("merchants", "merInId", merInId);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
