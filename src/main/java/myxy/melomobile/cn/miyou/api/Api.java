/*
 * Base addresses for the backend and web pages, kept non-final so they can be reassigned.
 */
package myxy.melomobile.cn.miyou.api;

public class Api {
    public static String BASE_URL = "http://203.0.113.10:8082";

    public static String SHARE_URL = "http://m.share-site.example:90";

    public static String MARKTT_URL = "http://m.recommend-site.example/recommend.html?channelCode=ABAFM";
}
