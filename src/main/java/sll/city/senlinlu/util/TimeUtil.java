/*
 * Countdown helpers that work in epoch milliseconds and the "yyyy-MM-dd HH:mm:ss" pattern, using
 * the device's default time zone.
 */
package sll.city.senlinlu.util;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    /**
     * Returns a negative value for a past date, and 0 when the text cannot be parsed; every call
     * logs the current time.
     */
    public static long countCount(String endDate) {
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date endDateDate = simpleDateFormat.parse(endDate);
            Date currDate = new Date();
            Log.e("currDateStr : ", simpleDateFormat.format(currDate));
            return endDateDate.getTime()-currDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0l;
        }
    }


    /**
     * The divisors treat the input as milliseconds, so 90061000 gives 1天1小时1分1秒; the day part
     * appears only when it is at least 1.
     */
    public static String secondToTime(long second) {
        long days = second / 86400000;           //转换天数
        second = second % 86400000;           //剩余毫秒数
        long hours = second / 3600000;            //转换小时数
        second = second % 3600000;            //剩余毫秒数
        long minutes = second / 60000;     //转换分钟
        second = second % 60000;         //剩余毫秒数
        second = second / 1000;
        if (0 < days)
            return days + "天" + hours + "小时" + minutes + "分" + second + "秒";
        else
            return hours + "小时" + minutes + "分" + second + "秒";
    }


    public static String formatRegularTime(long currSecond) {
        Date date = new Date(currSecond);
      SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }
}
