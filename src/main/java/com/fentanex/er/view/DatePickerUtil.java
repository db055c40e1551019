/*
 * Builds and caches two date pickers and remembers the last date string handed to show. One
 * picker's range ends today; the other runs 20 years ahead. show creates the matching picker on
 * first use and reuses the cached one after that. So the activity and listener given on the first
 * call stay in effect until reset clears both caches. Each picker starts on today's date and keeps
 * its title showing the wheels' current year-month-day.
 */
package com.fentanex.er.view;

import android.app.Activity;

import java.util.Calendar;

import cn.qqtheme.framework.picker.DatePicker;

public class DatePickerUtil {

    private static DatePicker rangePicker, normalPicker;
    private static String selectedDate;
    private static Calendar calendar;

    /**
     * 显示日期选择器
     */
    public static void show(Activity activity, DatePicker.OnYearMonthDayPickListener listener, boolean showOneDate, String selectedDate) {
        if (showOneDate) {
            if (rangePicker == null) {
                rangePicker = createPicker(activity, listener, showOneDate);
            }

            rangePicker.show();
        } else {
            if (normalPicker == null) {
                normalPicker = createPicker(activity, listener, showOneDate);
            }

            normalPicker.show();
        }
        DatePickerUtil.selectedDate = selectedDate;
    }

    public static String getSelectedDate() {
        return selectedDate;
    }

    public static DatePicker createPicker(Activity activity, DatePicker.OnYearMonthDayPickListener listener, boolean histroyDate) {
        calendar = Calendar.getInstance();

        final DatePicker pickerBuilder = new DatePicker(activity);
        pickerBuilder.setCanceledOnTouchOutside(true);
        pickerBuilder.setUseWeight(true);
        pickerBuilder.setTopPadding(cn.qqtheme.framework.util.ConvertUtils.toPx(activity, 10f));

        // These first bounds run from the current year minus 20 (month 8, day 29) to the year plus
        // 20. The branch below replaces the end, so only the start remains. Calendar.MONTH counts
        // from 0, hence the + 1 below: a reading of 0 becomes month 1.
        pickerBuilder.setRangeEnd(calendar.get(Calendar.YEAR)+20, 1, 11);
        pickerBuilder.setRangeStart(calendar.get(Calendar.YEAR)-20, 8,29);


        // true ends the range today, for past dates. false ends it on the same month and day 20
        // years ahead.
        if(histroyDate){
            pickerBuilder.setRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH));
        }else {
            pickerBuilder.setRangeEnd(calendar.get(Calendar.YEAR) + 20, calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH));
        }
        // 设置默认年月日
        pickerBuilder.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        // Setting the date with setSelectedItem must come before the listeners, so that initial
        // selection fires no title update.
        pickerBuilder.setResetWhileWheel(false);
        pickerBuilder.setOnDatePickListener(listener);
        pickerBuilder.setOnWheelListener(new DatePicker.OnWheelListener() {

            @Override
            public void onYearWheeled(int index, String year) {
                // Each callback rebuilds the dash-joined string, changing only its own part: year
                // "2020" with getSelectedMonth() and getSelectedDay() giving "05" and "09" yields "2020-05-09".
                pickerBuilder.setTitleText(year + "-" + pickerBuilder.getSelectedMonth() + "-" + pickerBuilder.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                pickerBuilder.setTitleText(pickerBuilder.getSelectedYear() + "-" + month + "-" + pickerBuilder.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                pickerBuilder.setTitleText(pickerBuilder.getSelectedYear() + "-" + pickerBuilder.getSelectedMonth() + "-" + day);
            }
        });
        return pickerBuilder;
    }

    public static void reset() {
        // The next show builds a fresh picker with the activity and listener it is given.
        rangePicker = normalPicker = null;
    }
}
