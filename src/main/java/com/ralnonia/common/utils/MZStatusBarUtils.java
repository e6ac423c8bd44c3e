package com.ralnonia.common.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * Meizu (Flyme): status bar icons tinted after a colour.
 */
public class MZStatusBarUtils {

    /**
     * Tints the status bar icons with the colour resource colorRes (a plain colour value is taken
     * as it is). Outside Flyme it falls back to dark or light icons after the colour's brightness.
     */
    public static void setStatusBarDarkIcon(Activity activity, int colorRes) {
        int color;
        try {
            color = ContextCompat.getColor(activity, colorRes);
        } catch (Resources.NotFoundException e) {
            color = colorRes;
        }
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field field = WindowManager.LayoutParams.class.getDeclaredField("statusBarColor");
            field.setAccessible(true);
            field.setInt(lp, color);
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
            double brightness = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
            StatusBarUtil.FlymeSetStatusBarLightMode(activity.getWindow(), brightness < 128);
        }
    }
}
