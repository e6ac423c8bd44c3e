package com.ralnonia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralnonia.common.CommonConfig;

/**
 * String settings of the app (session token, merchant code, temporary image names ...), kept in
 * the SharedPreferences file CommonConfig.CACHE_SP_NAME.
 */
public class PreferenceUtil {
    private static PreferenceUtil instance;
    private final Context appContext;
    private final SharedPreferences preferences;

    private PreferenceUtil(Context context) {
        appContext = context.getApplicationContext();
        preferences = appContext.getSharedPreferences(CommonConfig.CACHE_SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceUtil getInstance(Context context) {
        // A new application (e.g. a new test run in the same process) gets its own instance; callers
        // whose fragment is not attached yet pass null and get the current one.
        if (instance == null || context != null && instance.appContext != context.getApplicationContext()) {
            instance = new PreferenceUtil(context);
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public String getString(Context context, String key, String defValue) {
        return getString(key, defValue);
    }

    public void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void saveInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
