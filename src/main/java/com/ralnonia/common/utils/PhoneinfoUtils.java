/*
 * Reads the activity's default display metrics into a fresh DisplayMetrics and returns its width
 * or height in pixels; both public calls share that one lookup.
 */
package com.ralnonia.common.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size of the device in pixels.
 */
public class PhoneinfoUtils {

    public static int getWindowsWidth(Activity activity) {
        return getMetrics(activity).widthPixels;
    }

    public static int getWindowsHight(Activity activity) {
        return getMetrics(activity).heightPixels;
    }

    private static DisplayMetrics getMetrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }
}
