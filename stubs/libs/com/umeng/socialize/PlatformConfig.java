package com.umeng.socialize;

/**
 * Plain stand-in for Umeng share's platform keys (Umeng share service, not served). Sharing goes
 * through the system share sheet here (ShareAction), which needs no keys: they are accepted and
 * unused.
 */
public final class PlatformConfig {
    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String secret) {
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String key) {
    }
}
