package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector's picker screens (com.luck.picture.lib): a screen without a view of
 * its own that asks the device's gallery (ACTION_GET_CONTENT) or camera (ACTION_IMAGE_CAPTURE into a
 * FileProvider file) for the media, copies what comes back into the app's cache, compresses images
 * above the threshold as JPEG, and finishes with the LocalMedia list under
 * {@link PictureConfig#EXTRA_RESULT_SELECTION}; a cancel or a failure finishes with RESULT_CANCELED.
 */
public class PictureSelectorActivity extends Activity {
    static final String MIME_TYPE = "picture_mime_type", CAMERA = "picture_camera", MAX = "picture_max",
            MODE = "picture_mode", SUFFIX = "picture_suffix", COMPRESS = "picture_compress", MIN_COMPRESS_KB = "picture_min_kb";
    private static final int REQUEST = 1;
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("cameraFile");
            cameraFile = path == null ? null : new File(path);
            return;
        }
        Intent request;
        if (getIntent().getBooleanExtra(CAMERA, false)) {
            cameraFile = newFile(getIntent().getStringExtra(SUFFIX) == null ? ".jpg" : getIntent().getStringExtra(SUFFIX));
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraFile);
            request = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            boolean images = getIntent().getIntExtra(MIME_TYPE, PictureConfig.TYPE_IMAGE) == PictureConfig.TYPE_IMAGE;
            request = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(images ? "image/*" : "*/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(MODE, PictureConfig.MULTIPLE) != PictureConfig.SINGLE
                            && getIntent().getIntExtra(MAX, 9) > 1);
        }
        try {
            startActivityForResult(request, REQUEST);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("cameraFile", cameraFile.getPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST || resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (cameraFile == null && data != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
            if (uris.isEmpty() && data.getData() != null) {
                uris.add(data.getData());
            }
        }
        new Thread(() -> {
            ArrayList<LocalMedia> media = new ArrayList<>();
            try {
                if (cameraFile != null && cameraFile.length() > 0) {
                    media.add(toMedia(cameraFile, "image/jpeg"));
                }
                int max = getIntent().getIntExtra(MAX, 9);
                for (Uri uri : uris) {
                    if (media.size() >= max) break;
                    String type = getContentResolver().getType(uri);
                    File copy = newFile(type != null && type.startsWith("video") ? ".mp4" : ".jpg");
                    try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                        copy(in, out);
                    }
                    media.add(toMedia(copy, type));
                }
            } catch (Exception e) {
                media.clear();
            }
            runOnUiThread(() -> {
                setResult(media.isEmpty() ? RESULT_CANCELED : RESULT_OK,
                        new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, media));
                finish();
            });
        }).start();
    }

    private LocalMedia toMedia(File file, String type) throws Exception {
        String compressed = "";
        if (getIntent().getBooleanExtra(COMPRESS, false)) {
            compressed = file.getPath();
            if ((type == null || type.startsWith("image")) && file.length() > getIntent().getIntExtra(MIN_COMPRESS_KB, 100) * 1024L) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), options);
                options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1600);
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
                if (bitmap != null) {
                    File out = newFile("_c.jpg");
                    try (OutputStream os = new FileOutputStream(out)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
                    }
                    compressed = out.getPath();
                }
            }
        }
        return new LocalMedia(file.getPath(), compressed, type);
    }

    private File newFile(String suffix) {
        File dir = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "picture");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.nanoTime() + suffix);
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }
}
