/*
 * Starts the system video-capture activity, which writes into a timestamped mp4 file named
 * VID_yyyyMMdd_HHmmss.mp4 in a camera_photos folder on external storage. The recording is limited
 * to 120 seconds and 300 MB. The File is returned so that the caller can read the recording once
 * the result arrives. If storage is not mounted, a toast is shown and null is returned without
 * launching anything.
 */
package cn.pritavio.loansupermarket.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.jess.arms.third.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *
 * 调用相机录制视频、限制录制时长
 */

public class VideoUtils {


    /**
     * 录视频
     */
    public static File toVideo(Activity activity,int actionCode) {
        // The URI handed to the camera app depends on the Android version.
        Uri fileUri;
        File file = getOutputMediaFile();
        if (file == null) {
            return null;
        }
        //判断手机版本，因为适配的问题，6.0以上需要进行特殊处理
        int currentapiVersion=android.os.Build.VERSION.SDK_INT;
        // Below Android 6.0 a plain file URI is used. From 6.0 on, FileProvider builds a content
        // URI; its authority must match a provider declared in the manifest whose paths cover this
        // folder, or getUriForFile throws.
        if (currentapiVersion< Build.VERSION_CODES.M) {
            fileUri = Uri.fromFile(file);

        } else {
            // file is non-null here; unmounted storage returns early above.
            fileUri = FileProvider.getUriForFile(activity,
                    "cn.pritavio.pujin.provider", file);
        }
        // The caller must handle actionCode in onActivityResult to learn whether the recording
        // finished.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        //保存录像到指定的路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        //设置视频录制的最长时间(单位秒)
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);
        //设置视频最大的容量（单位Byte）
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 300 * 1024 * 1024);
        activity.startActivityForResult(intent, actionCode);
        return file;
    }

    /**
     * 创建用来存储视频的文件，以时间来命名
     * @return 创建的视频文件
     */
    private static File getOutputMediaFile(){
        //指定了用来保存视频的文件名
        File mediaFile = null;
        // 首先判断是否插入SD卡
        String status = Environment.getExternalStorageState();
        // The folder and file name are built only when external storage is mounted.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            //获取扩展存储设备的文件目录
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory(),"camera_photos");
            //如果文件不存在就创建
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }
            // 以时间命名
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
            // Names have a resolution of one second, so two recordings started in the same second
            // get the same file name.
            String date = dateFormat.format(new Date());

            //拍摄的是视频，后缀名为mp4
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + date + ".mp4");
        }else{
            ToastUtils.showShort("请检查SDCard！");
        }
        // The file itself is not created here; the camera app writes to its path.
        return mediaFile;
    }
}
