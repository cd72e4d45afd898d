package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's media types (com.luck.picture.lib, the served build needs androidx):
 * what a picker or the camera is asked for.
 */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofAll() {
        return PictureConfig.TYPE_ALL;
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }
}
