package com.ralnonia.skb.mcms.utils;

import android.content.Context;
import android.net.Uri;

/**
 * Picture helpers for the QR scanner.
 */
public class ImageUtil {

    /**
     * The file path of a picture picked from the gallery, or null when it has none. Same lookup as
     * FileUtils.getPath.
     */
    public static String getImageAbsolutePath(Context context, Uri imageUri) {
        return FileUtils.getPath(context, imageUri);
    }
}
