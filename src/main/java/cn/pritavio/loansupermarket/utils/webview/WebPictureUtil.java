package cn.pritavio.loansupermarket.utils.webview;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

/**
 *
 * 选择 图片的工具类
 */

public class WebPictureUtil {
    /**
     * 直接从  图库选择器  图片
     * @param mBridgeActivity  上下文
     * @param requCode         请求码
     */
    public static void selectImageFromGallery(Activity mBridgeActivity, int requCode) {
        // Picks exactly one image from the gallery with no camera button; images under 200 KB are
        // left uncompressed, and the result comes back in the activity's onActivityResult under
        // requCode.
        PictureSelector.create(mBridgeActivity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5F)// glide 加载图片大小 0~1之间
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .minimumCompressSize(200)// 小于200kb的图片不压缩
                .forResult(requCode); //结果回调onActivityResult code
    }

    /**
     * 图库 选择  图片
     */
    public static void selectAndTakeImageFromGallery(Activity mBridgeActivity, int requCode) {
        // Same options as selectImageFromGallery except isCamera(true), so the grid also offers a
        // shoot button and the user can pick or take a picture.
        PictureSelector.create(mBridgeActivity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5F)// glide 加载图片大小 0~1之间
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .minimumCompressSize(200)// 小于200kb的图片不压缩
                .forResult(requCode); //结果回调onActivityResult code
    }


    /**
     * 拍照
     */
    public static void takeImageFromCamera(Activity mBridgeActivity, int requCode) {
        // Opens the camera straight away rather than the gallery, and uses ofAll() where the two
        // gallery methods use ofImage(); the result also returns under requCode.
        PictureSelector.create(mBridgeActivity)
                .openCamera(PictureMimeType.ofAll())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5F)// glide 加载图片大小 0~1之间
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .minimumCompressSize(200)// 小于200kb的图片不压缩
                .forResult(requCode); //结果回调onActivityResult code

    }
}
