package com.umeng.socialize.bean;

/**
 * Plain stand-in for Umeng share's platforms (Umeng share service, not served).
 */
public enum SHARE_MEDIA {
    /**
     * Only six platforms here; Umeng's enum lists many more.
     */
    SMS, WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
