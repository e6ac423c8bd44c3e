/*
 * Shows short toasts and writes debug log lines; the one-argument log call passes the shared
 * default tag to the tagged one, which logs only while the config flag is on.
 */
package com.ralnonia.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ralnonia.common.CommonConfig;

/**
 * Short toasts and debug logs (logs only while CommonConfig.LOG is on).
 */
public class LogUtil {

    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLog(String msg) {
        showLog(CommonConfig.LOG_TAG, msg);
    }

    public static void showLog(String tag, String msg) {
        if (CommonConfig.LOG) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            Log.d(tag, String.valueOf(msg));
        }
    }
}
