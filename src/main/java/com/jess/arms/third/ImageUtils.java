package com.jess.arms.third;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * @return the decoded bitmap, or null for no bytes or bytes that are no image
     */
    public static Bitmap bytes2Bitmap(byte[] bytes) {
        // This decodes at full size; in ARGB_8888 that costs width × height × 4 bytes.
        return bytes == null || bytes.length == 0 ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
