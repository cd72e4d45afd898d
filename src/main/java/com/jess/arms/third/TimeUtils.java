/*
 * Turns a millisecond timestamp into a short Chinese label relative to the current clock.
 */
package com.jess.arms.third;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * "刚刚" under a second ago, "N秒前" under a minute, "N分钟前" under an hour, else "今天HH:mm",
     * "昨天HH:mm" or "yyyy-MM-dd".
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        // The span >= 0 checks send future times past the relative labels to the calendar checks
        // below.
        if (span >= 0 && span < 1000) {
            return "刚刚";
        } else if (span >= 0 && span < 60 * 1000) {
            return span / 1000 + "秒前";
        } else if (span >= 0 && span < 60 * 60 * 1000) {
            // Whole minutes, truncated: a span of 90,000 ms gives 1分钟前.
            return span / (60 * 1000) + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long startOfToday = today.getTimeInMillis();
        // today now holds the start of tomorrow, which is the end bound for the 今天 case.
        today.add(Calendar.DAY_OF_MONTH, 1);
        String hm = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
        if (millis >= startOfToday && millis < today.getTimeInMillis()) {
            return "今天" + hm;
        }
        // Going back two days from the start of tomorrow gives the start of yesterday.
        today.add(Calendar.DAY_OF_MONTH, -2);
        if (millis >= today.getTimeInMillis() && millis < startOfToday) {
            return "昨天" + hm;
        }
        // Older times, and future times beyond today, fall through to the date alone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
