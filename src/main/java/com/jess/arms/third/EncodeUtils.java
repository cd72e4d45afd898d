package com.jess.arms.third;

import android.util.Base64;

public final class EncodeUtils {

    private EncodeUtils() {
    }

    /**
     * @return the bytes of a Base64 text, empty for null or empty text
     */
    public static byte[] base64Decode(String input) {
        // Malformed Base64 makes decode throw IllegalArgumentException.
        return input == null || input.isEmpty() ? new byte[0] : Base64.decode(input, Base64.NO_WRAP);
    }
}
