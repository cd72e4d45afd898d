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
        if (localNotifyBean != null){
            // Title comes from the APP_NAME manifest metadata.
            String title = MetaDataUtil.getAppMetaDataString(Utils.getContext(), "APP_NAME");
            XGLocalMessage local_msg = createNewMsg(title, localNotifyBean);
            XGPushManager.addLocalNotification(Utils.getContext(), local_msg);
        }

    }

    private static XGLocalMessage createNewMsg(String title,LocalNotifyBean localNotifyBean) {
        XGLocalMessage local_msg = new XGLocalMessage();
        // 消息样式
        local_msg.setType(1);
        // date,time格式必须正确
        local_msg.setTitle(title);
        local_msg.setContent(localNotifyBean.getContent());
        // Date, hour and minute are all derived separately from the current clock, so the reminder
        // is scheduled a few minutes from now.
        local_msg.setDate(currentDate());
        local_msg.setHour(currentHour());
        local_msg.setMin(nextFiveMin());
        local_msg.setBuilderId(0);
        local_msg.setAction_type(1);
        local_msg.setStyle_id(1);
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("notify_type","notify_product");
        // These custom keys are read back when the notification is handled; renaming them changes
        // that contract.
        paramMap.put("land_id",localNotifyBean.getProductId());
        paramMap.put("loanMoney_rate",localNotifyBean.getLoanMoney_rate());
        paramMap.put("loanMoney_number",localNotifyBean.getLoanMoney_number());
        local_msg.setCustomContent(paramMap);
        return local_msg;
    }

    private static String nextFiveMin(){
        SimpleDateFormat sd =new SimpleDateFormat("mm");
        long nowTime=System.currentTimeMillis();
        // Adds 3 minutes despite the method name; only the minute field is returned, so near the
        // end of an hour, e.g. 10:58, gives minute 01 while currentHour still says 10, placing the
        // time in the past.
        long beforeTime=nowTime+3*60*1000;
        Date date =new Date(beforeTime);
        LogUtils.d(TAG,"nextFiveMin = "+sd.format(date));
        return sd.format(date);
    }
    private static  String currentHour(){
        SimpleDateFormat sd =new SimpleDateFormat("HH");
        long nowTime=System.currentTimeMillis();
        Date date =new Date(nowTime);
        LogUtils.d(TAG,"currentHour = "+sd.format(date));
        return sd.format(date);
    }
    private static String currentDate(){
        SimpleDateFormat sd =new SimpleDateFormat("yyyyMMdd");
        long nowTime=System.currentTimeMillis();
        Date date =new Date(nowTime);
        LogUtils.d(TAG,"currentDate = "+sd.format(date));
        return sd.format(date);
    }
}
