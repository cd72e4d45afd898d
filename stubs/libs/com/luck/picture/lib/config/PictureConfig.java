package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's constants (com.luck.picture.lib): selection modes, media types and
 * the result contract (the chosen media come back as a LocalMedia list under EXTRA_RESULT_SELECTION).
 */
public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
