package com.jess.arms.third;

import android.text.TextUtils;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * @return whether {@code dirPath} is a directory now, making it (and its parents) if missing
     */
    public static boolean createOrExistsDir(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        File file = new File(dirPath);
        // An existing plain file gives false, and nothing is made or deleted.
        return file.exists() ? file.isDirectory() : file.mkdirs();
    }
}
