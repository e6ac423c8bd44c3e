package com.ralnonia.skb.mcms.ui.work;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralnonia.skb.mcms.Jobs;
import com.ralnonia.skb.mcms.R;
import com.ralnonia.skb.mcms.ui.MainTabActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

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

    /**
     * A load-more pull whose answer fails: while it runs, each record of the collection holds an
     * object where the app reads the field as text, so the app can't parse the page. Returns once
     * the request's loading dialog has closed.
     */
    public static void failedPullUp(View refreshLayout, RecyclerView rv, String collection, String field) {
        List<Runnable> restore = new ArrayList<>();
        for (JsonElement e : Jobs.backend().store().list(collection)) {
            JsonObject o = e.getAsJsonObject();
            JsonElement old = o.remove(field);
            o.add(field, new JsonObject());
            restore.add(() -> {
                o.remove(field);
                if (old != null) o.add(field, old);
            });
        }
        try {
            pullUp(refreshLayout, rv);
            Dialog loading = ShadowDialog.getLatestDialog();
            Jobs.idleUntil(() -> !loading.isShowing());
        } finally {
            restore.forEach(Runnable::run);
        }
    }

    /** A JPEG photo of the given size in a temp file. */
    public static File photo(int width, int height) {
        try {
            File photo = File.createTempFile("photo", ".jpg");
            ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", photo);
            return photo;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps an image slot and fills it in the sheet it offers: from the album (the photo is picked,
     * then confirmed in the preview) or with the camera (which writes the photo where the screen
     * asked); returns once the slot shows it.
     */
    public static void attachPhoto(Activity screen, int imageId, File photo, boolean camera) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ImageView image = screen.findViewById(imageId);
        Drawable before = image.getDrawable();
        Jobs.idleUntil(() -> true);
        image.performClick();
        Jobs.idleUntil(() -> true);
        ShadowDialog.getLatestDialog().findViewById(camera ? R.id.btn_photo : R.id.btn_open_file).performClick();
        Jobs.idleUntil(() -> true);
        String action = camera ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK;
        ShadowActivity.IntentForResult asked;
        do {
            asked = shadowOf(screen).getNextStartedActivityForResult();
        } while (asked != null && !action.equals(asked.intent.getAction()));
        assertNotNull(action + " not started", asked);
        Intent plain; // the same start, off the plain list too
        do {
            plain = shadowOf(screen).getNextStartedActivity();
        } while (plain != null && !action.equals(plain.getAction()));
        if (camera) {
            Uri out = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // both screens have the camera write into <external storage>/mcms/
            File target = new File(Environment.getExternalStorageDirectory(), "mcms/" + out.getLastPathSegment());
            try {
                Files.copy(photo.toPath(), target.toPath());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, null);
        } else {
            shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            Jobs.idleUntil(() -> true);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_preview_positive).performClick();
        }
        Jobs.idleUntil(() -> image.getDrawable() != before);
    }
}
