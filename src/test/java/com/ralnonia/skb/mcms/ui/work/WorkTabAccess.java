package com.ralnonia.skb.mcms.ui.work;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;

import org.robolectric.Robolectric;

/** What the work-tab job tests share: the logged-in work tab, its grid, list rows and the load-more pull. */
public final class WorkTabAccess {

    private WorkTabAccess() {
    }

    /** Logs in (no update offer) and selects the work tab. */
    public static MainTabActivity open() {
        Jobs.backend().store().object("version").addProperty("version_code", 0);
        MainTabActivity main = Jobs.login();
        ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(1).performClick();
        Jobs.idleUntil(() -> true);
        return main;
    }

    /** Taps the grid tile with the given name and returns the screen it starts, set up. */
    public static <T extends Activity> T tap(MainTabActivity main, String name, Class<T> cls) {
        // a second a tap apart: tiles ignore taps that follow the last one within a second
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        rowWith(main.findViewById(R.id.rv_work_list), name).performClick();
        return Jobs.next(main, cls);
    }

    /** The list row (item view) that shows the given text. */
    public static View rowWith(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            Jobs.idleUntil(() -> true);
            RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(i);
            if (vh != null && Jobs.texts(vh.itemView).contains(text)) return vh.itemView;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Whether the row at a position shows the text (false while the list has no such row). */
    public static boolean shows(RecyclerView rv, int position, String text) {
        if (rv.getAdapter() == null || rv.getAdapter().getItemCount() <= position) return false;
        return row(rv, position).contains(text);
    }

    /** The texts of the whole row at a position (scrolled into view). */
    public static String row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        Jobs.idleUntil(() -> true);
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, vh);
        return Jobs.texts(vh.itemView);
    }

    /** Scrolls the list to its end and pulls it up past the trigger distance, as for load-more. */
    public static void pullUp(View refreshLayout, RecyclerView rv) {
        Jobs.idleUntil(() -> true);
        rv.scrollBy(0, 100000);
        Jobs.idleUntil(() -> true);
        long t = SystemClock.uptimeMillis();
        float x = 10;
        float[] ys = {400, 380, 250, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent ev = MotionEvent.obtain(t, t + i * 10, actions[i], x, ys[i], 0);
            refreshLayout.dispatchTouchEvent(ev);
            ev.recycle();
        }
    }

    /** Starts a screen nothing in the app starts, with the given intent. */
    public static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    public static void shadowIdle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
