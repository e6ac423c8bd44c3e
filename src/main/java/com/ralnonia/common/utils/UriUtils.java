package com.ralnonia.common.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Uri of a file to hand to another app (camera output, installer): a content Uri through the
 * app's FileProvider ("<package>.fileProvider") from Android 7 on, a file Uri before.
 */
public class UriUtils {

    public static Uri fromFile(File file, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        }
        return Uri.fromFile(file);
    }
}
