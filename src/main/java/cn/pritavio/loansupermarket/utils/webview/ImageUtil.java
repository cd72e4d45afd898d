package cn.pritavio.loansupermarket.utils.webview;

import android.os.Environment;

import java.io.File;

/**
 * Where photos taken for web page uploads are stored.
 */
public class ImageUtil {

    /**
     * This is the shared camera folder on primary external storage. The folder is not created
     * here.
     */
    public static String getDirPath() {
        return Environment.getExternalStorageDirectory().getPath() + File.separator + "DCIM"
                + File.separator + "Camera";
    }
}
