/*
 * Schedules a Tencent XG local notification about a product three minutes after the call. The
 * title is read from the manifest metadata APP_NAME, and the content comes from the bean. The
 * reminder instant is computed once and split into date, hour and minute strings for the message.
 * A map attached to the message carries the product id, rate and number plus a notify_type tag, so
 * that these values come back when the notification is handled.
 */
package cn.pritavio.loansupermarket.utils;

import cn.pritavio.loansupermarket.entity.LocalNotifyBean;

import com.jess.arms.third.LogUtils;
import com.jess.arms.third.Utils;
import com.tencent.android.tpush.XGLocalMessage;
import com.tencent.android.tpush.XGPushManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class LocalNotifyUtils {
    private static final String TAG =LocalNotifyUtils.class.getName();
    public static void addLocalNotification(LocalNotifyBean localNotifyBean) {
        // A null bean schedules nothing.
        if (localNotifyBean != null){
            String title = MetaDataUtil.getAppMetaDataString(Utils.getContext(), "APP_NAME");
            XGLocalMessage local_msg = createNewMsg(title, localNotifyBean);
            XGPushManager.addLocalNotification(Utils.getContext(), local_msg);
        }

    }

    /**
     * Builds the message with the given title and the bean's content, timed from one instant three
     * minutes ahead.
     */
    private static XGLocalMessage createNewMsg(String title,LocalNotifyBean localNotifyBean) {
        XGLocalMessage local_msg = new XGLocalMessage();
        // 消息样式
        local_msg.setType(1);
        // date,time格式必须正确
        local_msg.setTitle(title);
        local_msg.setContent(localNotifyBean.getContent());
        // Date, hour and minute all come from the one reminder time, 3 minutes from now.
        long remindTime = System.currentTimeMillis() + 3 * 60 * 1000;
        local_msg.setDate(currentDate(remindTime));
        local_msg.setHour(currentHour(remindTime));
        // Despite its name, nextFiveMin returns the minute of remindTime without rounding. For
        // example, a call at 23:58:30 gives a remind time of 00:01:30, so the date is the next
        // day, the hour is "00" and the minute is "01". Because all three fields come from one
        // instant, they roll over together.
        local_msg.setMin(nextFiveMin(remindTime));
        local_msg.setBuilderId(0);
        local_msg.setAction_type(1);
        local_msg.setStyle_id(1);
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("notify_type","notify_product");
        // The product id travels under the key "land_id".
        paramMap.put("land_id",localNotifyBean.getProductId());
        paramMap.put("loanMoney_rate",localNotifyBean.getLoanMoney_rate());
        paramMap.put("loanMoney_number",localNotifyBean.getLoanMoney_number());
        local_msg.setCustomContent(paramMap);
        return local_msg;
    }

    private static String nextFiveMin(long remindTime){
        SimpleDateFormat sd =new SimpleDateFormat("mm");
        Date date =new Date(remindTime);
        LogUtils.d(TAG,"nextFiveMin = "+sd.format(date));
        return sd.format(date);
    }
    private static  String currentHour(long remindTime){
        SimpleDateFormat sd =new SimpleDateFormat("HH");
        Date date =new Date(remindTime);
        LogUtils.d(TAG,"currentHour = "+sd.format(date));
        return sd.format(date);
    }
    private static String currentDate(long remindTime){
        // Every field is formatted in the device's default time zone.
        SimpleDateFormat sd =new SimpleDateFormat("yyyyMMdd");
        Date date =new Date(remindTime);
        LogUtils.d(TAG,"currentDate = "+sd.format(date));
        return sd.format(date);
    }
}
