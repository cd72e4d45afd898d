/*
 * Helpers for naming a downloaded file: reading a file's extension, testing it for apk, and asking
 * the server what a URL's file is really called.
 */
package cn.pritavio.loansupermarket.versionmanager.utils;

import com.jess.arms.third.LogUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileUtils {

    // 获取文件类型
    public static String getFileExt(File file) {
        // Keeps the text after the last dot, so "app.apk" gives ".apk". With no dot, lastIndexOf
        // returns -1, so "readme" gives ".readme".
        String file_name = file.getName();
        String ext_name = file_name.substring(file_name.lastIndexOf(".") + 1);
        return "."+ext_name;
    }
    //判断是否是apk
    public static boolean isApkFile(File file) {
        String reg = "apk";
        // find matches "apk" anywhere in the extension, so ".apk" and ".apks" both pass.
        Pattern p = Pattern.compile(reg);
        return p.matcher(getFileExt(file)).find();
    }
    /**
     * 通过url获取文件名
     */
    public static String getReallyFileName(String urlStr) {
        HttpURLConnection conn = null;
        String filename = "";
        if (urlStr != null && urlStr.length() >= 1) {
            try {
                URL url = new URL(urlStr);
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // Reading the response code finishes the request before the final URL and the
                // headers are read.
                conn.getResponseCode();
                URL absUrl = conn.getURL();
                LogUtils.e("FileUtils", "x:"+absUrl);
                filename = conn.getHeaderField("Content-Disposition");
                if (filename != null) {
                    // Takes the value after filename=, quoted or not, up to a quote or semicolon:
                    // attachment; filename="app.apk" gives app.apk.
                    Matcher m = Pattern.compile("filename\\s*=\\s*\"?([^\";]*)\"?", Pattern.CASE_INSENSITIVE).matcher(filename);
                    filename = m.find() ? m.group(1).trim() : null;
                }
                if (filename == null || filename.length() < 1) {
                    // Falls back to the whole URL path, such as /dl/app.apk, leading slash
                    // included.
                    filename = absUrl.getPath();
                }
            } catch (MalformedURLException e) {
                // On either exception the trace is printed and filename is still returned as it
                // stood.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return filename;
        } else {
            return null;
        }
    }
}
