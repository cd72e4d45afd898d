package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for PictureSelector's fluent options (com.luck.picture.lib). The options that change the
 * result are kept and handed to {@link PictureSelectorActivity}: media type, camera or gallery, how
 * many, compression and its threshold, the photo file suffix. The others only shape the library's own
 * picker screens, which the device's picker replaces, so they are accepted and have no effect.
 */
public final class PictureSelectionModel {
    private final Activity activity;
    private final Intent intent;

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        this.activity = activity;
        this.intent = new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.MIME_TYPE, mimeType)
                .putExtra(PictureSelectorActivity.CAMERA, camera);
    }

    public PictureSelectionModel maxSelectNum(int max) {
        intent.putExtra(PictureSelectorActivity.MAX, max);
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        intent.putExtra(PictureSelectorActivity.MODE, mode);
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        intent.putExtra(PictureSelectorActivity.SUFFIX, suffix);
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        intent.putExtra(PictureSelectorActivity.COMPRESS, compress);
        return this;
    }

    /** Images of at most this many KB are not compressed. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        intent.putExtra(PictureSelectorActivity.MIN_COMPRESS_KB, kb);
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean showCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float multiplier) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean crop) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotate) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scale) {
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    public PictureSelectionModel videoQuality(int quality) {
        return this;
    }

    /** Starts the choice; its result reaches the activity given to PictureSelector.create. */
    public void forResult(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
