/*
 * Chooses between a development server and an online server using the environment type stored
 * through AppSpUtils. A stored 0 means development, and 1 or any other value means online.
 * toggleEnv changes the stored value and re-registers the "base" domain with RetrofitUrlManager,
 * so later requests use the new server. The getters only read the stored value and map it to a URL
 * or a display name.
 */
package cn.pritavio.loansupermarket.app;

import android.support.annotation.NonNull;

import cn.pritavio.loansupermarket.utils.AppSpUtils;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppConfig {
    // 是否显示开发模式
    public static final boolean DEV_MODE = true;

    /**
     * 环境：
     * 0--开发环境
     * 1--线上环境
     */

    public static final int ENV_VALUE = 1;

    /**
     * Changes 0 to 1 and 1 to 0. Any other stored value is reset to 1 (online) rather than changed
     * to development. The Retrofit domain is updated before the new value is saved.
     */
    public static void toggleEnv() {
        int envValue = AppSpUtils.getInstance().getEnvType();
        switch (envValue) {
            case 0:
                envValue = 1;
                RetrofitUrlManager.getInstance().putDomain("base", BASE_URL_ONLINE);
                break;
            case 1:
                envValue = 0;
                RetrofitUrlManager.getInstance().putDomain("base", BASE_URL_DEV);
                break;
            default:
                envValue = 1;
                RetrofitUrlManager.getInstance().putDomain("base", BASE_URL_ONLINE);
                break;
        }
        AppSpUtils.getInstance().setEnvType(envValue);
    }


    public static final String BASE_URL_DEV = "http://203.0.113.10:810";//  基本路径 开发
    public static final String BASE_URL_ONLINE = "https://api.lendhub.example"; // 基本路径 线上

    /**
     * Both share links are the same string, so getShareUrl returns the same link in either
     * environment.
     */
    public static final String SHARE_URL_DEV = "http://a.app.qq.com/o/simple.jsp?pkgname=cn.pritavio.msyq";
    public static final String SHARE_URL_ONLINE = "http://a.app.qq.com/o/simple.jsp?pkgname=cn.pritavio.msyq";


    /**
     * Reads the stored type on each call, so the result follows the latest toggleEnv. For example,
     * a stored 0 gives BASE_URL_DEV, and a stored 7 falls back to BASE_URL_ONLINE.
     */
    @NonNull
    public static String getBaseUrl() {
        int envValue = AppSpUtils.getInstance().getEnvType();
        String baseUrl;
        switch (envValue) {
            case 0:
                baseUrl = BASE_URL_DEV;
                break;
            case 1:
                baseUrl = BASE_URL_ONLINE;
                break;
            default:
                baseUrl = BASE_URL_ONLINE;
                break;
        }
        return baseUrl;
    }

    @NonNull
    public static String getShareUrl() {
        int envValue = AppSpUtils.getInstance().getEnvType();
        String baseUrl;
        switch (envValue) {
            case 0:
                baseUrl = SHARE_URL_DEV;
                break;
            case 1:
                baseUrl = SHARE_URL_ONLINE;
                break;
            default:
                baseUrl = SHARE_URL_ONLINE;
                break;
        }
        return baseUrl;
    }

    /**
     * Uses the same mapping as getBaseUrl, so the displayed name always matches the chosen URL.
     */
    public static String getEnvName() {
        String envName;
        switch (AppSpUtils.getInstance().getEnvType()) {
            case 0:
                envName = "开发环境";
                break;
            case 1:
                envName = "线上环境";
                break;
            default:
                envName = "线上环境";
                break;

        }

        return envName;
    }
}
