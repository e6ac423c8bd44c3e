/*
 * Inflates each layout the app defines itself into a detached FrameLayout, using a set-up
 * AppCompatActivity as the context, and records every failure with its name and exception instead
 * of stopping at the first. The test passes only if at least 84 layouts were tried and none
 * failed, so one run reports all broken layouts together.
 */
package com.ralnonia.skb.mcms.res;

import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ralnonia.skb.mcms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app inflates, with the app's theme and its own and the libraries' widgets. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // A fully set-up activity supplies the theme whose attributes the AppCompat and library
        // widgets resolve while inflating.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            // R fields are static ints, so getInt(null) reads them without an instance.
            int id = field.getInt(null);
            // Skips ids owned by another package, AppCompat's abc_ layouts, and any name that has
            // no XML file among the app's own layouts.
            if (!activity.getResources().getResourcePackageName(id).equals(activity.getPackageName())
                    || field.getName().startsWith("abc_") || !isOwn(field.getName(), activity)) {
                continue;
            }
            count++;
            try {
                // attachToRoot is false, so parent only supplies layout params and inflated views
                // never pile up inside it across iterations.
                inflater.inflate(id, parent, false);
            } catch (RuntimeException e) {
                failed.add(field.getName() + ": " + e);
            }
        }
        // Guards against the filter matching nothing at all, for example when isOwn finds no files
        // and every layout is skipped.
        assertTrue("layouts: " + count, count >= 84);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /** The app's own layouts (R.layout also lists every library layout under the same package). */
    private static boolean isOwn(String name, AppCompatActivity activity) {
        // The path is relative, so it resolves against the JVM's working directory; a layout named
        // x counts as the app's own only if src/main/res/layout/x.xml exists there.
        return new java.io.File("src/main/res/layout/" + name + ".xml").exists();
    }
}
