package com.quasator.football.utils;

import android.os.Environment;

import java.io.File;

/**
 * Folders on the external storage. Paths end with "/", so a file name can be appended.
 */
public class StorageUtils {

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The folder under the external storage root, e.g. "dir" gives "/sdcard/dir/". It is made
     * when missing.
     */
    public static String getExternalPath(String dir) {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath() + File.separator;
    }

    /**
     * Same as getExternalPath.
     */
    public static String getStoragePath(String dir) {
        return getExternalPath(dir);
    }
}
