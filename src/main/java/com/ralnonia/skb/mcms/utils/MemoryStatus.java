package com.ralnonia.skb.mcms.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * Free space and roots of internal and external storage, for choosing where downloads go.
 * Sizes are in bytes; an external size is -1 when no external storage is mounted.
 */
public class MemoryStatus {

    private static final int ERROR = -1;

    /**
     * True when external storage is mounted for reading and writing.
     */
    public static boolean externalMemoryAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getInternalDataPath() {
        return Environment.getDataDirectory().getPath();
    }

    public static String getExternalDataPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static long getAvailableInternalMemorySize() {
        return availableBytes(Environment.getDataDirectory());
    }

    public static long getAvailableExternalMemorySize() {
        if (externalMemoryAvailable()) {
            return availableBytes(Environment.getExternalStorageDirectory());
        }
        return ERROR;
    }

    private static long availableBytes(File path) {
        try {
            StatFs stat = new StatFs(path.getPath());
            return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        } catch (IllegalArgumentException e) {
            // StatFs throws for a path that does not exist.
            return ERROR;
        }
    }
}
