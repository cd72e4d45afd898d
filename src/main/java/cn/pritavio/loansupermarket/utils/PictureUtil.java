package cn.pritavio.loansupermarket.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 图片工具类
 *
 */

public class PictureUtil {
    /**
     * 图片选取
     */
    public static void selectPic(Activity activity, int requestCode) {
        // Single image pick with no cropping; images under 900 KB are left uncompressed.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 float
                .enableCrop(false)// 是否裁剪  true or false
                .compress(true)// 是否压缩  true or false
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .minimumCompressSize(900)// 小于900kb的图片不压缩
                .recordVideoSecond(120)// 录视频秒数 int
                .forResult(requestCode);
    }
    /**
     * Same as selectPic but crops to a square with rotation off, and the compression threshold is
     * 1000 KB.
     */
    public static void selectPicCrop(Activity activity,int requestCode){
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 float
                .enableCrop(true)// 是否裁剪  true or false
                .compress(true)// 是否压缩  true or false
                .withAspectRatio(1,1)
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .minimumCompressSize(1000)// 小于1M的图片不压缩
                .rotateEnabled(false)// 是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .recordVideoSecond(180)// 录视频秒数 int
                .forResult(requestCode);
    }

    /**
     * 视频和图片混合选择
     */
    public static void selectAll(Activity activity, int requestCode) {
        // Mixed image and video pick, one item, GIFs hidden, compression synchronous.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 float
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩  true or false
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .minimumCompressSize(900)// 小于900kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .recordVideoSecond(120)// 录视频秒数 int
                .forResult(requestCode);
    }
    /**
     * 视频和图片混合选择，不显示拍照按钮
     */
    public static void selectAllWithoutButton(Activity activity, int requestCode) {
        // Same as selectAll except the camera entry is not shown in the gallery.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 float
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩  true or false
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .minimumCompressSize(900)// 小于900kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .recordVideoSecond(120)// 录视频秒数 int
                .forResult(requestCode);
    }
    /**
     * 启动相机拍摄
     */
    public static void byCamera(Activity activity, int requestCode) {

        // Opens the camera directly for photo or video; the gallery-only options here have no
        // visible effect on that screen.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofAll())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 float
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .minimumCompressSize(900)// 小于900kb的图片不压缩
                .videoQuality(1)// 视频录制质量 0 or 1 int
                .recordVideoSecond(120)// 录视频秒数 int
                .forResult(requestCode);
    }

    /**
     * 启动相机拍摄照片
     */
    public static void takePic(Activity activity, int requestCode) {
        // Uses the library defaults for everything except the image-only camera.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())// 单独启动拍照功能
                .forResult(requestCode);
    }

    /**
     * 打开图片选择界面
     */
    public static void vido(Activity activity, int requestCode) {
        // Despite the name this opens an image-only gallery with library defaults.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .forResult(requestCode);
    }


}
