/*
 * Detects MIUI by reading a system property through reflection, and Flyme by the build display
 * string or the manufacturer.
 */
package com.ralnonia.common.utils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Recognises the vendor ROMs whose status bar needs its own calls.
 */
public class DeviceUtils {

    public static boolean isMIUIRom() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    public static boolean isMeizuFlymeOS() {
        String display = Build.DISPLAY;
        return (display != null && display.toLowerCase().contains("flyme"))
                || "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    private static String getSystemProperty(String key) {
        try {
            // Calls the hidden SystemProperties.get(key, default) through reflection; any failure
            // gives "", so isMIUIRom then returns false.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
