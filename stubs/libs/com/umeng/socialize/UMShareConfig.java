package com.umeng.socialize;

/**
 * Plain stand-in for Umeng share's configuration (Umeng share service, not served).
 */
public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}
