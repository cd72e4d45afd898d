/*
 * Forwards custom analytics events to Umeng's MobclickAgent using the application context from
 * Utils. It offers three forms: a plain event, an event with one item label, and an event with an
 * attribute map plus an int value.
 */
package cn.pritavio.loansupermarket.utils;

import com.jess.arms.third.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class UmengUtil {

    /**
     * 不需要参数的自定义事件统计
     */
    public static void event(String event) {
        MobclickAgent.onEvent(Utils.getContext(),event);
    }

    /**
     * 需要参数的自定义事件统计
     */
    public static void event(String event,String item) {
        MobclickAgent.onEvent(Utils.getContext(), event,item);
    }
    public static void event(String event, Map<String, String> map,int du) {
        MobclickAgent.onEventValue(Utils.getContext(), event,map,du);
    }
}
