package com.ralnonia.skb.mcms.utils;

import android.os.Environment;

/**
 * Checks made before a photo is taken into external storage.
 */
public class ImageLoaderUtil {

    /**
     * True when external storage is mounted for reading and writing.
     */
    public static boolean avaiableSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
