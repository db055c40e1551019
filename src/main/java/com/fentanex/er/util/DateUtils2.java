/*
 * Formats epoch milliseconds into fixed patterns through the one formatTime helper, converts
 * between second-based timestamps and yyyy-MM-dd, and renders a duration as days plus hh:mm:ss.
 * Every formatter uses Locale.CHINA and the device's default time zone. Each call builds its own
 * SimpleDateFormat, so no formatter instance is shared between threads.
 */
package com.fentanex.er.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化，参数为毫秒，另有说明的除外
 */
public final class DateUtils2 {

    private DateUtils2() {
    }

    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * OSS图片目录：年月
     */
    public static String getFolderName(long millis) {
        return formatTime(millis, "yyyyMM");
    }

    /**
     * OSS图片子目录：日
     */
    public static String getSubFolderName(long millis) {
        return formatTime(millis, "dd");
    }

    public static String formatDate(long millis) {
        return formatTime(millis, "yyyy-MM-dd");
    }

    public static String formatDateTime(long millis) {
        return formatTime(millis, "yyyy-MM-dd HH:mm");
    }

    public static String formatTodayTime(long millis) {
        return formatTime(millis, "HH:mm");
    }

    public static String formatNoticeTime(long millis) {
        return formatTime(millis, "MM-dd HH:mm");
    }

    public static String formatRecordTime(long millis) {
        return formatTime(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 秒级时间戳转为yyyy-MM-dd
     */
    public static String timestampToDate(String seconds) {
        // Seconds are multiplied by 1000 to get milliseconds. A non-numeric string makes
        // Long.valueOf throw NumberFormatException, which is not caught.
        return formatDate(Long.valueOf(seconds) * 1000);
    }

    /**
     * yyyy-MM-dd转为秒级时间戳，解析失败返回0
     */
    public static long dateToTimestamp(String date) {
        try {
            // Parses the date as midnight in the device time zone and drops the milliseconds by
            // integer division. Only a ParseException becomes 0.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 剩余时间，如 1天 02:03:04
     */
    public static String formatRemainingTime(long millis) {
        long seconds = millis / 1000;
        long days = seconds / 86400;
        // Worked example: 93784000 ms is 93784 s. That is 1 day with 7384 s left, giving 02 hours;
        // 184 s into that hour give 03 minutes and 04 seconds.
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        // The day prefix appears only when at least one full day remains.
        return days > 0 ? days + "天 " + time : time;
    }
}
