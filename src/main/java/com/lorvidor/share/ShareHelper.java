/*
 * Shares a web link either by SMS through an Android intent or to another platform through the
 * UMeng ShareAction API, and relays the UMeng callbacks to a ShareResultListener. For non-SMS
 * media, share fills a missing title or description and a missing thumbnail based on appId, builds
 * a UMWeb, and registers this object as the callback. The activity and listener are fixed at
 * construction.
 */
package com.lorvidor.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareHelper implements UMShareListener {


    private static final String DESCRIPTION = "马上有钱-信用贷款智选平台，500到50000随心借，3分钟到账";
    private static final String DESCRIPTION_JBD = "借必得-信用贷款智选平台，500到50000随心借，3分钟到账";
    private static final String DESCRIPTION_XJFL = "蜜柚贷款-信用贷款智选平台，500到50000随心借，3分钟到账";

    private static final String TITLE = "马上有钱";
    private static final String TITLE_JBD = "借必得";
    private static final String TITLE_XJFL = "蜜柚贷款";

    private Activity mActivity;
    private ShareResultListener listener;

    public ShareHelper(Activity activity, ShareResultListener resultListener) {
        this.mActivity = activity;
        this.listener = resultListener;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // A null listener is allowed, and the callback is then ignored.
        if (null != listener) {
            listener.onShareOk();
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // Throwable.getMessage can return null, and that null is passed on unchanged.
        if (null != listener) {
            listener.onShareError(throwable.getMessage());
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        if (null != listener) {
            listener.onShareCancel();
        }
    }

    public void share(SHARE_MEDIA shareMeida, String title, String volTitle, String iconUrl, String url, String appId) {
        if (shareMeida == SHARE_MEDIA.SMS) {
            // The SMS path bypasses UMeng, so no listener callback ever fires for it, and only the
            // url is sent as the message body.
            sendMessageByIntent(mActivity, url);
        } else {
            // Fall back to the app's default title and description
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(volTitle)) {
                // Both fields are replaced even when only one is empty: for example, title "X"
                // with an empty volTitle and appId "102" yields the "102" pair for both. Any other
                // appId leaves them as given. appId must be non-null because it is dereferenced
                // here.
                if (appId.equalsIgnoreCase("104")) {
                    title = TITLE;
                    volTitle = DESCRIPTION;
                }else if(appId.equalsIgnoreCase("102")){
                    title =TITLE_XJFL;
                    volTitle=DESCRIPTION_XJFL;
                }else if(appId.equalsIgnoreCase("106")){
                    title=TITLE_JBD;
                    volTitle=DESCRIPTION_JBD;
                }
            }

            UMImage image;
            if (!TextUtils.isEmpty(iconUrl)) {
                image = new UMImage(mActivity, iconUrl);
                image.compressStyle = UMImage.CompressStyle.SCALE;
            } else {
                // This default icon covers every appId other than "102" and "106", including
                // "104".
                int resId=R.drawable.ic_launcher_msyq;
                if(appId.equalsIgnoreCase("102")){
                    resId=R.drawable.ic_launcher_mydk;
                }else if(appId.equalsIgnoreCase("106")){
                    resId=R.drawable.ic_launcher_jbd;
                }
                image = new UMImage(mActivity, resId);
            }

            UMWeb web = new UMWeb(url);
            web.setTitle(title);
            web.setThumb(image);
            web.setDescription(volTitle);

            // Passing this as the callback routes UMeng's result, error and cancel events to the
            // listener.
            new ShareAction(mActivity).setPlatform(shareMeida)
                    .withMedia(web)
                    .setCallback(this)
                    .share();
        }
    }

    public interface ShareResultListener {

        void onShareOk();

        void onShareCancel();

        void onShareError(String errorMsg);

    }

    public static void sendMessageByIntent(Context context, String body) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("sms_body", body);
        intent.setType("vnd.android-dir/mms-sms");

        // If no activity can handle the intent, nothing happens, which avoids an
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

}
